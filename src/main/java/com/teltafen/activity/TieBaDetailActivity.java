/*
 * Shows one post passed in through the launching Intent, with its author's verification badge and
 * its reply list, and lets the user repost it to Weibo or open a reply screen. Results from the
 * Weibo SDK callbacks and from IndexReplyListPagingAsyncTask come back as Messages to the single
 * handler, which updates views on the main thread. The chain runs from onCreate to loadDetail
 * through message 123. Next comes a user lookup whose JSON returns as tieba_get_user_detail, then
 * loadData(User), which starts the reply task whose result fills commentLinear. The fields user,
 * screenName, accessToken and isRefresh are shared between these steps and the click handling.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.User;
import com.weibo.sina.WeiboItem;
import com.teltafen.asynctask.IndexReplyListPagingAsyncTask;
import com.teltafen.type.IndexPaging;
import com.teltafen.type.IndexReplyListPaging;
import com.teltafen.type.IndexReplyListPagingResult;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TieBaDetailActivity extends MainActivity {

	/**
	 * Base for attachment URLs: the teltafen.files system property if set, else the built-in host,
	 * followed by a fixed path; loadDetail appends the post's imgUrl to it, and the repost builds
	 * its cache file name from it.
	 */
	private final String IMAGE_PRE = System.getProperty("teltafen.files", "http://images.example") + "/Weibo/weiboAlumni/fileImg/";

	private Button tweetBtn, commentBtn;

	private LinearLayout commentLinear; // holds the comment item views

	private TextView nameTextView;

	private TextView timeTextView;

	private ImageView userIcon, verifyImageView;

	private TextView tweetContent;

	private WebView tweetWebView;

	private RelativeLayout userLinear;

	private RelativeLayout tweetRelative;

	private ProgressBar tweetPicProgress;

	private User user;

	private IndexPaging indexPaging;

	private String screenName;

	/**
	 * Replaced in onCreate by the messageId extra, so it is null when the Intent lacks that extra;
	 * it keys the reply queries and the comment screen.
	 */
	private String messageId = "";

	private Oauth2AccessToken accessToken;

	/**
	 * Set when the comment screen is opened and cleared only in finish, so after the first comment
	 * visit every later onResume reloads the replies.
	 */
	private boolean isRefresh = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers Umeng error reporting for this activity before the layout and data are set up.
		MobclickAgent.onError(this);

		setContentView(R.layout.activity_tieba_detail);

		// Data passed in by the calling activity
		Intent it = getIntent();
		messageId = it.getStringExtra("messageId");
		indexPaging = (IndexPaging) it.getSerializableExtra("indexPaging");

		// The stored Weibo token is required; if it is absent or expired the activity finishes and
		// shows the escaped re-login toast.
		accessToken = AccessTokenKeeper.readAccessToken(this);
		if (accessToken == null || accessToken.isSessionValid() == false) {// token invalid: leave and ask for a new login
			finish();
			showToast("\u8bf7\u91cd\u65b0\u767b\u5f55");
		}
		// The detail is posted to the handler instead of drawn here; the message is handled only
		// after onCreate returns, by which time initializeView has bound the views that loadDetail
		// writes to.
		if (indexPaging != null) {
			Message message = handler.obtainMessage();
			message.what = 123;
			message.obj = indexPaging;
			handler.sendMessage(message);
		}

		initializeView(this);
	}

	@Override
	public void finish() {
		// Clearing the flag keeps onResume from starting a reply reload while the activity is going
		// away.
		isRefresh = false;
		super.finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Umeng session tracking pairs this call with the one in onPause.
		MobclickAgent.onResume(this);
		// Returning from the comment screen reloads the first page of 20 replies; the result
		// arrives as index_reply_list and replaces the shown comments.
		if (isRefresh) {
			IndexReplyListPagingAsyncTask task = new IndexReplyListPagingAsyncTask(
					handler, R.id.index_reply_list, 1, 20, messageId);
			task.execute();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		setTitle("\u8be6\u7ec6\u5185\u5bb9");
		setLeftButton();
		userIcon = (ImageView) findViewById(R.id.tweet_profile_preview);
		tweetContent = (TextView) findViewById(R.id.tweet_message);
		nameTextView = (TextView) findViewById(R.id.tweet_profile_name);
		tweetWebView = (WebView) findViewById(R.id.tweet_upload_web);
		tweetPicProgress = (ProgressBar) findViewById(R.id.progressBar1);
		verifyImageView = (ImageView) findViewById(R.id.tweet_profile_previewV);
		tweetRelative = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		timeTextView = (TextView) findViewById(R.id.tweet_updated);
		tweetBtn = (Button) findViewById(R.id.button_tweet);
		commentBtn = (Button) findViewById(R.id.button_comment);
		userLinear = (RelativeLayout) findViewById(R.id.tweet_profile);
		commentLinear = (LinearLayout) findViewById(R.id.comment_linear);

		userLinear.setOnClickListener(this);
		tweetBtn.setOnClickListener(this);
		commentBtn.setOnClickListener(this);

		loadData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens the profile screen by action string with the post's weiboID; indexPaging must be
		// non-null here.
		case R.id.tweet_profile:// open the author's profile
			Intent intent = new Intent("com.teltafen.activity.UserInfoActivity");
			intent.putExtra("weiboID", indexPaging.getWeiboID());
			startActivity(intent);
			break;
		case R.id.button_tweet:
			if (isConnectNet()) {
				// Repost flow: the spinner is shown, the token reread, then three active followers
				// fetched; their callback builds the text and sends either upload or update, and
				// each listener outcome ends in a handler message whose branch cancels the
				// spinner.
				showProgress();
				accessToken = AccessTokenKeeper.readAccessToken(this);
				FriendshipsAPI friendshipsAPI = new FriendshipsAPI(accessToken);
				// fetch three active followers to mention in the repost
				friendshipsAPI.followersActive(
						Long.valueOf(indexPaging.getWeiboID()), 3,
						new RequestListener() {

							@Override
							public void onIOException(IOException e) {
								Log.e("IOException=====", e.getCause()
										+ e.getMessage());
								Message message = handler.obtainMessage();
								message.what = R.id.weibo_exception;
								handler.sendMessage(message);
							}

							@Override
							public void onError(WeiboException e) {
								Log.e("WeiboException=====", e.getCause()
										+ e.getMessage());
								Message message = handler.obtainMessage();
								message.what = R.id.weibo_exception;
								handler.sendMessage(message);
							}

							@Override
							public void onComplete(String response) {
								Log.e("response=====", response);
								// Starts as an empty list so a parse failure below still leaves a
								// usable value and the repost goes on without mentions.
								List<User> userList = new ArrayList<User>();
								try {
									JSONObject tempObject = new JSONObject(
											response);
									JSONArray jsonArray = tempObject
											.getJSONArray("users");
									Gson gson = new Gson();
									Type listType = new TypeToken<List<User>>() {
									}.getType();
									userList = gson.fromJson(
											jsonArray.toString(), listType);
								} catch (JsonSyntaxException e2) {
									e2.printStackTrace();
								} catch (JSONException e2) {
									e2.printStackTrace();
								}
								String userString = "";
								// Mentions are added only when exactly three users came back; with
								// two followers, for example, userString stays empty and the text
								// is the escaped prefix, a space and the message.
								if (userList != null && userList.size() == 3) {
									userString = "@"
											+ userList.get(0).getScreen_name()
											+ " @"
											+ userList.get(1).getScreen_name()
											+ " @"
											+ userList.get(2).getScreen_name();
								}
								// With an image, the picture is uploaded from a local cache file
								// rather than from its URL. The file name is the hashCode of
								// IMAGE_PRE + "s" + imgUrl, then the extension from
								// getLastFileName, then ".cache", under teltafen/image on external
								// storage.
								if (TextUtils.isEmpty(indexPaging
										.getImgUrl()) == false) {// post with the cached image
									StatusesAPI statusesAPI = new StatusesAPI(
											accessToken);
									statusesAPI
											.upload(
													"\u8f6c\u53d1\u81ea#\u6821\u53cb\u5e2e#"
															+ userString
															+ " "
															+ indexPaging
																	.getMessage()
															+ "",
													Environment
															.getExternalStorageDirectory()
															+ File.separator
															+ "teltafen/image"
															+ File.separator
															+ String.valueOf((IMAGE_PRE
																	+ "s"
																	+ indexPaging
																			.getImgUrl())
																	.hashCode())
															+ (getLastFileName(indexPaging
																	.getImgUrl()))
															+ ".cache", "",
													"", new RequestListener() {

														@Override
														public void onIOException(
																IOException e) {
															Log.e("IOException=====",
																	e.getCause()
																			+ e.getMessage());
															Message message = handler
																	.obtainMessage();
															message.what = R.id.weibo_exception;
															handler.sendMessage(message);
														}

														@Override
														public void onError(
																WeiboException e) {
															Log.e("WeiboException=====",
																	e.getCause()
																			+ e.getMessage());
															Message message = handler
																	.obtainMessage();
															message.what = R.id.weibo_exception;
															handler.sendMessage(message);
														}

														@Override
														public void onComplete(
																String response) {
															Log.e("response=====",
																	response);
															try {
																JSONObject js = new JSONObject(
																		response);
																Gson gson = new Gson();
																WeiboItem weiboItem = gson
																		.fromJson(
																				js.toString(),
																				WeiboItem.class);
																// Success carries the parsed WeiboItem; the
																// parse-failure branches below send weibo_upload
																// with no obj, which the handler reports as a failed
																// post.
																Message message = handler
																		.obtainMessage();
																message.what = R.id.weibo_upload;
																message.obj = weiboItem;
																handler.sendMessage(message);
															} catch (JsonSyntaxException e) {
																e.printStackTrace();
																handler.sendEmptyMessage(R.id.weibo_upload);
															} catch (JSONException e) {
																e.printStackTrace();
																handler.sendEmptyMessage(R.id.weibo_upload);
															}
														}
													});
								} else {// text-only post
									StatusesAPI statusesAPI = new StatusesAPI(
											accessToken);
									statusesAPI
											.update("\u8f6c\u53d1\u81ea#\u6821\u53cb\u5e2e#"
													+ userString
													+ " "
													+ indexPaging.getMessage()
													+ "", "", "",
													new RequestListener() {

														@Override
														public void onIOException(
																IOException e) {
															Log.e("IOException=====",
																	e.getCause()
																			+ e.getMessage());
															Message message = handler
																	.obtainMessage();
															message.what = R.id.weibo_exception;
															handler.sendMessage(message);
														}

														@Override
														public void onError(
																WeiboException e) {
															Log.e("WeiboException=====",
																	e.getCause()
																			+ e.getMessage());
															Message message = handler
																	.obtainMessage();
															message.what = R.id.weibo_exception;
															handler.sendMessage(message);
														}

														@Override
														public void onComplete(
																String response) {
															Log.e("response=====",
																	response);
															try {
																JSONObject js = new JSONObject(
																		response);
																Gson gson = new Gson();
																WeiboItem weiboItem = gson
																		.fromJson(
																				js.toString(),
																				WeiboItem.class);
																// Same contract as the upload path but under
																// weibo_update, which the handler treats the same
																// way.
																Message message = handler
																		.obtainMessage();
																message.what = R.id.weibo_update;
																message.obj = weiboItem;
																handler.sendMessage(message);
															} catch (JsonSyntaxException e) {
																e.printStackTrace();
																handler.sendEmptyMessage(R.id.weibo_update);
															} catch (JSONException e) {
																e.printStackTrace();
																handler.sendEmptyMessage(R.id.weibo_update);
															}
														}
													});
								}
							}
						});
			} else {
				showToast(R.string.common_net_null);
			}
			break;
		case R.id.button_comment:
			Intent intent2 = new Intent(
					"com.teltafen.activity.NewBlogActivity");
			intent2.putExtra("type", 2);
			intent2.putExtra("id", messageId);
			intent2.putExtra("name", screenName);
			// isRefresh is set before starting the comment screen so the onResume that follows its
			// return reloads the replies; screenName is null until loadDetail has set it.
			isRefresh = true;
			startActivity(intent2);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * Returns the extension of the last path segment, defaulting to .jpg. For example,
	 * "a/b/photo.png" gives ".png" and "a/b/photo" gives ".jpg". A name with no slash at all, such
	 * as "photo.png", also gives ".jpg", because only text from the last slash on is examined.
	 */
	private String getLastFileName(String file) {
		String last = ".jpg";
		if (file.lastIndexOf("/") != -1) {
			String tmp = file.substring(file.lastIndexOf("/"));
			if (tmp.lastIndexOf(".") != -1) {
				last = tmp.substring(tmp.lastIndexOf("."));
			}
		}
		return last;
	}

	/**
	 * Called from the handler once the author's JSON is parsed; cancels the spinner, sets the
	 * badge, then starts the reply task if online.
	 */
	public void loadData(User user) {
		cancelProgress();
		if (user != null) {
			// isVerified sets a first visibility, which the verified_type switch below may
			// override.
			if (user.isVerified()) {
				verifyImageView.setVisibility(View.VISIBLE);
			} else {
				Log.e("verifyImageView=====", "invisible");
				verifyImageView.setVisibility(View.INVISIBLE);
			}
			// badge depends on the Weibo verification type
			switch (user.getVerified_type()) {
			// -1 and unlisted types hide the badge and clear its drawable, 0 shows it with
			// whatever drawable it already has, 2 to 7 use v_blue, 220 uses v_red, and 1 keeps the
			// state set from isVerified.
			case -1:
				verifyImageView.setImageDrawable(null);
				verifyImageView.setVisibility(View.INVISIBLE);
				break;
			case 0:
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				verifyImageView.setImageDrawable(getResources().getDrawable(
						R.drawable.v_blue));
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			case 1:
				break;
			case 220:
				verifyImageView.setImageDrawable(getResources().getDrawable(
						R.drawable.v_red));
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			default:
				verifyImageView.setImageDrawable(null);
				verifyImageView.setVisibility(View.INVISIBLE);
				break;
			}
		}
		if (isConnectNet()) {// load the replies
			IndexReplyListPagingAsyncTask task = new IndexReplyListPagingAsyncTask(
					handler, R.id.index_reply_list, 1, 20, messageId);
			task.execute();
		}
	}

	/**
	 * Runs on the main thread from message 123; fills text, avatar, name and time, loads the
	 * attached picture in the WebView, then asks Weibo for the author's record, whose JSON returns
	 * as tieba_get_user_detail.
	 */
	protected void loadDetail(IndexPaging indexPaging) {
		tweetContent.setText(indexPaging.getMessage());
		if (TextUtils.isEmpty(indexPaging.getImgUrlsmall()) == false) {
			String url = indexPaging.getImgUrlsmall();
			userIcon.setTag(url);
			imageLoaderUtil.loadImage(url, true, userIcon);
		}
		// show the attached picture, if any
		if (TextUtils.isEmpty(indexPaging.getImgUrl()) == false) {
			// The full picture URL is IMAGE_PRE followed by the stored imgUrl; SINGLE_COLUMN
			// layout fits the page content to the WebView width.
			String url = IMAGE_PRE + indexPaging.getImgUrl();
			tweetRelative.setVisibility(View.VISIBLE);
			tweetWebView.setVisibility(View.VISIBLE);
			final WebSettings ws = tweetWebView.getSettings();
			ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			tweetWebView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int progress) {
					tweetPicProgress.setProgress(progress);
					// hide the progress bar once loading is complete
					if (progress != 100) {
						tweetPicProgress.setVisibility(View.VISIBLE);
					} else {
						tweetPicProgress.setVisibility(View.GONE);
					}
				}
			});
			tweetWebView.loadUrl(url);
		}
		// screenName is only overwritten when the post's name is non-empty, so the comment screen
		// gets null if the post carried no name.
		if (TextUtils.isEmpty(indexPaging.getScreenName()) == false) {
			screenName = indexPaging.getScreenName();
			nameTextView.setText(screenName);
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy/MM/dd HH:mm:ss");
		timeTextView.setText(simpleDateFormat.format(new Date(indexPaging
				.getAddDate())));
		// fetch the author's current user info
		UsersAPI usersAPI = new UsersAPI(accessToken);
		Log.e("usersAPI.show=====", "true");
		// Errors are only logged, so on failure the badge is not set and the reply list is not
		// loaded through this path.
		usersAPI.show(indexPaging.getScreenName(), new RequestListener() {

			@Override
			public void onIOException(IOException e) {
				Log.e("IOException=====", e.getMessage());
			}

			@Override
			public void onError(WeiboException e) {
				Log.e("WeiboException=====", e.getMessage());
			}

			@Override
			public void onComplete(String response) {
				Message message = handler.obtainMessage();
				message.what = R.id.tieba_get_user_detail;
				message.obj = response;
				handler.sendMessage(message);
				Log.e("user=====", response);
			}
		});

	}

	/**
	 * Inflates one reply row and appends it to commentLinear; the handler clears the container
	 * before calling this in a loop, so a reload replaces rows instead of stacking them.
	 */
	private void loadComment(IndexReplyListPaging indexReplyListPaging) {
		RelativeLayout commemtItemRelativeLayout = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.cmtitemview, null);
		ImageView iconImageView = (ImageView) commemtItemRelativeLayout
				.findViewById(R.id.cmtitem_portrait);
		ImageView verifyImageView = (ImageView) commemtItemRelativeLayout
				.findViewById(R.id.cmtitem_portrait_mask);
		TextView timeTextView = (TextView) commemtItemRelativeLayout
				.findViewById(R.id.tvItemCmtDate);
		TextView nameTextView = (TextView) commemtItemRelativeLayout
				.findViewById(R.id.tvItemCmtNickname);
		ImageView replyImageView = (ImageView) commemtItemRelativeLayout
				.findViewById(R.id.cmtitem_imgbtn);
		TextView contentTextView = (TextView) commemtItemRelativeLayout
				.findViewById(R.id.tvItemCmtContent);
		// commenter's avatar
		String imgUrl = indexReplyListPaging.getImgUrlsmall();
		if (TextUtils.isEmpty(imgUrl) == false) {
			iconImageView.setTag(imgUrl);
			imageLoaderUtil.loadImage(imgUrl, iconImageView);
		}
		nameTextView.setText(indexReplyListPaging.getScreenName());
		// The date is a String parsed by the Date(String) constructor and is skipped when empty,
		// leaving the layout's own text.
		if (TextUtils.isEmpty(indexReplyListPaging.getAddDate()) == false) {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			timeTextView.setText(simpleDateFormat.format(new Date(
					indexReplyListPaging.getAddDate())));
		}
		// An empty comment is set to "" explicitly so the row shows no text for it.
		if (TextUtils.isEmpty(indexReplyListPaging.getComment()) == false) {
			contentTextView.setText(indexReplyListPaging.getComment());
		} else {
			contentTextView.setText("");
		}
		// The per-row reply button is always hidden in this screen.
		replyImageView.setVisibility(View.INVISIBLE);
		commentLinear.addView(commemtItemRelativeLayout);
	}

	/**
	 * Created with the field initialisers on the main thread, so it exists before onCreate posts
	 * to it and runs its branches there for messages sent from SDK and async-task callbacks.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 123:
				IndexPaging indexPaging = (IndexPaging) msg.obj;
				// A null obj gives the escaped network-error toast instead of a detail.
				if (indexPaging != null) {
					loadDetail(indexPaging);
				} else {
					showToast("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
				}
				break;
			case R.id.index_reply_list:
				IndexReplyListPagingResult indexReplyListPagingResult = (IndexReplyListPagingResult) msg.obj;
				// A null result does nothing; a null list only cancels the spinner and keeps the
				// current rows; otherwise all rows are removed and rebuilt from getT1 in order.
				if (indexReplyListPagingResult != null) {
					List<IndexReplyListPaging> replyList = indexReplyListPagingResult
							.getT1();
					if (replyList == null) {
						cancelProgress();
						break;
					}
					commentLinear.removeAllViews();
					for (IndexReplyListPaging indexReplyListPaging : replyList) {
						loadComment(indexReplyListPaging);
					}
				}
				break;
			case R.id.weibo_update:// text-only post
			case R.id.weibo_upload:// post with picture
				// Both post messages share this branch: a WeiboItem obj picks the escaped success
				// toast, a missing obj the failure toast, and the spinner is cancelled either way.
				WeiboItem weiboItemWrap = (WeiboItem) msg.obj;
				if (weiboItemWrap != null) {
					showToast("\u5fae\u535a\u53d1\u9001\u6210\u529f");
				} else {
					showToast("\u5fae\u535a\u53d1\u9001\u5931\u8d25");
				}
				cancelProgress();
				break;
			case R.id.weibo_exception:
				// Sent by each onError and onIOException listener in the repost flow.
				cancelProgress();
				showToast("\u53d1\u9001\u5931\u8d25");
				break;
			case R.id.tieba_get_user_detail:
				String userJson = (String) msg.obj;
				Gson gson = new Gson();
				// Gson returns null for a null or empty JSON string, in which case loadData is
				// skipped and the replies are not loaded from here.
				user = gson.fromJson(userJson, User.class);
				if (user != null) {
					loadData(user);
				}
				break;
			case R.id.favo_weibo:
				// The spinner is cancelled first; a WeiboItem obj then picks the escaped success
				// toast, otherwise the failure toast.
				cancelProgress();
				WeiboItem wb = (WeiboItem) msg.obj;
				if (wb != null) {
					showToast("\u5fae\u535a\u6536\u85cf\u6210\u529f");
				} else {
					showToast("\u5fae\u535a\u6536\u85cf\u5931\u8d25");
				}
				break;
			default:
				break;
			}
		};
	};
}
