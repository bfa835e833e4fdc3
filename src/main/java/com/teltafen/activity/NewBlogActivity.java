/*
 * Lets the user write a short text with an optional picture, @-names and topics, and send it as a
 * reply, a post or a help request, picked by the intent's "type" extra. The text is scored by
 * count() against a 140-unit limit on every edit. Sending starts an async task that reports back
 * as a message to handler. When the server answers "True", handler can also publish a status to
 * Weibo through StatusesAPI, and then closes the screen. State shared between steps includes
 * mPicPath, set when a picture is picked and read at send time; weiboStatus, captured at send and
 * reused in handler; and isAtorTopic, set by the insert buttons and read when a suggestion is
 * clicked.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.util.Utility;
import com.weibo.sina.Trends;
import com.weibo.sina.User;
import com.weibo.sina.WeiboItem;
import com.teltafen.adapter.SuggestAdapter;
import com.teltafen.asynctask.IndexAddAsyncTask;
import com.teltafen.asynctask.IndexReplyAsyncTask;
import com.teltafen.asynctask.JobReplyAsyncTask;
import com.teltafen.type.IndexAdd;
import com.teltafen.type.IndexAddResult;
import com.teltafen.type.IndexReply;
import com.teltafen.type.IndexReplyResult;
import com.teltafen.type.JobReplyResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微博发布、粘贴活动
 */
public class NewBlogActivity extends MainActivity {
	/**
	 * The limit is measured in count() units, not in chars, so 140 CJK chars or 280 ASCII chars
	 * fit.
	 */
	private static final int WEIBO_MAX_LENGTH = 140;
	/**
	 * Matches '@' followed by zero or more CJK chars, ASCII letters, digits, '_' or '-'. Because
	 * the name part may be empty, a lone '@' also matches.
	 */
	private static final String NAME = "@([\u4e00-\u9fa5A-Za-z0-9_-]*)";
	
	private RelativeLayout marks;
	
	private LinearLayout locationLinear;
	private TextView locationText;
	private String weiboStatus;
	
    private LinearLayout contentClear;
	private TextView contentNum;
	private EditText contentEdit;
	private ImageButton insertLocationBtn;
	private ImageButton insertPicBtn;
	private ImageButton insertTopicBtn;
	private ImageButton insertAtBtn;
	private ImageButton insertFackBtn;
	
	private Button sendBtn;
	
	private ImageView insertIMG;
	/**
	 * Path of the picture to send. Null or empty means no picture. It is set in onActivityResult,
	 * moved by decodeFile and cleared by the delete dialog.
	 */
	private String mPicPath;
	private static final int PHOTO_WITH_CAMERA = 1010; // 摄像头拍照

	private static final int PHOTO_WITH_DATA = 1020;
	/**
	 * Built once when the class loads, from the external storage root at that moment.
	 */
	private static final File PHOTO_DIR = new File(
			Environment.getExternalStorageDirectory() + "/DCIM/Camera");
	/**
	 * Target file handed to the camera. It is kept across recreation through
	 * onSaveInstanceState/onCreate so onActivityResult can still find it.
	 */
	private File capturefile;

	private LinearLayout bottmBtn;
	private ImageView ivSuggestionTopLine;
	private ListView suggestListView;
	private SuggestAdapter suggestAdapter;
	
	private TextView commOrRepText;
	/**
	 * Both start empty. The location dialog resets them to empty, and they are passed as-is to
	 * StatusesAPI.update/upload.
	 */
	private String lon = "";
	private String lat = "";
	private String location = "";
	/**
	 * Static and reloaded from AccessTokenKeeper in initializeView. The StatusesAPI calls in
	 * handler read it from here.
	 */
	public static Oauth2AccessToken accessToken;
	/**
	 * This same list instance is given to SuggestAdapter, so it must be changed in place (see
	 * loadData), not replaced.
	 */
	private final List<Trends> suggestions = new ArrayList<Trends>();
	/**
	 * 0 after the topic button and 1 after the @ button. It picks how a clicked suggestion is
	 * inserted.
	 */
	private int isAtorTopic;
	/**
	 * From the intent extra "type", default 0. 0, 2 and 4 are replies, 1 is a post and 3 is a help
	 * request; it sets both the title and the send path.
	 */
	private int type;
	private String id = "";
	private String name;
	
	private LinearLayout operateTheSame;
	private CheckBox commAndRepCheck;
	/**
	 * Follows the sync checkbox, which is set checked in initializeView. It is read only in the
	 * index_add branch.
	 */
	private boolean updateToWeibo = true;
	
