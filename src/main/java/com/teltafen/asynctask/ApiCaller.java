/*
 * Wraps each operation of a remote SOAP web service in a blocking Java method that returns a
 * Gson-mapped result object, or null on failure. Each public method builds a request element named
 * after the operation and adds its arguments as named properties. It wraps the request through
 * getEnvelope with the shared authentication header, posts it to ENDPOINT with an 8-second
 * timeout, and reads back the one property named after the operation plus "Result". That property
 * holds JSON text, which is decoded into the matching class from com.teltafen.type. The rpc field
 * is reassigned on every call, and any fault, transport error or parse error is logged and turned
 * into a null return.
 */
package com.teltafen.asynctask;

import android.util.Log;

import com.google.gson.Gson;
import com.teltafen.type.ActivitiesAddResult;
import com.teltafen.type.ActivitiesDetailResult;
import com.teltafen.type.ActivitiesJoinListResult;
import com.teltafen.type.ActivitiesJoinResult;
import com.teltafen.type.GetMySchoolResult;
import com.teltafen.type.IndexAddResult;
import com.teltafen.type.IndexDetailResult;
import com.teltafen.type.IndexPagingResult;
import com.teltafen.type.IndexReplyListPagingResult;
import com.teltafen.type.IndexReplyResult;
import com.teltafen.type.JobDetailResult;
import com.teltafen.type.JobInfoAddResult;
import com.teltafen.type.JobPagingResult;
import com.teltafen.type.JobRelpyListPagingResult;
import com.teltafen.type.JobReplyResult;
import com.teltafen.type.MyInfoResult;
import com.teltafen.type.PagingActivityResult;
import com.teltafen.type.PagingHufenResult;
import com.teltafen.type.PaiAddPriceResult;
import com.teltafen.type.PaiDetailResult;
import com.teltafen.type.PaiInfoAddResult;
import com.teltafen.type.PaiPagingResult;
import com.teltafen.type.PaiReplyListPagingResult;
import com.teltafen.type.UserAddResult;
import com.teltafen.type.UserAddSchoolResult;
import com.teltafen.type.UsersPagingResult;
import com.teltafen.type.YY_GetLoveMeAndPaimingResult;
import com.teltafen.type.YY_LikeSomeBodyResult;
import com.teltafen.type.YY_PagingFriendMessageListResult;
import com.teltafen.type.YY_PagingUsersResult;
import com.teltafen.type.YY_SendMessageResult;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;

/***
 * 网络接口使用类
 * 
 */
public class ApiCaller {

	/**
	 * Namespace for every request element and every header element, and the prefix of each
	 * SOAPAction. The action sent is this string followed directly by the operation name, so its
	 * trailing slash is what separates the two parts.
	 */
	private static final String NAMESPACE = "http://service.example/";
	/**
	 * Read once per instance, when the object is built. The JVM system property teltafen.endpoint
	 * overrides the default, so setting that property after construction does not change instances
	 * that already exist.
	 */
	private final String ENDPOINT = System.getProperty("teltafen.endpoint", "http://203.0.113.12/IOFWeibo/IOFWeibo1.asmx");

	/**
	 * Each constant plays three roles in its method. It is the request element name, the suffix of
	 * the SOAPAction, and, with "Result" appended, the name of the response property that carries
	 * the JSON. For example, ActivitiesAdd is read back from a property called
	 * ActivitiesAddResult.
	 */
	private final String ACTIVITIESADD = "ActivitiesAdd";
	private final String ACTIVITIESDETAIL = "ActivitiesDetail";
	private final String ACTIVITIESJOIN = "ActivitiesJoin";
	private final String ACTIVITIESJOINLIST = "ActivitiesJoinList";
	private final String ACTIVITIESPAGING = "ActivitiesPaging";
	private final String EDITMYSCHOOL = "EditMySchool";
	private final String GETMYSCHOOL = "GetMySchool";
	private final String HOTSCHOOLS = "HotSchools";
	private final String HOTUSERS = "HotUsers";
	private final String INDEXADDNEW = "IndexAddNew";
	private final String INDEXDETAIL = "IndexDetail";
	private final String INDEXPAGING = "IndexPaging";
	private final String INDEXREPLY = "IndexReply";
	private final String INDEXREPLYLISTPAGING = "IndexReplyListPaging";
	private final String JOBDETAIL = "JobDetail";
	private final String JOBINFOADD = "JobInfoAdd";
	private final String JOBPAGING = "JobPaging";
	private final String JOBRELPYLISTPAGING = "JobRelpyListPaging";
	private final String JOBREPLY = "JobReply";
	private final String MYINFO = "MyInfo";
	private final String PAGINGHUFEN = "PagingHufen";
	private final String PAIADDPRICE = "PaiAddPrice";
	private final String PAIDETAIL = "PaiDetail";
	private final String PAIINFOADD = "PaiInfoAdd";
	private final String PAIPAGING = "PaiPaging";
	private final String PAIREPLYLISTPAGING = "PaiReplyListPaging";
	private final String USERADD = "UserAdd";
	private final String USERADDSCHOOL = "UserAddSchool";
	private final String UPDATESCORE = "UpdateScore";
	private final String USERSPAGING = "UsersPaging";
	private final String YY_FLOWERSENDERLIST = "YY_FlowerSenderList";
	private final String YY_GETLOVEMEANDPAIMING = "YY_GetLoveMeAndPaiming";
	private final String YY_GET_LIKEORFLOWERLIST = "YY_Get_LikeOrFlowerList";
	private final String YY_GET_MESSAGE_WEIBOLIST = "YY_Get_Message_weiboList";
	private final String YY_LIKESOMEBODY = "YY_LikeSomeBody";
	private final String YY_PAGINGFRIENDMESSAGELIST = "YY_PagingFriendMessageList";
	private final String YY_PAGINGUSERS = "YY_PagingUsers";
	private final String YY_SENDFLOWERS = "YY_SendFlowers";
	private final String YY_SENDMESSAGE = "YY_SendMessage";

