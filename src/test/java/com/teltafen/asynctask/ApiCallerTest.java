/*
 * Exercises ApiCaller against the service endpoint the base class sets up, with users created
 * through register. The first two tests post and page posts and activities, fetch a stored picture
 * back over HTTP, and check that unknown ids give null while a repeated join gives "False". The
 * last test swaps the endpoint system property for a local HTTP server that returns a fixed SOAP
 * reply, then puts the shared endpoint back.
 */
package com.teltafen.asynctask;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.teltafen.AppTestBase;
import com.teltafen.type.ActivitiesDetail;
import com.teltafen.type.IndexPaging;
import com.teltafen.type.IndexPagingResult;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Base64;

import org.junit.Test;

/** The web service rules the screens rest on, through ApiCaller and the SOAP replacement. */
public class ApiCallerTest extends AppTestBase {

	@Test
	public void postsAreListedNewestFirstPagedCountedAndFilteredWithTheirPictures() throws Exception {
		register(UID, NAME, "男", "北京大学");
		register("2002", "李四", "女", "清华大学");
		ApiCaller api = new ApiCaller();
		byte[] jpg = { 1, 2, 3 };
		assertEquals("True", api.IndexAddNew(UID, "第一帖", "", "贴吧", "a.jpg", Base64.getEncoder().encodeToString(jpg)).getR1().getResult());
		api.IndexAddNew("2002", "求助帖", "", "求助", "", "");
		api.IndexAddNew(UID, "第三帖", "", "贴吧", "", "");

		// Three posts with a page size of 2: page 1 holds the two newest, and getCount still
		// reports all three. Page 2 then holds only the oldest.
		IndexPagingResult page1 = api.IndexPaging(1, 2, UID, "全部大学", "全部动态");
		assertEquals(3, page1.getCount());
		assertEquals("第三帖", page1.getT1().get(0).getMessage());
		assertEquals("求助帖", page1.getT1().get(1).getMessage());
		IndexPaging oldest = api.IndexPaging(2, 2, UID, "全部大学", "全部动态").getT1().get(0);
		assertEquals("第一帖", oldest.getMessage());
		assertEquals(NAME, oldest.getScreenName());
		// Reads the uploaded picture back byte by byte under the s-prefixed name and checks it is
		// exactly the three bytes that were sent.
		InputStream in = new URL(server.files() + "/Weibo/weiboAlumni/fileImg/s" + oldest.getImgUrl()).openStream();
		ByteArrayOutputStream got = new ByteArrayOutputStream();
		for (int b; (b = in.read()) >= 0;) {
			got.write(b);
		}
		assertArrayEquals(jpg, got.toByteArray());

		IndexPagingResult help = api.IndexPaging(1, 25, UID, "全部大学", "求助");
		assertEquals(1, help.getCount());
		assertEquals("李四", help.getT1().get(0).getScreenName());
		// Both posts by the 北京大学 user pass this filter. The post by the 清华大学 user does not.
		assertEquals(2, api.IndexPaging(1, 25, UID, "北京大学", "全部动态").getCount());
	}

	@Test
	public void detailShowsThePostersCurrentNameAndUnknownIdsFail() {
		register(UID, NAME, "男", "北京大学");
		ApiCaller api = new ApiCaller();
		api.ActivitiesAdd(UID, "爬山", "2013/05/01 08:00:00", "北京", "香山", "20", "", "");
		String id = api.ActivitiesPaging(1, 25, UID, "发布时间", "", "全部学校", "不限").getT1().get(0).getId();
		// The rename happens after posting, so the detail must look up the poster's name when it
		// is read rather than keep the old one.
		api.UserAdd(UID, "新名字", "", "男");
		ActivitiesDetail detail = api.ActivitiesDetail(id).getT1().get(0);
		assertEquals("新名字", detail.getScreenName());
		assertEquals("香山", detail.getAddress());

		// An unknown id gives null instead of throwing.
		assertNull(api.ActivitiesDetail("999"));
		assertNull(api.ActivitiesJoin(UID, "999"));
		assertNull(api.IndexReply("9999", id, "不是用户"));
		assertEquals("True", api.ActivitiesJoin(UID, id).getR1().getResult());
		// A second join by the same user is refused, and the join list still counts one.
		assertEquals("False", api.ActivitiesJoin(UID, id).getR1().getResult());
		assertEquals(1, api.ActivitiesJoinList(1, 20, id).getCount());
	}

	@Test
	public void aResultThatIsNoTextIsNull() throws Exception {
		// The result element holds a child element rather than text, which GetMySchool must turn
		// into null.
		byte[] reply = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><GetMySchoolResponse>"
				+ "<GetMySchoolResult><T1>北京大学</T1></GetMySchoolResult></GetMySchoolResponse></soap:Body></soap:Envelope>").getBytes("UTF-8");
		// Port 0 lets the system pick a free port on the loopback address.
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", x -> {
			x.getRequestBody().readAllBytes();
			x.sendResponseHeaders(200, reply.length);
			x.getResponseBody().write(reply);
			x.close();
		});
		http.start();
		System.setProperty("teltafen.endpoint", "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/");
		try {
			assertNull(new ApiCaller().GetMySchool(UID));
		} finally {
			// Restores the shared endpoint even if the assertion fails, so later tests do not hit
			// this server.
			System.setProperty("teltafen.endpoint", server.endpoint());
			http.stop(0);
		}
	}
}