	/**
	 * The handler is created while the activity is built, so handleMessage runs on the main
	 * thread; the StatusesAPI callbacks reach the UI only by posting here. Every message first
	 * drops the progress indicator. Message kinds with no case below, such as tieba_weibo_update
	 * and weibo_upload, do nothing more.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			cancelProgress();
			
			switch (msg.what) {
			case R.id.get_at_user:
				// The user list is copied into Trends objects holding only the screen name, so the
				// same suggestion adapter can show both users and topics.
				List<User> users = (List<User>) msg.obj;
				if (users == null) {
					cancelProgress();
					return;
				}
				
				List<Trends> trends = new ArrayList<Trends>();
				for (int i=0; i<users.size(); i++) {
					Trends trend = new Trends();
					trend.setName(users.get(i).getScreen_name());
					trends.add(trend);
				}
				loadData(trends);
				
				break;
			case R.id.get_my_location:
				location = (String) msg.obj;
				
				if (!TextUtils.isEmpty(location)) {
					locationText.setText(location);
					
					// "我在：" is 3 chars, so the caret lands right after the inserted text. For
					// example, a location of length 2 inserted at 10 gives a selection at 15.
					int cursor = contentEdit.getSelectionStart();
					contentEdit.getText().insert(cursor, "我在："+location);
					Editable et = contentEdit.getEditableText();
					Selection.setSelection (et, cursor + 3 + location.length());
					
					locationText.setVisibility(View.VISIBLE);;
				}else {
					showToast("获取位置信息失败");
				}
				locationLinear.setVisibility(View.GONE);
				break;
			case R.id.get_hot_topic:
				List<Trends> hotTopic = (List<Trends>) msg.obj;
				
				if (hotTopic != null) {
					loadData(hotTopic);
				}
				break;
			case R.id.repost_weibo:
				WeiboItem repost = (WeiboItem) msg.obj;
				if (repost!=null) {
					showToast("微博转发成功");
					finish();
				}else {
					showToast("微博转发失败");
				}
				break;
			case R.id.comment_weibo:
				WeiboItem comment = (WeiboItem) msg.obj;
				if (comment!=null) {
					showToast("微博评论成功");
					finish();
				}else {
					showToast("微博评论失败");
				}
				break;
			case R.id.weibo_exception:
				cancelProgress();
				showToast("发送失败");
				break;
			// On "True" the original poster, name from the intent, is @-mentioned in a Weibo
			// status. The Weibo call is asynchronous; its outcome comes back as weibo_exception or
			// tieba_weibo_update. The screen finishes in every branch, success or not.
			case R.id.index_reply:
				IndexReplyResult indexReplyResult = (IndexReplyResult) msg.obj;
				if (indexReplyResult != null) {
					IndexReply indexReply = indexReplyResult.getR1();
					if (indexReply != null) {
						String result = indexReply.getResult();
						if ("True".equals(result)) {
							StatusesAPI statusesAPI = new StatusesAPI(accessToken);
							statusesAPI.update("@"+ name+" 我在#校友帮#回复了你发布的信息，快来看一看啊！http://apps.weibo.com/teltafen", lat, lon, new RequestListener() {
								
								@Override
								public void onIOException(IOException e) {
									Log.e("IOException=====", e.getMessage());
									Message message = handler.obtainMessage();
									message.what = R.id.weibo_exception;
									handler.sendMessage(message);
								}
								
								@Override
								public void onError(WeiboException e) {
									Log.e("WeiboException=====", e.getMessage());
									Message message = handler.obtainMessage();
									message.what = R.id.weibo_exception;
									handler.sendMessage(message);
								}
								
								@Override
								public void onComplete(String response) {
									Log.e("response=====", response);
									Message message = handler.obtainMessage();
									message.what = R.id.tieba_weibo_update;
									message.obj  = response;
									handler.sendMessage(message);
								}
							});
							showToast("评论成功");
						}else {
							showToast("评论失败");
						}
					}else {
						showToast("评论失败");
					}
				}else {
					showToast("评论失败");
				}
				finish();
				break;
			case R.id.job_reply:
				JobReplyResult jobReplyResult = (JobReplyResult) msg.obj;
				// Same flow as index_reply, with the null checks on the result and its R1 folded
				// into one condition.
				if (jobReplyResult!=null && jobReplyResult.getR1()!=null) {
					String result = jobReplyResult.getR1().getResult();
					if ("True".equals(result)) {
						StatusesAPI statusesAPI = new StatusesAPI(accessToken);
						statusesAPI.update("@"+ name+" 我在#校友帮#回复了你发布的信息，快来看一看啊！http://apps.weibo.com/teltafen", lat, lon, new RequestListener() {
							
							@Override
							public void onIOException(IOException e) {
								Log.e("IOException=====", e.getMessage());
								Message message = handler.obtainMessage();
								message.what = R.id.weibo_exception;
								handler.sendMessage(message);
							}
							
							@Override
							public void onError(WeiboException e) {
								Log.e("WeiboException=====", e.getMessage());
								Message message = handler.obtainMessage();
								message.what = R.id.weibo_exception;
								handler.sendMessage(message);
							}
							
							@Override
							public void onComplete(String response) {
								Log.e("response=====", response);
								Message message = handler.obtainMessage();
								message.what = R.id.tieba_weibo_update;
								message.obj  = response;
								handler.sendMessage(message);
							}
						});
						showToast("评论成功");
					}else {
						showToast("评论失败");
					}
				}else {
					showToast("评论失败");
				}
				finish();
				break;
			// On success the method returns after finish(). So the failure toast below is reached
			// only when the result or its R1 is null or not "True". With a picture, the synced
			// status is uploaded along with the picture path. Without one, only the text captured
			// at send time in weiboStatus is posted.
			case R.id.index_add:
				IndexAddResult indexAddResult = (IndexAddResult) msg.obj;
				if (indexAddResult!=null && indexAddResult.getR1()!=null) {
					IndexAdd indexAdd = indexAddResult.getR1();
					if ("True".equals(indexAdd.getResult())) {
						showToast("发布成功");
						if (updateToWeibo) {
							if (!TextUtils.isEmpty(mPicPath)) {
								// The upload response is parsed into a WeiboItem via JSONObject
								// and Gson and posted as weibo_upload. A parse error is only
								// printed, and no message is sent.
								StatusesAPI statusesAPI = new StatusesAPI(accessToken);
								statusesAPI.upload("#校友帮#"+contentEdit.getText().toString(), mPicPath, lon, lat, new RequestListener() {
									
									@Override
									public void onIOException(IOException e) {
										Message message = handler.obtainMessage();
										message.what = R.id.weibo_exception;
										handler.sendMessage(message);
									}
									
									@Override
									public void onError(WeiboException e) {
										Message message = handler.obtainMessage();
										message.what = R.id.weibo_exception;
										handler.sendMessage(message);
									}
									
									@Override
									public void onComplete(String response) {
										try {
											JSONObject js=new JSONObject(response);
											WeiboItem weiboItem = new Gson().fromJson(js.toString(), WeiboItem.class);
											Message message = handler.obtainMessage();
											message.what = R.id.weibo_upload;
											message.obj  = weiboItem;
											handler.sendMessage(message);
										} catch (JsonSyntaxException e) {
											e.printStackTrace();
										} catch (JSONException e) {
											e.printStackTrace();
										}
									}
								});
							}else {
								StatusesAPI statusesAPI = new StatusesAPI(accessToken);
								statusesAPI.update("#校友帮#"+weiboStatus, lat, lon, new RequestListener() {
									
									@Override
									public void onIOException(IOException e) {
										Log.e("IOException=====", e.getMessage());
										Message message = handler.obtainMessage();
										message.what = R.id.weibo_exception;
										handler.sendMessage(message);
									}
									
									@Override
									public void onError(WeiboException e) {
										Log.e("WeiboException=====", e.getMessage());
										Message message = handler.obtainMessage();
										message.what = R.id.weibo_exception;
										handler.sendMessage(message);
									}
									
									@Override
									public void onComplete(String response) {
										Log.e("response=====", response);
										Message message = handler.obtainMessage();
										message.what = R.id.tieba_weibo_update;
										message.obj  = response;
										handler.sendMessage(message);
									}
								});
								
							}
						}
						finish();
						return;
					}else {
						Log.e("indexAddResult=====", String.valueOf(indexAdd.getResult()));
					}
				}
				showToast("发布失败");
				finish();
				break;
			default:
			}
		}
	};


	/**
	 * Counts chars outside 0x00-0xFF as one unit each, and the rest as half a unit, rounded up.
	 * For example, "abc中" gives 1 wide char and 3 narrow ones; 3 is odd, so (3+1)/2 = 2 is added,
	 * for 3 in total. Empty input gives 0.
	 */
	public static int count(String str) {
	     String regex="[^\\x00-\\xff]";  
	     Pattern pattern=Pattern.compile(regex);  
	     Matcher matcher=pattern.matcher(str);  
	     int doubleC=0;  
	     while(matcher.find()){  
	         doubleC++;  
	     }    
	     int singelC = str.length() - doubleC;
	     if (singelC%2 != 0) {
	    	 doubleC = doubleC + (singelC+1)/2;
		}else {
			doubleC = doubleC + singelC/2;
		}
	     return doubleC;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.newblog2);
		Intent intent = getIntent();
		if (intent != null) {
			// Without an intent, type stays 0 (reply), and id and name keep their field defaults.
			type = intent.getIntExtra("type", 0);
			id = intent.getStringExtra("id");
			name = intent.getStringExtra("name");
		}
		// Restores the camera target file saved in onSaveInstanceState, so a result arriving after
		// recreation can still be read.
		if (savedInstanceState != null && savedInstanceState.getString("capturefile") != null) {
			capturefile = new File(savedInstanceState.getString("capturefile"));
		}
		initializeView(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The camera may run while the system recreates this screen, so its file is kept.
		if (capturefile != null) {
			outState.putString("capturefile", capturefile.getAbsolutePath());
		}
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		
		
		switch (type) {
		case 0:
			this.setTitle("评论");
			break;
		case 1:
			this.setTitle("发帖");
			break;
		case 2:
			this.setTitle("评论");
			break;
		case 3:
			this.setTitle("求助");
			break;
		case 4:
			this.setTitle("评论");
			break;
		default:
			break;
		}
		this.setLeftButton();
		this.setRightButton("发送");
		
		accessToken = AccessTokenKeeper.readAccessToken(this);
		
		// finish() only schedules closing, so the rest of this method still runs and the views are
		// wired even when the token is invalid.
		if (accessToken.isSessionValid()) {// 检查是否有效
			Weibo.isWifi = Utility.isWifi(this);
			
		}else {
			finish();
			showToast("token失效，请重新登录");
		}
		
		
		contentClear = (LinearLayout) findViewById(R.id.ll_text_limit_unit);
		contentNum = (TextView) this.findViewById(R.id.tv_text_limit);
		contentEdit = (EditText) this.findViewById(R.id.etIntro);
		contentEdit.setOnClickListener(this);

		
		
		insertLocationBtn = (ImageButton) this.findViewById(R.id.ib_insert_location);
		
		insertPicBtn = (ImageButton) this.findViewById(R.id.ib_insert_pic);
		insertTopicBtn = (ImageButton) this.findViewById(R.id.ib_insert_topic);
		insertAtBtn = (ImageButton) this.findViewById(R.id.ib_insert_at);
		insertFackBtn = (ImageButton)this.findViewById(R.id.ib_face_keyboard);
		
		sendBtn = (Button) this.findViewById(R.id.common_title_right_btn);
		
		locationText = (TextView) this.findViewById(R.id.tv_location);
		locationText.setOnClickListener(this);
		locationLinear = (LinearLayout) this.findViewById(R.id.ly_loadlocation);
		
		suggestListView = (ListView) this.findViewById(R.id.lvSuggestionRecent);
		ivSuggestionTopLine = (ImageView) this.findViewById(R.id.ivSuggestionTopLine);
		
		marks = (RelativeLayout) this.findViewById(R.id.marks);

		bottmBtn = (LinearLayout) this.findViewById(R.id.btns_bottom);
		suggestAdapter = new SuggestAdapter(this, suggestions);
		insertIMG=(ImageView) this.findViewById(R.id.iv_insertpic);
		
		operateTheSame = (LinearLayout) this.findViewById(R.id.ll_operation_thesame);
		commAndRepCheck = (CheckBox) this.findViewById(R.id.rb_comment_sametime);
		commOrRepText = (TextView) this.findViewById(R.id.tv_extra_feature_desc);
		commAndRepCheck = (CheckBox) this.findViewById(R.id.rb_comment_sametime);
		commAndRepCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				updateToWeibo = isChecked;
			}

		});
		// Checking the box here fires the listener above, so updateToWeibo starts as true. Sync is
		// on by default.
		commAndRepCheck.setChecked(true);
		commOrRepText.setText("同步到微博");
		operateTheSame.setVisibility(View.VISIBLE);
		// The location button is hidden, so ib_insert_location clicks do not come from the normal
		// layout.
		insertLocationBtn.setVisibility(View.GONE);
		insertPicBtn.setVisibility(View.VISIBLE);
		insertIMG.setOnClickListener(this);
		suggestListView.setAdapter(this.suggestAdapter);
		suggestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int cursor = contentEdit.getSelectionStart();
	            int end = contentEdit.getSelectionEnd();
	            Editable et;
				// For a topic (the default), the selected placeholder inside the '#' pair is
				// replaced and the caret moves one further, past the closing '#'. For an @ name
				// (1), a space is appended and the caret stays at the end of the insert.
				switch (isAtorTopic) {
				default:
		            contentEdit.getText().replace(cursor, end, suggestions.get(position).getName());
		            
		            et = contentEdit.getEditableText();
					Selection.setSelection (et, contentEdit.getSelectionEnd()+1);
					break;
				case 1:
					contentEdit.getText().replace(cursor, end, suggestions.get(position).getName()+" ");
					
					et = contentEdit.getEditableText();
					end = contentEdit.getSelectionEnd();
					Selection.setSelection (et, end);
					break;
				}
				suggestListView.setVisibility(View.GONE);
				ivSuggestionTopLine.setVisibility(View.GONE);
				marks.setVisibility(View.VISIBLE);
				bottmBtn.setVisibility(View.VISIBLE);
			}
		});
		contentEdit.addTextChangedListener(new TextWatcher() {
	
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
	
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The counter shows the units left, going negative once over the limit. For
				// example, 150 units shows -10 in red, and send is disabled until the text is cut
				// back to 140 or less.
				String mText = contentEdit.getText().toString();
				int textLen = count(mText);
				if (textLen <= WEIBO_MAX_LENGTH) {
					textLen = WEIBO_MAX_LENGTH - textLen;
					contentNum.setTextColor(getResources().getColor(R.color.text_num_gray));
					if(!sendBtn.isEnabled())
						sendBtn.setEnabled(true);
				}else {
					textLen = WEIBO_MAX_LENGTH - textLen;
					contentNum.setTextColor(Color.RED);
					if(sendBtn.isEnabled())
						sendBtn.setEnabled(false);
				}
				contentNum.setText(String.valueOf(textLen));
			}
	
			@Override
			public void afterTextChanged(Editable s) {
				// Any edit, including a suggestion insert, hides the suggestion list and brings
				// back the marks row and bottom buttons.
				suggestListView.setVisibility(View.GONE);
				ivSuggestionTopLine.setVisibility(View.GONE);
				marks.setVisibility(View.VISIBLE);
				bottmBtn.setVisibility(View.VISIBLE);
			}
		});
		insertAtBtn.setOnClickListener(this);
		insertFackBtn.setOnClickListener(this);
		insertLocationBtn.setOnClickListener(this);
		insertPicBtn.setOnClickListener(this);
		insertTopicBtn.setOnClickListener(this);
		insertFackBtn.setOnClickListener(this);
		contentClear.setOnClickListener(this);
	}
	/**
	 * Because NAME's name part may be empty, any '@' matches, so this returns true exactly when
	 * str has no '@'.
	 */
	protected boolean isAt(String str) {
        Pattern p = Pattern.compile(NAME);
        Matcher m = p.matcher(str);

        return !m.find();
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.etIntro:
			suggestListView.setVisibility(View.GONE);
			ivSuggestionTopLine.setVisibility(View.GONE);
			marks.setVisibility(View.VISIBLE);
			bottmBtn.setVisibility(View.VISIBLE);
			break;
		case R.id.ib_insert_location:
			locationLinear.setVisibility(View.VISIBLE);
			locationText.setVisibility(View.GONE);
			getMyLocation();
			break;
		case R.id.tv_location:
			// Confirming clears the location views, the whole text and lon/lat. Cancelling changes
			// nothing.
			new AlertDialog.Builder(this).setTitle("注意").setMessage("确定要清除位置信息并清空微博内容？")    
			.setPositiveButton("确定",new DialogInterface.OnClickListener() {    
		     
				public void onClick(DialogInterface dialog, int which) {
					locationLinear.setVisibility(View.GONE);
					locationText.setVisibility(View.GONE);
					contentEdit.setText("");
					lon = "";
					lat = "";
				}
			}).setNegativeButton("取消",null).show();    			
			break;
		case R.id.ib_insert_pic:
			setDialog();
			break;
		case R.id.ib_insert_topic:
			isAtorTopic = 0;
			int cursor = contentEdit.getSelectionStart();
			// The placeholder is 9 chars. Selecting cursor+1 to cursor+8 picks the 7 chars between
			// the two '#', so typing or a clicked suggestion replaces only those.
			contentEdit.getText().insert(cursor, "#请插入话题名称#");
			Editable et = contentEdit.getEditableText();
			Selection.setSelection (et, cursor+1,cursor + 8);
			break;
		case R.id.ib_insert_at:
			isAtorTopic = 1;
			int start = contentEdit.getSelectionStart();
			// The placeholder is 7 chars. Selecting start+1 to start+7 picks everything after '@',
			// which a clicked suggestion then replaces.
			contentEdit.getText().insert(start, "@你想提到谁？");
			et = contentEdit.getEditableText();
			Selection.setSelection(et, start+1, start + 7);
			TextUtils.isEmpty(sharedPreferences.getString("uid", ""));
			break;
		case R.id.ib_face_keyboard:
			this.showToast("暂不支持表情，请期待更新版本");
			break;
		case R.id.common_title_right_btn:
			// The text is captured once here. The same string is sent to the task and later reused
			// by handler for the Weibo sync when there is no picture.
			weiboStatus = contentEdit.getText().toString();
			
			int weiboLen = count(weiboStatus);
			switch (type) {
			case 0:
				// Each type allows 1 to 140 counted units. An empty or too-long text shows a toast
				// and returns before any network check. Types 0 and 2 start the reply task without
				// showing progress.
				if (weiboLen<=WEIBO_MAX_LENGTH && weiboLen!=0) {
					if (isConnectNet()) {
						IndexReplyAsyncTask indexReplyAsyncTask = new IndexReplyAsyncTask(handler, R.id.index_reply, AccessTokenKeeper.getUid(this), id, weiboStatus);
						indexReplyAsyncTask.execute();				
					} else {
						showToast(R.string.common_net_null);
					}
				}else {
					if (weiboLen==0) {
						showToast("您还没有输入任何内容");
						return;
					}else {
						showToast("输入文字超过140字限制，请重新编辑！");
						return;
					}
				}
				break;
			case 1:
				if (weiboLen<=WEIBO_MAX_LENGTH && weiboLen!=0) {
					if (isConnectNet()) {
						showProgress();
						
						if (!TextUtils.isEmpty(mPicPath)) {
							FileInputStream fis = null;
							// The whole file is read into memory and Base64-encoded before the
							// task starts. An open or read error drops the progress and shows 发布失败,
							// and no task is started.
							try {
								fis = new FileInputStream(mPicPath);
								byte[] buffer = new byte[8192];
								int count = 0;
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								while ((count = fis.read(buffer)) >= 0){
									baos.write(buffer, 0, count);
								}
								String uploadBuffer = new String(Base64.encodeBase64(baos.toByteArray())); //进行Base64编码
								Time time = new Time(Time.getCurrentTimezone());
								time.setToNow();
								int year = time.year;
								int month = time.month + 1;
								int day = time.monthDay;
								int minute = time.minute;
								int  hour= time.hour;
								int sec = time.second;
								
								
								// The file name joins uid, '_' and the time fields without zero
								// padding. For example, month 1, day 12 and month 11, day 2 both
								// produce "112" in that part.
								IndexAddAsyncTask indexAddAsyncTask = new IndexAddAsyncTask(handler, R.id.index_add, AccessTokenKeeper.getUid(this), weiboStatus, "", "贴吧", AccessTokenKeeper.getUid(this)+"_"+year+month+day+hour+minute+sec+".jpg", uploadBuffer);
								indexAddAsyncTask.execute();
								fis.close();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
								cancelProgress();
								showToast("发布失败");
							} catch (IOException e) {
								e.printStackTrace();
								cancelProgress();
								showToast("发布失败");
							}
							
						}else {
							// Without a picture, both the file name and the encoded data are sent
							// as empty strings.
							IndexAddAsyncTask indexAddAsyncTask = new IndexAddAsyncTask(handler, R.id.index_add, AccessTokenKeeper.getUid(this), weiboStatus, "", "贴吧", "", "");
							indexAddAsyncTask.execute();				
						}
						
					} else {
						showToast(R.string.common_net_null);
					}
				}else {
					if (weiboLen==0) {
						showToast("您还没有输入任何内容");
						return;
					}else {
						showToast("输入文字超过140字限制，请重新编辑！");
						return;
					}
				}
				break;
			case 2:
				if (weiboLen<=WEIBO_MAX_LENGTH && weiboLen!=0) {
					if (isConnectNet()) {
						IndexReplyAsyncTask indexReplyAsyncTask = new IndexReplyAsyncTask(handler, R.id.index_reply, AccessTokenKeeper.getUid(this), id, weiboStatus);
						indexReplyAsyncTask.execute();				
					} else {
						showToast(R.string.common_net_null);
					}
				}else {
					if (weiboLen==0) {
						showToast("您还没有输入任何内容");
						return;
					}else {
						showToast("输入文字超过140字限制，请重新编辑！");
						return;
					}
				}
				break;
			case 3:
				if (weiboLen<=WEIBO_MAX_LENGTH && weiboLen!=0) {
					if (isConnectNet()) {
						showProgress();
						
						if (!TextUtils.isEmpty(mPicPath)) {
							FileInputStream fis = null;
							try {
								fis = new FileInputStream(mPicPath);
								byte[] buffer = new byte[8192];
								int count = 0;
								ByteArrayOutputStream baos = new ByteArrayOutputStream();
								while ((count = fis.read(buffer)) >= 0){
									baos.write(buffer, 0, count);
								}
								String uploadBuffer = new String(Base64.encodeBase64(baos.toByteArray())); //进行Base64编码
								Time time = new Time(Time.getCurrentTimezone());
								time.setToNow();
								int year = time.year;
								int month = time.month + 1;
								int day = time.monthDay;
								int minute = time.minute;
								int  hour= time.hour;
								int sec = time.second;
								
								
								// Same as type 1, but filed under the "求助" category instead of
								// "贴吧".
								IndexAddAsyncTask indexAddAsyncTask = new IndexAddAsyncTask(handler, R.id.index_add, AccessTokenKeeper.getUid(this), weiboStatus, "", "求助", AccessTokenKeeper.getUid(this)+"_"+year+month+day+hour+minute+sec+".jpg", uploadBuffer);
								indexAddAsyncTask.execute();
								fis.close();
							} catch (FileNotFoundException e) {
								e.printStackTrace();
								cancelProgress();
								showToast("发布失败");
							} catch (IOException e) {
								e.printStackTrace();
								cancelProgress();
								showToast("发布失败");
							}
							
						}else {
							IndexAddAsyncTask indexAddAsyncTask = new IndexAddAsyncTask(handler, R.id.index_add, AccessTokenKeeper.getUid(this), weiboStatus, "", "求助", "", "");
							indexAddAsyncTask.execute();				
						}
					} else {
						showToast(R.string.common_net_null);
					}
				}else {
					if (weiboLen==0) {
						showToast("您还没有输入任何内容");
						return;
					}else {
						showToast("输入文字超过140字限制，请重新编辑！");
						return;
					}
				}
				break;
			case 4:
				if (weiboLen<=WEIBO_MAX_LENGTH && weiboLen!=0) {
					if (isConnectNet()) {
						showProgress();
						// Uses the job reply task and reports under job_reply, with id from the
						// intent naming the target.
						JobReplyAsyncTask jobReplyAsyncTask = new JobReplyAsyncTask(handler, R.id.job_reply, AccessTokenKeeper.getUid(this), id, weiboStatus);
						jobReplyAsyncTask.execute();				
					} else {
						showToast(R.string.common_net_null);
					}
				}else {
					if (weiboLen==0) {
						showToast("您还没有输入任何内容");
						return;
					}else {
						showToast("输入文字超过140字限制，请重新编辑！");
						return;
					}
				}
				break;
			default:
			}
			
			
			break;
		case R.id.iv_insertpic:
			new AlertDialog.Builder(this).setTitle("注意").setMessage("确定要删除图片？")  
			.setPositiveButton("确定",new DialogInterface.OnClickListener() {  
 
				@Override
				public void onClick(DialogInterface dialog, int which) {
					insertIMG.setVisibility(View.GONE);
					// Clearing the path makes the next send take the no-picture branch.
					mPicPath = "";
				}
			}).setNegativeButton("取消",null).show();    
			break;
		case R.id.ll_text_limit_unit:
			// The confirm dialog only appears when there is text to clear.
			if (!TextUtils.isEmpty(contentEdit.getText().toString())) {
				new AlertDialog.Builder(this).setTitle("注意").setMessage("确定要清除文字？")    
				.setPositiveButton("确定",new DialogInterface.OnClickListener() {
			     
					@Override
					public void onClick(DialogInterface dialog, int which) {
						contentEdit.setText("");
					}
				}).setNegativeButton("取消",null).show();
			}
			break;
		default:
			super.onClick(v);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PHOTO_WITH_CAMERA:// 相机返回
				// capturefile comes from setDialog or from the saved state. decodeFile then
				// repoints mPicPath to its own saved copy.
				mPicPath = capturefile.getAbsolutePath();

				System.out.println(mPicPath);

				// 直接获取图
				Bitmap b = decodeFile(new File(mPicPath));
				insertIMG.setImageBitmap(b);
				insertIMG.setVisibility(View.VISIBLE);
				// Empty text gets a default caption with the caret at its end, so the counter and
				// send check see content.
				if (TextUtils.isEmpty(contentEdit.getText().toString())) {
					contentEdit.setText("分享图片");
					Editable et = contentEdit.getEditableText();
					Selection.setSelection (et, et.length());
				}
				System.out.println("++++++相机+++++");
				break;
			case PHOTO_WITH_DATA:// 本地相册
				Bitmap b2;
				Uri uri = data.getData();

				// Only "file" and "content" URIs are handled. Any other scheme leaves the picture
				// and text as they were.
				String scheme = uri.getScheme();
				if (scheme.equalsIgnoreCase("file")) {
					mPicPath = uri.getPath();

					System.out.println(mPicPath);
					b2 = decodeFile(new File(mPicPath));
					insertIMG.setImageBitmap(b2);
					insertIMG.setVisibility(View.VISIBLE);
					if (TextUtils.isEmpty(contentEdit.getText().toString())) {
						contentEdit.setText("分享图片");
						Editable et = contentEdit.getEditableText();
						Selection.setSelection (et, et.length());
					}
					break;
				}
				if (scheme.equalsIgnoreCase("content")) {
					// Only the DATA column is queried, and its value in the first row is taken as
					// the file path for decodeFile.
					Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					cursor.moveToFirst();
					mPicPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					cursor.close();

					b2 = decodeFile(new File(mPicPath));
					insertIMG.setImageBitmap(b2);
					insertIMG.setVisibility(View.VISIBLE);
					if (TextUtils.isEmpty(contentEdit.getText().toString())) {
						contentEdit.setText("分享图片");
						Editable et = contentEdit.getEditableText();
						Selection.setSelection (et, et.length());
					}
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	

	/**
	 * Offers camera or gallery. Both results return through onActivityResult under
	 * PHOTO_WITH_CAMERA or PHOTO_WITH_DATA.
	 */
	private void setDialog() {
		String[] items = new String[] { "相机拍摄", "本地相册" };

		Context dialogContext = new ContextThemeWrapper(this,android.R.style.Theme_Light);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(dialogContext,android.R.layout.simple_list_item_1, items);

		AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
		builder.setTitle("添加图片");
		builder.setSingleChoiceItems(adapter, -1,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				switch (which) {
				case 0:
					// 判断SD卡是否插入
					if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
						Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						String fileName = getPhotoFileName();
						// A timestamped file in PHOTO_DIR is created first and passed as
						// EXTRA_OUTPUT, so the camera writes the full image there. If
						// createNewFile throws, the capture is still started without EXTRA_OUTPUT.
						capturefile = new File(PHOTO_DIR,fileName);
						try {
							capturefile.createNewFile();
							captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturefile));
						} catch (IOException e) {
							e.printStackTrace();
						}

						startActivityForResult(captureIntent, PHOTO_WITH_CAMERA);
					} else {
						showToast("没有SD卡");
					}
					break;
				case 1:
					Intent intent = new Intent();
					/* 开启Pictures画面Type设定为image */
					intent.setType("image/*");
					/* 使用Intent.ACTION_GET_CONTENT这个Action */
					intent.setAction(Intent.ACTION_GET_CONTENT);
					/* 取得相片后返回本画面 */
					startActivityForResult(intent, PHOTO_WITH_DATA);
					break;
				default:
				}
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * 用当前时间给取得的图片命名
	 */
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// Quoting IMG keeps it literal, giving "IMG_" plus 8 date digits, "_", 6 time digits and
		// ".jpg". Names made within the same second are the same.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	private void getMyLocation() {
	}

	
	
	/**
	 * Decodes f in two passes to limit memory, then saves the result under a fresh path in
	 * mPicPath. That saved copy becomes the picture that is sent.
	 */
	private Bitmap decodeFile(File f) {// 直接获取图
		Bitmap b = null;
		int IMAGE_MAX_SIZE = 500;
		try {
			// Decode image size
			BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
			// The first pass reads only the image bounds into boundsOptions and allocates no
			// pixels. The stream is then reopened because the first decode consumed it.
			boundsOptions.inJustDecodeBounds = true;

			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, boundsOptions);
			fis.close();

			int scale = 1;
			// Only images over 1000 px on a side are downsampled. The scale is 2 raised to
			// round(log2(maxSide/500)). For example, a 2000 px side gives log2(4) = 2, so scale 4;
			// a 1200 px side gives 1.26, which rounds to 1, so scale 2.
			if (boundsOptions.outHeight > 1000 || boundsOptions.outWidth > 1000) {
				scale = (int) Math.pow(2,
						(int) Math.round(Math.log(IMAGE_MAX_SIZE/(double)Math.max(boundsOptions.outHeight, boundsOptions.outWidth))/Math.log(0.5)));
			}

			// Decode with inSampleSize
			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			// The decoder keeps only every scale-th pixel per side, so scale 4 needs about 1/16 of
			// the full-size memory.
			sampleOptions.inSampleSize = scale;
			fis = new FileInputStream(f);
			b = BitmapFactory.decodeStream(fis, null, sampleOptions);
			fis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Whatever the input, mPicPath now points to a new path built from the external storage
		// root, "teltafen/image" and getPhotoFileName(). util.savaBitmap receives the decoded
		// bitmap and that path.
		this.mPicPath = Environment.getExternalStorageDirectory()+ File.separator+"teltafen/image" + getPhotoFileName();
		util.savaBitmap(b, mPicPath);
		return b;
	}
	
	/**
	 * suggestions is the same list passed to SuggestAdapter, so it is cleared and refilled in place
	 * before the adapter is notified. Showing the list hides the marks row and bottom buttons
	 * until the next edit or item pick.
	 */
	public void loadData(List<Trends> hotTopic) {
		suggestions.clear();
		suggestions.addAll(hotTopic);
		suggestAdapter.notifyDataSetChanged();
		
		suggestListView.setVisibility(View.VISIBLE);
		ivSuggestionTopLine.setVisibility(View.VISIBLE);
		marks.setVisibility(View.GONE);
		bottmBtn.setVisibility(View.GONE);
    }
}