	/**
	 * Request object of the most recent call. Each public method replaces it before filling it,
	 * and getEnvelope receives it as an argument instead of reading the field, so no properties
	 * carry over from one call to the next.
	 */
	private SoapObject rpc;
	/**
	 * Outgoing SOAP header elements. They are built once in the constructor and attached by
	 * reference to every envelope this instance sends.
	 */
	private Element header[];

	/**
	 * Builds the single header element the service receives on each request: MySoapHeader in
	 * NAMESPACE, holding UserName and PassWord child elements whose text is fixed here. Every call
	 * made through this instance therefore sends the same credentials.
	 */
	public ApiCaller() {
		// SOAP 认证头
		header = new Element[1];

		header[0] = new Element().createElement(NAMESPACE, "MySoapHeader");
		Element username = new Element().createElement(NAMESPACE, "UserName");
		// Node.TEXT makes the credential character data inside its named element. Node.ELEMENT,
		// used on the following lines, nests that element under MySoapHeader.
		username.addChild(Node.TEXT, "YOUR_SOAP_USERNAME");
		header[0].addChild(Node.ELEMENT, username);
		Element password = new Element().createElement(NAMESPACE, "PassWord");
		password.addChild(Node.TEXT, "YOUR_SOAP_PASSWORD");
		header[0].addChild(Node.ELEMENT, password);

	}

	/**
	 * EditMySchool:添加大学、大学以上的学校信息
	 */
	public UserAddSchoolResult EditMySchool(String weiboID, String daxueyishang, String daxue, String gaozhong) {
		
		// Stays null unless every step below succeeds. No exception escapes this method, so
		// callers must treat null as a failure of any kind.
		UserAddSchoolResult result = null;
		
		// The url local holds the operation name, not an address. It is reused for the request
		// element, the SOAPAction and the name of the result property, so all three always agree.
		String url = EDITMYSCHOOL;
		// Creates a new request element named EditMySchool in NAMESPACE. Its properties become
		// child elements with exactly these names, so each string must match the service's
		// parameter name character for character.
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);
		rpc.addProperty("daxueyishang", daxueyishang);
		rpc.addProperty("daxue", daxue);
		rpc.addProperty("gaozhong", gaozhong);

