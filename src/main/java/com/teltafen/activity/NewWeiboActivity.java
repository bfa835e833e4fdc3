/*
 * Composes one of three kinds of Weibo submission and sends it through the Weibo SDK: a plain post
 * (optionally with a picture and coordinates), a comment, or a repost, chosen by the "type" extra.
 * onCreate reads the extras before initializeView, because the view setup shows or hides controls
 * by type. Text is measured with count(), and the send button is disabled above 140 units. Each
 * SDK request runs through a RequestListener that parses the response into a WeiboItem and posts a
 * message to the Handler at the bottom. The Handler runs on the UI thread, clears the progress
 * view, reports the outcome and finishes the activity on success.
 */
package com.teltafen.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.CommentsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.api.WeiboAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.Trends;
import com.weibo.sina.User;
import com.weibo.sina.WeiboItem;
import com.teltafen.adapter.SuggestAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发微博MainActivity
 * 
 */
public class NewWeiboActivity extends MainActivity {

	private ImageView insertIMG;
	private LinearLayout operateTheSame;
	private LinearLayout locationLinear; // 定位进度栏
	private TextView locationText;
	private TextView commOrRepText;
	private CheckBox commAndRepCheck;
	private EditText contentEdit;
	private ImageButton insertLocationBtn;
	private ImageButton insertPicBtn;
	private ImageButton insertTopicBtn;
	private ImageButton insertAtBtn;
	private ImageButton insertFaceBtn;
	private Button sendBtn;
	private ListView suggestListView;// 推荐列表
	private SuggestAdapter suggestAdapter;
	private TextView contentNum;
	private LinearLayout contentClear;
	private ImageView ivSuggestionTopLine;
	private RelativeLayout marks;
	private LinearLayout bottmBtn;
	private Weibo weibo;
	/**
	 * Set only in type 1 by the checkbox: 1 sends a repost instead of a comment, 0 sends a
	 * comment.
	 */
	private int repostAtTheSame;
	/**
	 * Set only in type 2 by the checkbox: 3 makes the repost also comment (COMMENTS_TYPE.BOTH); 0
	 * sends NONE.
	 */
	private int commAtTheSame;
	private String token = "";
	private String uid = "";
	private String expires_in = "0";
	/**
	 * Longitude and latitude passed unchanged to update/upload; the location-clear dialog resets
	 * both to "".
	 */
	private String lon = "";
	private String lat = "";
	private String location = "";
	/**
	 * 1 is the comment screen, 2 the repost screen, and any other value (default 0) a plain post
	 * with picture and location buttons.
	 */
	private int type;
	private final static int WEIBO_MAX_LENGTH = 140;
	private static final int PHOTO_WITH_CAMERA = 1010;// 拍摄照片
	private static final int PHOTO_WITH_DATA = 1020;// 从相片选择照片
	// 照片目录
	private static final File PHOTO_DIR = new File(Environment
			.getExternalStorageDirectory() + "/DCIM/Camera");
	/**
	 * Set just before the camera is launched and read back in onActivityResult, since the capture
	 * result is written to this file, not returned in the Intent.
	 */
	private File capturefile;
	/**
	 * Empty or null means a text-only update; otherwise the plain-post path uploads the file at
	 * this path.
	 */
	private String mPicPath;
	// 推荐列表数据
	private final List<Trends> suggestions = new ArrayList<Trends>();
	/**
	 * 1 after "@" was inserted and 0 after a topic; decides how a picked suggestion is spliced
	 * into the text.
	 */
	private int isAtorTopic;
	private String id = "";
	private String status = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.newblog2);
		Intent intent = getIntent();
		if (intent != null) {
			// id is the target status id, parsed with Long.valueOf when commenting or reposting;
			// status prefills the editor.
			type = intent.getIntExtra("type", 0);
			id = intent.getStringExtra("id");
			status = intent.getStringExtra("status");
		}
		initializeView(this);
		// Without a valid session the screen closes immediately, so no send path runs with an
		// invalid token.
		if (HomeActivity.accessToken == null
				|| !HomeActivity.accessToken.isSessionValid()) {
			this.finish();
			showToast("请重新登录");
		} else {
			uid = AccessTokenKeeper.getUid(this);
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
		setTitle("发微博");
		setLeftButton();
		setRightButton("发送");
		contentClear = (LinearLayout) findViewById(R.id.ll_text_limit_unit);
		contentNum = (TextView) findViewById(R.id.tv_text_limit);
		contentEdit = (EditText) findViewById(R.id.etIntro);
		contentEdit.setOnClickListener(this);
		insertLocationBtn = (ImageButton) findViewById(R.id.ib_insert_location);
		insertPicBtn = (ImageButton) findViewById(R.id.ib_insert_pic);
		insertTopicBtn = (ImageButton) findViewById(R.id.ib_insert_topic);
		insertAtBtn = (ImageButton) findViewById(R.id.ib_insert_at);
		insertFaceBtn = (ImageButton) findViewById(R.id.ib_face_keyboard);
		sendBtn = (Button) findViewById(R.id.common_title_right_btn);
		locationText = (TextView) findViewById(R.id.tv_location);
		locationText.setOnClickListener(this);
		locationLinear = (LinearLayout) findViewById(R.id.ly_loadlocation);
		suggestListView = (ListView) findViewById(R.id.lvSuggestionRecent);
		ivSuggestionTopLine = (ImageView) findViewById(R.id.ivSuggestionTopLine);
		marks = (RelativeLayout) findViewById(R.id.marks);
		bottmBtn = (LinearLayout) findViewById(R.id.btns_bottom);
		suggestAdapter = new SuggestAdapter(this, suggestions);
		insertIMG = (ImageView) findViewById(R.id.iv_insertpic);
		operateTheSame = (LinearLayout)findViewById(R.id.ll_operation_thesame);
		commAndRepCheck = (CheckBox)findViewById(R.id.rb_comment_sametime);
		commOrRepText = (TextView)findViewById(R.id.tv_extra_feature_desc);
		commAndRepCheck = (CheckBox)findViewById(R.id.rb_comment_sametime);
		//选择是否同时转发或评论
		commAndRepCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				switch(type){
				case 1:
					if(isChecked){
						repostAtTheSame = 1;
					}else{
						repostAtTheSame = 0;
					}
					break;
				case 2:
					if(isChecked){
						commAtTheSame = 3;
					}else{
						commAtTheSame = 0;
					}
					break;
				default:
					break;
				}
			}
		});
		// Comment and repost screens hide the location and picture buttons and show the "at the
		// same time" row; plain posts do the reverse.
		switch (type) {
		case 1:
			commOrRepText.setText("同时发一条微博");
			operateTheSame.setVisibility(View.VISIBLE);
			insertLocationBtn.setVisibility(View.GONE);
			insertPicBtn.setVisibility(View.GONE);
			
			break;
		case 2:
			commOrRepText.setText("同时作为评论发布");
			operateTheSame.setVisibility(View.VISIBLE);
			insertLocationBtn.setVisibility(View.GONE);
			insertPicBtn.setVisibility(View.GONE);
			
			break;
		default:
			operateTheSame.setVisibility(View.GONE);
			insertLocationBtn.setVisibility(View.VISIBLE);
			insertPicBtn.setVisibility(View.VISIBLE);
			break;
		}

		insertIMG.setOnClickListener(this);
		suggestListView.setAdapter(suggestAdapter);
		suggestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// If the placeholder is still selected, this replaces exactly the highlighted
				// text; with no selection start equals end, and the name is inserted at the
				// cursor.
				int cursor = contentEdit.getSelectionStart();
				int end = contentEdit.getSelectionEnd();
				switch (isAtorTopic) {
				case 1:
					// For a mention, a trailing space is appended and the cursor is put at the new
					// selection end, just after that space.
					contentEdit.getText().replace(cursor, end,new StringBuilder(String.valueOf(suggestions.get(position).getName())).append(" ").toString());//用选中项替换选中的文字
					Editable et = contentEdit.getEditableText();
					end = contentEdit.getSelectionEnd();
					Selection.setSelection(et, end);
					break;
				default:
					// For a topic the selection sits between the two "#" marks, so the name
					// replaces the placeholder and the cursor moves one past the closing "#".
					contentEdit.getText().replace(cursor, end,suggestions.get(position).getName());//用选中项替换选中的文字
					Editable editable = contentEdit.getEditableText();
					Selection.setSelection(editable, contentEdit.getSelectionEnd()+1);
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
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Counts the whole text, not just the change. For example, 150 units shows "-10"
				// in red and disables send, and 30 units shows "110" in gray.
				String mText = contentEdit.getText().toString();
				int textLen = count(mText);
				if(textLen<=WEIBO_MAX_LENGTH){
					textLen =  WEIBO_MAX_LENGTH-textLen;
					contentNum.setTextColor(getResources().getColor(R.color.text_num_gray));
					if(!sendBtn.isEnabled()){
						sendBtn.setEnabled(true);
					}
				}
				else{
					textLen = WEIBO_MAX_LENGTH- textLen;
					contentNum.setTextColor(Color.RED);
					if(sendBtn.isEnabled()){
						sendBtn.setEnabled(false);
					}
				}
				contentNum.setText(String.valueOf(textLen));
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// 文字变化时隐藏推荐列表
			@Override
			public void afterTextChanged(Editable s) {
				// Any edit, including the splice made by a suggestion click, collapses the
				// suggestion list and brings back the bottom bar.
				suggestListView.setVisibility(View.GONE);
				ivSuggestionTopLine.setVisibility(View.GONE);
				marks.setVisibility(View.VISIBLE);
				bottmBtn.setVisibility(View.VISIBLE);
			}
		});
		// Set after the watcher is attached, so the counter and send button already reflect
		// prefilled status text.
		contentEdit.setText(status);
		insertAtBtn.setOnClickListener(this);
		insertFaceBtn.setOnClickListener(this);
		insertLocationBtn.setOnClickListener(this);
		insertPicBtn.setOnClickListener(this);
		insertTopicBtn.setOnClickListener(this);
		insertFaceBtn.setOnClickListener(this);
		contentClear.setOnClickListener(this);
	}

	/**
	 * Matches "@" followed by any run of CJK ideographs, ASCII letters, digits, "_" or "-",
	 * including an empty run.
	 */
	private static final String NAME = "@([\u4e00-\u9fa5A-Za-z0-9_-]*)";

	/**
	 * Returns true only when the string contains no match of NAME anywhere.
	 */
	protected boolean isAt(String str) {
		Pattern pattern = Pattern.compile(NAME);
		Matcher matcher = pattern.matcher(str);
		return !matcher.find();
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
		case R.id.ib_insert_pic:
			setDialog();
			break;
		case R.id.ib_insert_topic:
			isAtorTopic = 0;
			int cursor = contentEdit.getSelectionStart();
			// The placeholder "#请插入话题名称#" is 9 chars; selecting cursor+1 to cursor+8 highlights
			// the 7 inner chars, so typing replaces them and keeps both "#".
			contentEdit.getText().insert(cursor, "#请插入话题名称#");
			// 将光标定位到此处，方便输入内容
			Editable et = contentEdit.getEditableText();
			Selection.setSelection(et, cursor + 1, cursor + "#请插入话题名称#".length()
					- 1);
			break;
		case R.id.ib_insert_at:
			isAtorTopic = 1;
			int start = contentEdit.getSelectionStart();
			// "@你想提到谁？" is 7 chars; the selection start+1 to start+7 covers the 6 chars after "@",
			// so typing or picking a suggestion keeps the "@".
			contentEdit.getText().insert(start, "@你想提到谁？");
			Editable editable = contentEdit.getEditableText();
			Selection.setSelection(editable, start + 1, start + 7);
			sharedPreferences.getString("uid", "");
			break;
		case R.id.ib_face_keyboard:
			showToast("暂不支持表情，请期待更新版本");
			break;
		case R.id.iv_insertpic:
			new AlertDialog.Builder(this).setTitle("注意").setMessage("确定要删除图片？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							insertIMG.setVisibility(View.GONE);
							mPicPath = "";
						}
					}).setNegativeButton("取消", null).show();
			break;
		case R.id.tv_location:
			// Confirming clears the text, the location views and the coordinates together; the
			// location string field itself is left as is.
			new AlertDialog.Builder(this).setTitle("注意").setMessage("确定要清除位置信息并清空微博内容？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							locationLinear.setVisibility(View.GONE);
							locationText.setVisibility(View.GONE);
							contentEdit.setText("");
							lon = "";
							lat = "";
						}

					}).setNegativeButton("取消", null).show();
			break;
		case R.id.ll_text_limit_unit:
			// With empty text this returns before super.onClick, so the parent class never sees
			// this click.
			if (contentEdit.getText().toString().equals("")) {
				return;
			} else {
				new AlertDialog.Builder(this).setTitle("注意")
						.setMessage("确定要清除文字？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								contentEdit.setText("");
							}
						}).setNegativeButton("取消", null).show();
			}
			break;
		case R.id.common_title_right_btn:
			// The title bar's right button; current is in count() units, the same ones the live
			// counter uses.
			int current = count(contentEdit.getText().toString());//获得输入微博字数
			switch (type) {
			case 1://评论
				// Accepts only 1 to 140 units; 0 and over-limit each get their own toast, and
				// nothing is sent.
				if (current <= WEIBO_MAX_LENGTH && current != 0) {
					if (isConnectNet()) {
						showProgress();
						switch (repostAtTheSame) {
						case 0:
							// 评论
							CommentsAPI commentsAPI = new CommentsAPI(HomeActivity.accessToken);
							// Every listener in this method works the same way: network and API
							// errors post weibo_exception; a response is parsed to JSONObject,
							// then mapped by Gson to WeiboItem and posted with a result id; a
							// parse failure also posts weibo_exception.
							commentsAPI.create(contentEdit.getText().toString(),Long.valueOf(id), false, new RequestListener() {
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
												JSONObject js = new JSONObject(response);
												Gson gson = new Gson();
												WeiboItem weiboItem = gson.fromJson(js.toString(), WeiboItem.class);
												Message message = handler.obtainMessage();
												message.what = R.id.comment_weibo;
												message.obj = weiboItem;
												handler.sendMessage(message);
											} catch (JsonSyntaxException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											} catch (JSONException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											}
										}
									});
							break;
						case 1:
							// 转发
							StatusesAPI statusesAPI = new StatusesAPI(HomeActivity.accessToken);
							// A repost with COMMENTS_TYPE.BOTH; its result is posted as
							// comment_weibo, like the plain comment, so the same success toast is
							// shown.
							statusesAPI.repost(Long.valueOf(id), contentEdit.getText().toString(), WeiboAPI.COMMENTS_TYPE.BOTH, new RequestListener() {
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
												JSONObject js = new JSONObject(response);
												Gson gson = new Gson();
												WeiboItem weiboItem = gson.fromJson(js.toString(), WeiboItem.class);
												Message message = handler.obtainMessage();
												message.what = R.id.comment_weibo;
												message.obj = weiboItem;
												handler.sendMessage(message);
											} catch (JsonSyntaxException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											} catch (JSONException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											}
										}
									});
							break;
						default:
							break;
						}
					} else {
						showToast(R.string.common_net_null);
					}
				} else if (current == 0) {
					showToast("您还没有输入任何内容");
				} else {
					showToast("输入文字超过140字限制，请重新编辑！");
				}
				break;
			case 2://转发
				if (isConnectNet()) {
					showProgress();
					// 转发
					StatusesAPI statusesAPI = new StatusesAPI(HomeActivity.accessToken);
					// COMMENTS_TYPE.BOTH only when the checkbox set commAtTheSame to 3; otherwise
					// NONE.
					statusesAPI.repost(Long.valueOf(id), contentEdit.getText().toString(), commAtTheSame == 3 ? WeiboAPI.COMMENTS_TYPE.BOTH : WeiboAPI.COMMENTS_TYPE.NONE, new RequestListener() {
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
										JSONObject js = new JSONObject(response);
										Gson gson = new Gson();
										WeiboItem weiboItem = gson.fromJson(js.toString(), WeiboItem.class);
										Message message = handler.obtainMessage();
										message.what = R.id.repost_weibo;
										message.obj = weiboItem;
										handler.sendMessage(message);
									} catch (JsonSyntaxException e) {
										e.printStackTrace();
										handler.sendEmptyMessage(R.id.weibo_exception);
									} catch (JSONException e) {
										e.printStackTrace();
										handler.sendEmptyMessage(R.id.weibo_exception);
									}
								}
							});
				} else {
					showToast(R.string.common_net_null);
				}
				break;
			default://纯微博，无是否同时转发评论功能
				if (current <= WEIBO_MAX_LENGTH && current != 0) {
					if (isConnectNet()) {
						showProgress();
						// No picture chosen (or removed by the delete dialog) means update with
						// text and coordinates; otherwise upload also sends the file at mPicPath.
						if (TextUtils.isEmpty(mPicPath)) {
							StatusesAPI statusesAPI = new StatusesAPI(HomeActivity.accessToken);
							statusesAPI.update(contentEdit.getText().toString(), lon, lat, new RequestListener() {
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
												JSONObject js = new JSONObject(response);
												Gson gson = new Gson();
												WeiboItem weiboItem = gson.fromJson(js.toString(), WeiboItem.class);
												Message message = handler.obtainMessage();
												message.what = R.id.weibo_update;
												message.obj = weiboItem;
												handler.sendMessage(message);
											} catch (JsonSyntaxException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											} catch (JSONException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											}
										}
									});
						} else {
							StatusesAPI statusesAPI = new StatusesAPI(HomeActivity.accessToken);
							statusesAPI.upload(contentEdit.getText().toString(), mPicPath,lon, lat, new RequestListener() {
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
												JSONObject js = new JSONObject(response);
												Gson gson = new Gson();
												WeiboItem weiboItem = gson.fromJson(
														js.toString(), WeiboItem.class);
												Message message = handler.obtainMessage();
												message.what = R.id.weibo_upload;
												message.obj = weiboItem;
												handler.sendMessage(message);
											} catch (JsonSyntaxException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											} catch (JSONException e) {
												e.printStackTrace();
												handler.sendEmptyMessage(R.id.weibo_exception);
											}
										}
									});
						}
					} else {
						showToast(R.string.common_net_null);
					}
				} else if (current == 0) {
					showToast("微博内容不能为空！");
				} else
					showToast("输入文字超过140字限制，请重新编辑！");
				break;
			}
			break;
		default:
			break;
		}
		// Runs after every handled id except the early return above, so the parent class also
		// receives these clicks.
		super.onClick(v);
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks leave mPicPath and the preview untouched.
		if (resultCode == RESULT_OK) {
			Bitmap bitmap;
			switch (requestCode) {
			case PHOTO_WITH_CAMERA:
				// The camera wrote into capturefile through EXTRA_OUTPUT, so data is not read
				// here.
				mPicPath = capturefile.getAbsolutePath();
				System.out.println(mPicPath);
				File file = new File(mPicPath);
				bitmap = decodeFile(file);
				insertIMG.setImageBitmap(bitmap);
				insertIMG.setVisibility(View.VISIBLE);
				// Empty text is prefilled with "分享图片" so the post passes the non-empty check, and
				// the cursor goes to its end.
				if (TextUtils.isEmpty(contentEdit.getText().toString())) {
					contentEdit.setText("分享图片");
					Editable et = contentEdit.getEditableText();
					Selection.setSelection(et, et.length());
				}
				 System.out.println("++++++相机+++++");
				break;
			case PHOTO_WITH_DATA:
				Uri uri = data.getData();
				String scheme = uri.getScheme();
				// A file: Uri already carries the filesystem path.
				if (scheme.equalsIgnoreCase("file")) {
					mPicPath = uri.getPath();
					System.out.println(mPicPath);
					File fileFromScheme = new File(mPicPath);
					bitmap = decodeFile(fileFromScheme);
					insertIMG.setImageBitmap(bitmap);
					insertIMG.setVisibility(View.VISIBLE);
					if (TextUtils.isEmpty(contentEdit.getText().toString())) {
						contentEdit.setText("分享图片");
						Editable et = contentEdit.getEditableText();
						Selection.setSelection(et, et.length());
					}
				} else if (scheme.equalsIgnoreCase("content")) {
					// A content: Uri is resolved to a path by reading the MediaStore DATA column
					// of the first row.
					Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null,null);
					cursor.moveToFirst();
					mPicPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
					cursor.close();
					File fileFromContent = new File(mPicPath);
					bitmap = decodeFile(fileFromContent);
					insertIMG.setImageBitmap(bitmap);
					insertIMG.setVisibility(View.VISIBLE);
					if (TextUtils.isEmpty(contentEdit.getText().toString())) {
						contentEdit.setText("分享图片");
						Editable et = contentEdit.getEditableText();
						Selection.setSelection(et, et.length());
					}
				}

				break;
			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Index 0 launches the camera and index 1 the gallery in setDialog's click switch.
	 */
	String[] dialog_list = { "相机拍摄", "本地相册" };

	private void setDialog() {
		// Builds a single-choice dialog with no preselection (-1); the choice dismisses it and
		// starts an activity for result with the matching request code.
		ContextThemeWrapper dialogContext = new ContextThemeWrapper(this,android.R.style.Theme_Light);
		ListAdapter adapter = new ArrayAdapter<String>(dialogContext,android.R.layout.simple_list_item_1, dialog_list);
		AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
		builder.setTitle("添加图片");
		builder.setSingleChoiceItems(adapter, -1,new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						switch (which) {
						case 0:
							// The camera path needs mounted external storage because the photo
							// file is created under PHOTO_DIR first.
							if (Environment.getExternalStorageState().equals(
									Environment.MEDIA_MOUNTED)) {
								Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
								capturefile = new File(PHOTO_DIR, getPhotoFileName());
								try {
									capturefile.createNewFile();
									intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(capturefile));
								} catch (IOException e) {
									e.printStackTrace();
								}
								startActivityForResult(intent, PHOTO_WITH_CAMERA);
							} else {
								showToast("没有SD卡");
							}
							break;
						case 1:
							Intent intentFromGallery = new Intent();
							intentFromGallery.setType("image/*"); // 设置文件类型
							intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
							startActivityForResult(intentFromGallery,PHOTO_WITH_DATA);
							break;
						default:
							break;
						}
					}
				});
		builder.create().show();
	}

	/** 以当前时间设置文件名称 */
	@SuppressLint("SimpleDateFormat")
	private String getPhotoFileName() {
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal text, so names take the form IMG_yyyyMMdd_HHmmss.jpg at
		// one-second resolution.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	private void getMyLocation() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
			}
		});
		thread.start();
	}

	/**
	 * 提取缩略图
	 */
	private Bitmap decodeFile(File f) {
		// Decodes in two passes: bounds only first, then pixels with a power-of-two sample size.
		// For a 4000 px long side, 500/4000 = 0.125, log base 0.5 gives 3, so scale is 8 (500 px);
		// for 1200 px, 1.26 rounds to 1, so scale is 2 (600 px). Sides of 1000 px or less keep
		// scale 1.
		Bitmap b = null;
		try {
			BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
			boundsOptions.inJustDecodeBounds = true;
			FileInputStream fis = new FileInputStream(f);
			BitmapFactory.decodeStream(fis, null, boundsOptions);
			fis.close();

			int scale = 1;
			if (boundsOptions.outHeight > 1000 || boundsOptions.outWidth > 1000) {
				scale = (int) Math.pow(2, (int) Math.round(Math.log(500/ (double) Math.max(boundsOptions.outHeight, boundsOptions.outWidth)) / Math.log(0.5)));
			}

			BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
			sampleOptions.inSampleSize = scale;
			FileInputStream sampleStream = new FileInputStream(f);
			b = BitmapFactory.decodeStream(sampleStream, null, sampleOptions);
			sampleStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// mPicPath now points to a new file under the external storage root that takes the decoded
		// bitmap, so the upload sends this copy rather than the picked file.
		mPicPath = Environment.getExternalStorageDirectory() + File.separator + "teltafen/image" + getPhotoFileName();
		util.savaBitmap(b, mPicPath);
		return b;
	}

	/** 计算字数 */
	public static int count(String str) {
		// Each char outside \x00-\xff counts as one unit, and the other chars count as half a unit
		// each, rounded up. For example, "ab中" gives 1 + 2/2 = 2, and "abc" gives (3+1)/2 = 2.
		int doubleC = 0;
		int singelC = 0;
		Pattern pattern = Pattern.compile("[^\\x00-\\xff]");
		Matcher ma = pattern.matcher(str);
		while (ma.find())
			doubleC++;
		singelC = str.length() - doubleC;
		if (singelC % 2 != 0)
			doubleC = doubleC + (singelC + 1) / 2;
		else
			doubleC = doubleC + singelC / 2;
		return doubleC;
	}

	/**
	 * Replaces the suggestion data in place, because the adapter was built over this same list,
	 * then shows the list and hides the marks and the bottom buttons.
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
	/**
	 * Created during construction on the UI thread, so results posted from the SDK callbacks are
	 * handled there. Every message clears the progress view first, and each success case finishes
	 * the activity only when the parsed item is non-null.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			cancelProgress();
			switch (msg.what) {
			case R.id.weibo_update:
			case R.id.weibo_upload:
				WeiboItem weiboItemWrap = (WeiboItem) msg.obj;
				if (weiboItemWrap != null) {
					showToast("微博发送成功");
					finish();
				} else {
					showToast("微博发送失败");
				}
				break;
			case R.id.get_my_location:
				location = (String) msg.obj;
				if (!TextUtils.isEmpty(location)) {
					locationText.setText(location);
					int cursor = contentEdit.getSelectionStart();
					contentEdit.getText().insert(cursor, "我在：" + location);
					Editable et = contentEdit.getEditableText();
					// "我在：" is 3 chars, so this puts the cursor right after the inserted location
					// text.
					Selection.setSelection(et, cursor + 3 + location.length());
					locationText.setVisibility(View.VISIBLE);
				} else {
					showToast("获取位置信息失败");
				}
				locationLinear.setVisibility(View.GONE);
				break;
			case R.id.get_hot_topic:
				List<Trends> hotTopic = (List<Trends>) msg.obj;
				if(hotTopic != null ){
					loadData(hotTopic);
				}
				
				break;
			case R.id.get_at_user:
				// User screen names are wrapped as Trends so the same adapter and list can show
				// mention suggestions.
				List<User> users = (List<User>)msg.obj;
				if(users == null ){
					cancelProgress();
					break;
				}
				List<Trends> userNames = new ArrayList<Trends>();
				for (int i = 0; i < users.size(); i++) {
					Trends trends = new Trends();
					trends.setName(users.get(i).getScreen_name());
					userNames.add(trends);
				}
				loadData(userNames);
				break;
			case R.id.repost_weibo:
				WeiboItem repostWeibo =(WeiboItem)msg.obj;
				if(repostWeibo!=null){
					showToast("微博转发成功");
					finish();
				}else{
					showToast("微博转发失败");
				}
				break;
			case R.id.comment_weibo:
				WeiboItem commentWeibo =(WeiboItem)msg.obj;
				if(commentWeibo!=null){
					showToast("微博评论成功");
					finish();
				}else{
					showToast("微博评论失败");
				}
				break;
			case R.id.weibo_exception:
				cancelProgress();
				showToast("发送失败");
				break;
			}
		};
	};
}