		// Logs all four school arguments at error level before anything is sent, so the values
		// appear in the log even when the call later fails.
		Log.e("params=====", "weiboID=" + weiboID + "&gaozhong=" + gaozhong + "&daxue=" + daxue + "&daxueyishang=" + daxueyishang);
		// The envelope shares the instance header, and its body is the rpc just filled.
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		// The timeout is in milliseconds. A call that gets no reply within 8000 ms (8 seconds)
		// throws, and this method then returns null.
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			// Blocks the calling thread for the whole network round trip; the SOAPAction here is
			// NAMESPACE followed by EditMySchool. Android rejects network I/O on the main thread
			// with NetworkOnMainThreadException, which the generic catch turns into a null result,
			// so this must run on a background thread.
			transport.call(NAMESPACE + url, envelope);
			// When the server answers with a SOAP fault, ksoap2 puts a SoapFault in bodyIn instead
			// of a SoapObject. This cast then throws the ClassCastException handled below.
			SoapObject response = (SoapObject) envelope.bodyIn;
			// The payload arrives as one primitive named EditMySchoolResult. If that value comes
			// back as a complex element instead, this cast also ends in the ClassCastException
			// branch.
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			// Parsing through JSONObject first means the payload must be a JSON object; an array,
			// an empty string or plain text throws JSONException, and the method returns null.
			// Gson then maps the re-serialized object onto UserAddSchoolResult, ignoring keys that
			// have no matching field and leaving fields with no key at their defaults.
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					UserAddSchoolResult.class);

		} catch (ClassCastException ex) {
			// bodyIn holds the SoapFault after a server fault, or the response object when only
			// the result cast failed. String.valueOf keeps the log call working even if bodyIn is
			// null.
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			// Every other failure lands here and is printed and swallowed, leaving result null.
			// Examples are an I/O error, a timeout, an XML parse error, a missing result property
			// or bad JSON.
			e.printStackTrace();
		}
		return result;
	}
	
	
	 /**
	 * GetMySchool:获取学校信息
	 */
	public GetMySchoolResult GetMySchool(String weiboID) {
		
		// Same request-and-decode path as EditMySchool, with one request field. The reply is read
		// from the GetMySchoolResult property.
		GetMySchoolResult result = null;
		
		String url = GETMYSCHOOL;
		rpc = new SoapObject(NAMESPACE, url);

		// The only argument. A null or empty id is not checked here and is passed on to the server
		// as is.
		rpc.addProperty("weiboID", weiboID);

		
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			// The raw JSON reply is logged as soon as it is read, before parsing. A malformed
			// payload is therefore visible in the log even when the JSONException that follows
			// makes the method return null.
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					GetMySchoolResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	* YY_PagingFriendMessageList:获取支胡荐列表--一对一聊天
	*/
	public YY_PagingFriendMessageListResult YY_PagingFriendMessageList(int pageNum, int num, String weiboID, String weiboIDme) {

		
		// Holds a YY_PagingFriendMessageListResult only after a clean round trip; every failure
		// path leaves it null.
		YY_PagingFriendMessageListResult result = null;
		
		String url = YY_PAGINGFRIENDMESSAGELIST;
		rpc = new SoapObject(NAMESPACE, url);

		// pageNum and num are ints, sent as typed integer properties rather than text. They are
		// passed through unchecked, so zero or negative values reach the server unchanged.
		rpc.addProperty("pageNum", pageNum);
		rpc.addProperty("num", num);
		rpc.addProperty("weiboID", weiboID);
		// Both user ids are forwarded unchanged under the names weiboID and weiboIDme. Swapping
		// the two arguments swaps the values the server receives.
		rpc.addProperty("weiboIDme", weiboIDme);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					YY_PagingFriendMessageListResult.class);
		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	/**
	* YY_GetLoveMeAndPaiming:获取喜欢我和排名
	*/
	public YY_GetLoveMeAndPaimingResult YY_GetLoveMeAndPaiming(String weiboID) {

		
		// One-argument lookup that follows the same pattern as MyInfo and GetMySchool. It differs
		// only in the operation name and the result class.
		YY_GetLoveMeAndPaimingResult result = null;
		
		String url = YY_GETLOVEMEANDPAIMING;
		rpc = new SoapObject(NAMESPACE, url);

		// The result is read from the YY_GetLoveMeAndPaimingResult property and decoded into the
		// class of the same name.
		rpc.addProperty("weiboID", weiboID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					YY_GetLoveMeAndPaimingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	
	/**
	* YY_SendMessage:聊天：提交聊天记录
	*/
	public YY_SendMessageResult YY_SendMessage(String weiboIDSend, String weiboIDReceive, String message) {

		
		// Null until the YY_SendMessageResult property has been read and decoded.
		YY_SendMessageResult result = null;
		
		String url = YY_SENDMESSAGE;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboIDSend", weiboIDSend);
		rpc.addProperty("weiboIDReceive", weiboIDReceive);
		
		// The message is sent as a plain string property. The XML serializer escapes characters
		// such as < and & when it writes the envelope, so the caller passes the text without
		// encoding it.
		rpc.addProperty("message", message);

		// Logs the sender id, the receiver id and the full message text before sending.
		Log.e("params=====", "weiboIDSend=" + weiboIDSend + "&weiboIDReceive=" + weiboIDReceive + "&message=" + message);
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			
			JSONObject josnobj = new JSONObject(sp.toString());
			// The JSONObject text goes straight to Gson on one line. The parse is the same
			// object-only round trip the other methods use.
			result = new Gson().fromJson(josnobj.toString(), YY_SendMessageResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	
	/**
	* YY_SendFlowers:支胡荐有花
	*/
	public YY_LikeSomeBodyResult YY_SendFlowers(String weiboIDSend, String weiboIDRecive) {

		// Decoded into YY_LikeSomeBodyResult, the same class YY_LikeSomeBody uses, so callers of
		// both methods get the same result shape.
		YY_LikeSomeBodyResult result = null;
		
		String url = YY_SENDFLOWERS;
		rpc = new SoapObject(NAMESPACE, url);

		// The sender id goes out as weiboIDSend, the same element name YY_SendMessage uses for its
		// sender.
		rpc.addProperty("weiboIDSend", weiboIDSend);

		// The element name is sent exactly as written, so it must stay identical to the service's
		// parameter name. YY_SendMessage uses weiboIDReceive for its own receiver argument.
		rpc.addProperty("weiboIDRecive", weiboIDRecive);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(), YY_LikeSomeBodyResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	* YY_LikeSomeBody:支胡荐有赞
	*/
	public YY_LikeSomeBodyResult YY_LikeSomeBody(String weiboIDSend, String weiboIDRecive) {

		// Takes the same two ids under the same element names as YY_SendFlowers. Only the
		// operation name differs, and with it the SOAPAction and the property read back,
		// YY_LikeSomeBodyResult.
		YY_LikeSomeBodyResult result = null;
		
		String url = YY_LIKESOMEBODY;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboIDSend", weiboIDSend);

		rpc.addProperty("weiboIDRecive", weiboIDRecive);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(), YY_LikeSomeBodyResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	/**
	* MyInfo:我的信息
	*/
	public MyInfoResult MyInfo(String weiboID) {

		
		// Null unless the MyInfoResult property has been read and parsed into a MyInfoResult
		// object.
		MyInfoResult result = null;
		
		String url = MYINFO;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			// The lookup name is always url followed by Result, which is MyInfoResult here. The
			// url local must therefore equal the operation constant for the reply to be found.
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(
					url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					MyInfoResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	/**
	* JobDetail:招聘详情
	*/
	public JobDetailResult JobDetail(String jobID) {
		
		// Same single-key pattern as the other detail lookups, keyed by a job id.
		JobDetailResult result = null;
		String url = JOBDETAIL;
		rpc = new SoapObject(NAMESPACE, url);

		// The key is sent as jobID, while JobRelpyListPaging sends jobId for a job. XML element
		// names are case-sensitive, so each must stay exactly as its own operation names it.
		rpc.addProperty("jobID", jobID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					JobDetailResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	/**
	* YY_PagingUsers:支胡荐——排行列表
	*/
	public YY_PagingUsersResult YY_PagingUsers(int pageNum, int num,
			String sex, String weiboID, String school) {
		
		// Returns null on any failure. A successful parse never yields null, because the
		// JSONObject step rejects a payload that is not an object.
		YY_PagingUsersResult result = null;
		
		String url = YY_PAGINGUSERS;
		rpc = new SoapObject(NAMESPACE, url);

		// Paging values are ints, sent before the string filters sex, weiboID and school.
		rpc.addProperty("pageNum", pageNum);
		rpc.addProperty("num", num);
		rpc.addProperty("sex", sex);
		rpc.addProperty("weiboID", weiboID);
		rpc.addProperty("school", school);
		// Logged under the tag YY_PagingUsers as a query-string-like line for reading only. The
		// request itself is sent as SOAP properties, not as a query string.
		Log.e("YY_PagingUsers", "pageNum=" + pageNum + "&num=" + num + "&sex=" + sex + "&weiboID=" + weiboID
				+ "&school=" + school);
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url
					+ "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					YY_PagingUsersResult.class);
		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	* JobInfoAdd:添加招聘信息
	*/
	public JobInfoAddResult JobInfoAdd(String weiboID, String jobDescript,
			String company, String jobName, String city, String jobYear,
			String jobLabel, String endDate, String jobSalary, String phone,
			String email) {
		
		// Posts a new job entry and decodes the reply into JobInfoAddResult.
		JobInfoAddResult result = null;
		
		String url = JOBINFOADD;
		rpc = new SoapObject(NAMESPACE, url);

		// Eleven string properties are added unconditionally. endDate, jobYear and jobSalary are
		// strings too, so any date or number format is left to the caller.
		rpc.addProperty("weiboID", weiboID);
		rpc.addProperty("jobDescript", jobDescript);
		rpc.addProperty("company", company);
		rpc.addProperty("jobName", jobName);
		rpc.addProperty("city", city);

		rpc.addProperty("jobYear", jobYear);

		rpc.addProperty("jobLabel", jobLabel);
		rpc.addProperty("endDate", endDate);
		rpc.addProperty("jobSalary", jobSalary);
		rpc.addProperty("phone", phone);
		rpc.addProperty("email", email);

		// Every field is written to the log, phone and email included, before the call.
		Log.e("params=====", "weiboID=" + weiboID + "&jobDescript=" + jobDescript + "&company=" + company
				+ "&jobName=" + jobName + "&city=" + city + "&jobYear=" + jobYear + "&jobLabel=" + jobLabel
				+ "&endDate=" + endDate + "&jobSalary=" + jobSalary + "&phone=" + phone + "&email=" + email);
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					JobInfoAddResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	

	/**
	* PaiInfoAdd:发布拍信息
	*/
	public PaiInfoAddResult PaiInfoAdd(String weiboID, String paiInfo,
			String firstPrice, String addPrice, String endDate, 
			String imgOldName, String imgBase64String) {
		
		// Sends a new auction entry with an inline image and decodes the reply into
		// PaiInfoAddResult.
		PaiInfoAddResult result = null;
		
		String url = PAIINFOADD;
		rpc = new SoapObject(NAMESPACE, url);

		// Properties are added in a different order from the parameter list, with paiInfo before
		// weiboID. ksoap2 writes them into the body in the order they are added.
		rpc.addProperty("paiInfo", paiInfo);
		rpc.addProperty("firstPrice", firstPrice);
		rpc.addProperty("weiboID", weiboID);
		rpc.addProperty("addPrice", addPrice);
		rpc.addProperty("endDate", endDate);
		rpc.addProperty("imgOldName", imgOldName);
		// The image travels inline as a Base64 string, together with its original file name. The
		// request body grows with the image size and still has to complete within the same
		// 8-second timeout.
		rpc.addProperty("imgBase64String", imgBase64String);

		// The full Base64 image string is written to the log along with the other fields.
		Log.e("params=====", "paiInfo=" + paiInfo + "&firstPrice=" + firstPrice + "&addPrice=" + addPrice + "&weiboID="
				+ weiboID + "&endDate=" + endDate + "&imgOldName=" + imgOldName + "&imgBase64String=" + imgBase64String);
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					PaiInfoAddResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	* ActivitiesAdd:添加活动信息
	*/
	public ActivitiesAddResult ActivitiesAdd(String weiboID, String activiteisInfo,
			String activitiesDate, String city, String address,
			String activitiesMoney, String imgOldName, String imgBase64String) {
		
		// Posts a new activity with an inline image and decodes the reply into
		// ActivitiesAddResult.
		ActivitiesAddResult result = null;
		
		String url = ACTIVITIESADD;
		rpc = new SoapObject(NAMESPACE, url);

		// activiteisInfo is sent under exactly that spelling, the same as the Java parameter name.
		rpc.addProperty("activiteisInfo", activiteisInfo);
		rpc.addProperty("activitiesDate", activitiesDate);
		rpc.addProperty("city", city);
		rpc.addProperty("weiboID", weiboID);
		rpc.addProperty("address", address);
		rpc.addProperty("activitiesMoney", activitiesMoney);
		
		rpc.addProperty("imgOldName", imgOldName);
		// The image goes inline as Base64 text next to its file name, as in PaiInfoAdd and
		// IndexAddNew.
		rpc.addProperty("imgBase64String", imgBase64String);

		// Unlike the logging in PaiInfoAdd and IndexAddNew, this line leaves out imgOldName and
		// imgBase64String.
		Log.e("params=====", "activiteisInfo=" + activiteisInfo + "&activitiesDate=" + activitiesDate + "&city=" + city + "&weiboID="
				+ weiboID + "&address=" + address + "&activitiesMoney=" + activitiesMoney);
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					ActivitiesAddResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}


	/**
	* ActivitiesJoin:报名参加活动
	*/
	public ActivitiesJoinResult ActivitiesJoin(String weiboID, String activitiesID) {
		
		// Null unless the ActivitiesJoinResult property has been read and decoded.
		ActivitiesJoinResult result = null;
		
		String url = ACTIVITIESJOIN;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);
		// activitiesID is a string here and in ActivitiesJoinList and ActivitiesDetail, so the
		// same id value can be passed to all three.
		rpc.addProperty("activitiesID", activitiesID);
		
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					ActivitiesJoinResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	* JobRelpyListPaging:职位评论列表
	*/
	public JobRelpyListPagingResult JobRelpyListPaging(int pageNum, int num,
			String jobId) {
		
		// Decodes one page of replies into JobRelpyListPagingResult, or returns null on failure.
		JobRelpyListPagingResult result = null;
		
		// The spelling Relpy is part of the constant, so the SOAPAction and the
		// JobRelpyListPagingResult property name all use it. Changing the constant changes all
		// three together.
		String url = JOBRELPYLISTPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);
		rpc.addProperty("num", num);
		// Paging ints come first, then the job key jobId, with a lowercase d.
		rpc.addProperty("jobId", jobId);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					JobRelpyListPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	* PaiAddPrice提交报价信息
	*/
	public PaiAddPriceResult PaiAddPrice(String weiboID, String paiID, String replyInfo) {
		
		// Null unless the PaiAddPriceResult property has been read and decoded.
		PaiAddPriceResult result = null;
		
		String url = PAIADDPRICE;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);
		rpc.addProperty("paiID", paiID);
		// The offer goes out as the string replyInfo. This method does no numeric check, so any
		// text reaches the server.
		rpc.addProperty("replyInfo", replyInfo);
		
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					PaiAddPriceResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	/**
	 * PaiReplyListPaging:拍评论列表
     */
	public PaiReplyListPagingResult PaiReplyListPaging(int pageNum, int num, String paiID) {
		
		// Decodes one page of replies into PaiReplyListPagingResult, or returns null on failure.
		PaiReplyListPagingResult result = null;
		
		String url = PAIREPLYLISTPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		// pageNum and num come first, then the paiID the listing belongs to. ActivitiesJoinList
		// and IndexReplyListPaging use the same layout.
		rpc.addProperty("paiID", paiID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(
					url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					PaiReplyListPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * ActivitiesJoinList:活动报名列表
	 */
	public ActivitiesJoinListResult ActivitiesJoinList(int pageNum, int num, String activitiesID) {
		
		// Null covers every failure path. Because the JSONObject step rejects a bare null payload,
		// a successful call always yields a non-null ActivitiesJoinListResult.
		ActivitiesJoinListResult result = null;
		
		String url = ACTIVITIESJOINLIST;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		// The activity key goes last, after the two paging ints.
		rpc.addProperty("activitiesID", activitiesID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					ActivitiesJoinListResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * UserAddSchool添加/修改：大学、大学以上的学校信息
     */
	public UserAddSchoolResult UserAddSchool(String weiboID, String gaozhong, String daxue, String daxueyishang) {
	
		// Decodes into UserAddSchoolResult, the same class EditMySchool returns.
		UserAddSchoolResult result = null;
		String url = USERADDSCHOOL;
		rpc = new SoapObject(NAMESPACE, url);

		// Sends the same four school fields under the same names as EditMySchool, but to the
		// UserAddSchool operation and without logging them. The Java parameter order differs, with
		// gaozhong second here and daxueyishang second there, so positional callers must not swap
		// the two methods.
		rpc.addProperty("weiboID", weiboID);

		rpc.addProperty("gaozhong", gaozhong);

		rpc.addProperty("daxue", daxue);
		rpc.addProperty("daxueyishang", daxueyishang);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					UserAddSchoolResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * UserAdd注册新用户：
     */
	public UserAddResult UserAdd(String weiboID, String screenName, String userImageUrl, String sex) {
	
		// Null unless the UserAddResult property has been read and decoded.
		UserAddResult result = null;
		String url = USERADD;
		rpc = new SoapObject(NAMESPACE, url);

		// All four values, weiboID, screenName, userImageUrl and sex, are forwarded as strings
		// without any check. sex is also a string property in UsersPaging and YY_PagingUsers.
		rpc.addProperty("weiboID", weiboID);

		rpc.addProperty("screenName", screenName);

		rpc.addProperty("userImageUrl", userImageUrl);

		rpc.addProperty("sex", sex);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					UserAddResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * IndexReplyListPaging:首页泡评论列表
     */
	public IndexReplyListPagingResult IndexReplyListPaging(int pageNum, int num, String messageID) {
		
		// Decodes one page of replies into IndexReplyListPagingResult, or returns null on failure.
		IndexReplyListPagingResult result = null;
		
		String url = INDEXREPLYLISTPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		// The message key is sent as messageID, the same name IndexReply uses.
		rpc.addProperty("messageID", messageID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					IndexReplyListPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	/**
	 * JobReply:招聘评论
     */
	public JobReplyResult JobReply(String weiboID, String jobID, String replyInfo) {
		
		// Null unless the JobReplyResult text has been decoded.
		JobReplyResult result = null;
		
		String url = JOBREPLY;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);

		rpc.addProperty("jobID", jobID);

		rpc.addProperty("replyInfo", replyInfo);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			// Unlike most methods, the raw text goes to Gson directly without the JSONObject pass.
			// Bad JSON therefore fails as a Gson JsonSyntaxException instead of a JSONException,
			// and still ends in the generic catch with a null result. An empty payload or the
			// literal null makes Gson return null without any exception.
			result = new Gson().fromJson(sp.toString(),
					JobReplyResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * IndexReply:首页泡泡评论
     */
	public IndexReplyResult IndexReply(String weiboID, String messageID, String replyInfo) {
		
		// Same request shape as JobReply, keyed by a message instead of a job.
		IndexReplyResult result = null;
		
		String url = INDEXREPLY;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);

		rpc.addProperty("messageID", messageID);

		rpc.addProperty("replyInfo", replyInfo);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			// Decoded straight from the text as in JobReply. A top-level array or primitive makes
			// Gson throw, while an empty or null payload gives a null result with no exception.
			result = new Gson().fromJson(sp.toString(),
					IndexReplyResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * IndexAddNew:添加砰砰信息
     */
	public IndexAddResult IndexAddNew(String weiboID, String status, String docUrl, String type, 
			String imgOldName, String imgBase64String) {
		
		// Posts a new entry with an inline image and decodes the reply into IndexAddResult.
		IndexAddResult result = null;
		
		String url = INDEXADDNEW;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);

		rpc.addProperty("status", status);

		rpc.addProperty("docUrl", docUrl);

		// type is a string property alongside status and docUrl. All six values are forwarded
		// exactly as given.
		rpc.addProperty("type", type);

		rpc.addProperty("imgOldName", imgOldName);

		rpc.addProperty("imgBase64String", imgBase64String);

		// The log line includes the full Base64 image string.
		Log.e("params=====", "weiboID=" + weiboID + "&status=" + status + "&docUrl=" + docUrl + "&type=" + type + "&imgOldName=" + imgOldName
				+ "&imgBase64String=" + imgBase64String);
		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			// Uses the same direct Gson decode as JobReply and IndexReply. The result class is
			// IndexAddResult, while the property read is IndexAddNewResult, following the
			// url-plus-Result rule.
			result = new Gson().fromJson(sp.toString(),
					IndexAddResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * IndexDetail:砰砰详情
     */
	@Deprecated
	public IndexDetailResult IndexDetailResult(String messageId) {
		
		// The method shares its name with its return type and is marked @Deprecated, so compilers
		// warn at each call site. It still performs the IndexDetail call in full.
		IndexDetailResult result = null;
		
		String url = INDEXDETAIL;
		rpc = new SoapObject(NAMESPACE, url);

		// The key is sent as messageId with a lowercase d, unlike messageID in IndexReply and
		// IndexReplyListPaging. Each must stay as written, because element names are matched
		// case-sensitively.
		rpc.addProperty("messageId", messageId);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					IndexDetailResult.class);
			

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * PaiPaging拍列表
	 */
	public PaiPagingResult PaiPaging(int pageNum, int num, String weiboID, String strSchool, String strType,
			String strPaixu) {
		
		// Decodes one page of listings into PaiPagingResult, or returns null on failure.
		PaiPagingResult result = null;
		
		String url = PAIPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		rpc.addProperty("weiboID", weiboID);

		// School, type and sort filters go out as the strings strSchool, strType and strPaixu.
		// ActivitiesPaging uses the same three names, in a different order.
		rpc.addProperty("strSchool", strSchool);
		rpc.addProperty("strType", strType);
		rpc.addProperty("strPaixu", strPaixu);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(
					url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					PaiPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	/**
	* YY_Get_Message_weiboList:(与我私聊)获取给我发信息用户列表
	*/
	public UsersPagingResult YY_Get_Message_weiboList(String weiboID, int top) {
		
		// Shares UsersPagingResult with YY_Get_LikeOrFlowerList, YY_FlowerSenderList and
		// UsersPaging, so one parser class serves all four user lists.
		UsersPagingResult result = null;
		
		String url = YY_GET_MESSAGE_WEIBOLIST;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);

		// This operation takes an int top in place of the pageNum and num pair that the paging
		// calls send.
		rpc.addProperty("top", top);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					UsersPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	* YY_Get_LikeOrFlowerList:(谁喜欢我？和谁给我送花)获取用户列表
	*/
	public UsersPagingResult YY_Get_LikeOrFlowerList(String weiboID, String type, int top) {
		
		// Null unless the YY_Get_LikeOrFlowerListResult text has been parsed into a
		// UsersPagingResult.
		UsersPagingResult result = null;
		
		String url = YY_GET_LIKEORFLOWERLIST;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("weiboID", weiboID);
		// type travels as a string beside top. This method does not check its value.
		rpc.addProperty("type", type);
		rpc.addProperty("top", top);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(
					url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					UsersPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	* YY_FlowerSenderList:(谁给我送花)获取用户列表
	*/
	public UsersPagingResult YY_FlowerSenderList(String weiboID,  int pageNum, int num) {
		
		// Null unless the YY_FlowerSenderListResult text has been parsed into a UsersPagingResult.
		UsersPagingResult result = null;
		
		String url = YY_FLOWERSENDERLIST;
		rpc = new SoapObject(NAMESPACE, url);

		// The Java signature takes weiboID first, but the properties are added as pageNum, num,
		// weiboID. Positional callers follow the signature, not this order.
		rpc.addProperty("pageNum", pageNum);
		rpc.addProperty("num", num);
		rpc.addProperty("weiboID", weiboID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					UsersPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	
	
	/**
     * UsersPaging:支胡荐
     */
	public UsersPagingResult UsersPaging(int pageNum, int num, String sex, String weiboID) {
		// Null unless the UsersPagingResult property has been read and decoded.
		UsersPagingResult result = null;
		String url = USERSPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		// Sends the same paging pair and sex filter as YY_PagingUsers, but no school, and the
		// arguments are not logged.
		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		rpc.addProperty("sex", sex);

		rpc.addProperty("weiboID", weiboID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url
					+ "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					UsersPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	
	/**
     * JobPaging:招聘列表
     */
	public JobPagingResult JobPaging(int pageNum, int num, String weiboID, String city, String type, String paixu,
			String jobLabel, String school) {
		// Decodes one page of job listings into JobPagingResult, or returns null on failure.
		JobPagingResult result = null;
		String url = JOBPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		rpc.addProperty("weiboID", weiboID);

		// Five string filters follow weiboID. Each is added even when the caller passes an empty
		// value, so the server always receives every element.
		rpc.addProperty("city", city);
		rpc.addProperty("type", type);
		rpc.addProperty("paixu", paixu);
		rpc.addProperty("jobLabel", jobLabel);
		rpc.addProperty("school", school);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					JobPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	/**
     * ActivitiesPaging:活动列表
     */
	public PagingActivityResult ActivitiesPaging(int pageNum, int num, String weiboID, String strType, String strPaixu,
			String strSchool, String city) {
		// The return class PagingActivityResult does not follow the operation-plus-Result naming,
		// yet the property read is still ActivitiesPagingResult, because the lookup name comes
		// from url.
		PagingActivityResult result = null;
		String url = ACTIVITIESPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		rpc.addProperty("weiboID", weiboID);

		rpc.addProperty("strType", strType);
		rpc.addProperty("strPaixu", strPaixu);
		rpc.addProperty("strSchool", strSchool);
		// city is the last property, after the three str filters, in the same order as the
		// parameter list.
		rpc.addProperty("city", city);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					PagingActivityResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/**
     * PagingHufen:胡分排名
     */
	public PagingHufenResult PagingHufen(int pageNum, int num, String weiboID) {
		// Null unless the PagingHufenResult property has been read and decoded.
		PagingHufenResult result = null;
		String url = PAGINGHUFEN;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		rpc.addProperty("num", num);

		// Only the paging pair and the caller's weiboID are sent; no filter goes with them.
		rpc.addProperty("weiboID", weiboID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(
					url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					PagingHufenResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}


	/**
	 * 首页泡泡列表
	 */
	public IndexPagingResult IndexPaging(int pageNum, int pageCount, String weiboId, String School, String myType) {
		// Decodes one page of entries into IndexPagingResult, or returns null on failure.
		IndexPagingResult result = null;
		String url = INDEXPAGING;
		rpc = new SoapObject(NAMESPACE, url);

		rpc.addProperty("pageNum", pageNum);

		// This operation names its page-size parameter pageCount rather than num, so the element
		// is sent under that name.
		rpc.addProperty("pageCount", pageCount);

		// The Java parameter weiboId is sent under the element name weiboID. The service sees only
		// the element name, never the Java name.
		rpc.addProperty("weiboID", weiboId);

		// The element School starts with a capital S, unlike school and strSchool in the other
		// listings.
		rpc.addProperty("School", School);
		rpc.addProperty("myType", myType);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(
					url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					IndexPagingResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * 拍详情
	 */
	public PaiDetailResult PaiDetail(String paiID) {
		// Null unless the PaiDetailResult property has been read and decoded.
		PaiDetailResult result = null;
		String url = PAIDETAIL;
		rpc = new SoapObject(NAMESPACE, url);

		// Uses the element name paiID, the same spelling PaiAddPrice and PaiReplyListPaging send.
		rpc.addProperty("paiID", paiID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(
					url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					PaiDetailResult.class);

		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}


	/**
	 * 活动详情
	 */
	public ActivitiesDetailResult ActivitiesDetail(String activitiesID) {
		// Null unless the ActivitiesDetailResult property has been read and decoded.
		ActivitiesDetailResult result = null;
		String url = ACTIVITIESDETAIL;
		rpc = new SoapObject(NAMESPACE, url);

		// For example, with activitiesID "12" the ActivitiesDetail element carries one child,
		// activitiesID, and the SOAPAction is NAMESPACE plus ActivitiesDetail. The JSON text of
		// the ActivitiesDetailResult property is then parsed and mapped onto
		// ActivitiesDetailResult.
		rpc.addProperty("activitiesID", activitiesID);

		SoapSerializationEnvelope envelope = getEnvelope(rpc);
		HttpTransportSE transport = new HttpTransportSE(ENDPOINT, 8000);
		try {
			transport.call(NAMESPACE + url, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			SoapPrimitive sp = (SoapPrimitive) response.getProperty(url + "Result");
			Log.e("result==============", sp.toString());
			JSONObject josnobj = new JSONObject(sp.toString());
			result = new Gson().fromJson(josnobj.toString(),
					ActivitiesDetailResult.class);
		
		} catch (ClassCastException ex) {
			Object fault = envelope.bodyIn;
			result = null;
			Log.e("faultMessage=============", String.valueOf(fault));
			ex.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * Wraps a filled request in a SOAP 1.1 envelope that carries the shared header. The parameter
	 * shadows the rpc field, so the envelope always holds the object that was passed in.
	 */
	private SoapSerializationEnvelope getEnvelope(SoapObject rpc) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// The same header array is attached to every envelope from this instance, so any change to
		// header affects all later calls.
		envelope.headerOut = header;
		envelope.bodyOut = rpc;
		// dotNet makes ksoap2 write the body in the form .NET ASMX services expect, with the
		// parameter elements qualified by the request namespace.
		envelope.dotNet = true;
		// setOutputSoapObject also stores rpc as bodyOut, the object that is serialized into the
		// Body.
		envelope.setOutputSoapObject(rpc);
		return envelope;
	}
}
