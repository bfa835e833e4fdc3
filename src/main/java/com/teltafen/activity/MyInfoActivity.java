/*
 * Shows the signed-in user's profile and school details. onCreate loads the stored token into the
 * static HomeActivity.accessToken and closes the screen if the token is missing or expired.
 * Otherwise initializeView binds the views and asks the users API for the profile, whose response
 * is parsed into a User and handed to the handler. The handler calls loadData to fill the views,
 * and loadData then starts a request for the user's own info. Each onResume starts a school
 * request whose result fills the three school fields, and the right title button logs out and
 * finishes with result code 200.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.util.Utility;
import com.weibo.sina.User;
import com.teltafen.asynctask.GetMySchoolAsyncTask;
import com.teltafen.asynctask.MyInfoAsyncTask;
import com.teltafen.type.GetMySchool;
import com.teltafen.type.GetMySchoolResult;
import com.teltafen.type.MyInfo;
import com.teltafen.type.MyInfoResult;

import java.io.IOException;

public class MyInfoActivity extends MainActivity {
	private ImageView userIcon, userSex, isOnline, verifyImageView;
	private TextView userName, userAddress, aboutTextView, verifyTextView,
			friendsCountTextView, followersCountTextView, weiboTextView,
			topicTextView, daxueyishangTV, daxueTV, gaozhongTV;
	private LinearLayout followersCountLayout, weiboLayout, topicLayout;
	private RelativeLayout friendsCountLayout,userLimitRelative;
	/**
	 * Starts as an empty User and is replaced by the handler with the message object; loadData
	 * reads this field, not the message.
	 */
	private User user = new User();
	private Button EditBtn;
	private static final String CONSUMER_KEY = "YOUR_WEIBO_APP_KEY";
	private static final String REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";
	private Weibo mWeibo;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.user_info);
		// Runs before initializeView because the profile request there reads the token that this
		// step loads; without a valid token it finishes the screen and nothing more is set up.
		initWeibo();
		if (isFinishing()) {
			return;
		}
		initializeView(this);
		setTitle("我的信息");
		setLeftButton();
		setRightButton("注销");
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isConnectNet()) {
			GetMySchoolAsyncTask getMySchoolAsyncTask = new GetMySchoolAsyncTask(
					handler, R.id.get_my_school, AccessTokenKeeper.getUid(this));
			getMySchoolAsyncTask.execute();

		}
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/**
	 * The token read here is stored in HomeActivity's static field, so other screens see the same
	 * token.
	 */
	private void initWeibo() {
		mWeibo = Weibo.getInstance(CONSUMER_KEY, REDIRECT_URL);

		HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(this);
		if (null != HomeActivity.accessToken && HomeActivity.accessToken.isSessionValid()) {
			// Records the Wi-Fi state in the SDK's static flag only once the session is valid.
			Weibo.isWifi = Utility.isWifi(this);
		} else {
			// Finishing does not stop onCreate by itself; onCreate checks isFinishing afterwards
			// to skip the remaining setup.
			finish();
			showToast("请重新登录");
		}
	}

	public void initializeView(Activity activity) {
		// The base call must come first because it sets the activity used by showProgress below
		// and by the title setters called from onCreate.
		super.initializeView(activity);
		userIcon = (ImageView) findViewById(R.id.ivPortrait);
		userName = (TextView) findViewById(R.id.tvNick);
		userSex = (ImageView) findViewById(R.id.ivLeaguer);
		isOnline = (ImageView) findViewById(R.id.ivActivity);
		EditBtn = (Button) findViewById(R.id.bnEdit);
		EditBtn.setText("修改学校");
		userAddress = (TextView) findViewById(R.id.tvAddress2_content);
		friendsCountTextView = (TextView) findViewById(R.id.tvAttention_count);
		followersCountTextView = (TextView) findViewById(R.id.tvFans_count);
		weiboTextView = (TextView) findViewById(R.id.tvWeibo_count);
		topicTextView = (TextView) findViewById(R.id.tvTopic_count);
		verifyImageView = (ImageView) findViewById(R.id.ivPortraitV);
		verifyTextView = (TextView) findViewById(R.id.tvSinaVip_content);
		aboutTextView = (TextView) findViewById(R.id.tvSelf_Introduce_content);
		friendsCountLayout = (RelativeLayout) findViewById(R.id.llAttention);
		followersCountLayout = (LinearLayout) findViewById(R.id.llFans);
		weiboLayout = (LinearLayout) findViewById(R.id.rlWeibo);
		topicLayout = (LinearLayout) findViewById(R.id.llTopic);
		userLimitRelative = (RelativeLayout) findViewById(R.id.user_limit_relative);
		userLimitRelative.setVisibility(View.VISIBLE);
		daxueyishangTV = (TextView) findViewById(R.id.user_daxueyishang_content);
		daxueTV = (TextView) findViewById(R.id.user_daxue_content);
		gaozhongTV = (TextView) findViewById(R.id.user_gaozhong_content);
		friendsCountLayout.setOnClickListener(this);
		followersCountLayout.setOnClickListener(this);
		weiboLayout.setOnClickListener(this);
		topicLayout.setOnClickListener(this);

		// Without a network no request is sent and only a toast appears, so the profile views keep
		// their layout defaults.
		if (isConnectNet()) {
			showProgress(R.string.common_loading);
			UsersAPI usersAPI = new UsersAPI(HomeActivity.accessToken);
			// The uid string is parsed as a decimal long; a uid that is not a number makes
			// Long.valueOf throw NumberFormatException before any request is sent.
			usersAPI.show(Long.valueOf(AccessTokenKeeper.getUid(this)).longValue(), new RequestListener() {
				
				@Override
				public void onIOException(IOException e) {
					cancelProgress();
					Log.e("IOException=====", String.valueOf(e.getMessage()));
					// The toast is posted through the handler so that it runs on the main looper
					// rather than on the callback's thread.
					handler.post(new Runnable() {
						@Override
						public void run() {
							showToast("发生未知错误，请重试");
						}
					});
				}
				
				@Override
				public void onError(WeiboException e) {
					cancelProgress();
					// A server error also clears the stored token, so the next visit to this
					// screen finds no token and finishes at once.
					AccessTokenKeeper.clear(MyInfoActivity.this);
					finish();
					Log.e("WeiboException=====", e.getMessage());
				}
				
				@Override
				public void onComplete(String json) {
					// Views are updated through the handler, which belongs to the main looper
					// because it is created while the activity is constructed. An empty response
					// sends the message with no user, which the handler reports as an error.
					if (!TextUtils.isEmpty(json)) {
						user = new Gson().fromJson(json, User.class);
						Message msg = handler.obtainMessage();
						msg.obj = user;
						msg.what = R.id.weibo_get_userinfo;
						handler.sendMessage(msg);
					} else {
						handler.sendEmptyMessage(R.id.weibo_get_userinfo);
					}
				}
			});
		} else {
			showToast(R.string.common_net_null);
		}

	}

	public void onClick(View view) {
		// The four count layouts are wired in initializeView but take no action on click; title
		// back and navigation buttons fall through to the base onClick.
		switch (view.getId()) {
		case R.id.bnEdit:
			Intent intent = new Intent("com.teltafen.activity.UserEditActivity");
			startActivity(intent);
			
			break;
		case R.id.llAttention:
			
			break;
		case R.id.llFans:
			
			break;
		case R.id.rlWeibo:
			
			break;
		case R.id.llTopic:
			
			break;
		case R.id.common_title_right_btn:
			// Logout clears both the stored token and the static copy, and a caller that started
			// this screen for a result receives code 200.
			AccessTokenKeeper.clear(this);
			HomeActivity.accessToken = null;
			showToast("注销成功");
			setResult(200);
			finish();
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	public void loadData() {
		super.loadData();
		if (!TextUtils.isEmpty(user.getAvatar_large())) {
			String avatarUrl = user.getAvatar_large();
			// The avatar URL is set as the view's tag before the image loader is asked to load it.
			userIcon.setTag(avatarUrl);
			imageLoaderUtil.loadImage(avatarUrl, true, userIcon);
		}
		userName.setText(user.getName());
		// Gender values other than "f" or "m" leave the layout's default icon, and online status
		// values other than 0 or 1 do the same.
		if ("f".equals(user.getGender())) {
			userSex.setImageDrawable(getResources().getDrawable(
					R.drawable.user_info_female));
		} else if ("m".equals(user.getGender())) {
			userSex.setImageDrawable(getResources().getDrawable(
					R.drawable.user_info_male));
		}
		if (user.getOnline_status() == 0) {
			isOnline.setImageDrawable(getResources().getDrawable(
					R.drawable.icon_grey));
		} else if (user.getOnline_status() == 1) {
			isOnline.setImageDrawable(getResources().getDrawable(
					R.drawable.icon_green));
		}
		if (!TextUtils.isEmpty(user.getLocation())) {
			userAddress.setText(user.getLocation());
		}
		// Appending "" turns each count into text; an int passed straight to setText would be
		// taken as a resource id.
		friendsCountTextView.setText(user.getFriends_count() + "");
		followersCountTextView.setText(user.getFollowers_count() + "");
		weiboTextView.setText(user.getStatuses_count() + "");
		// The topic field shows the favourites count.
		topicTextView.setText(user.getFavourites_count() + "");
		// 设置编辑按钮
		EditBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.userinfo_add_attention));
		EditBtn.setOnClickListener(this);

		// 判断加V认证
		switch (user.getVerified_type()) {
		case 0:
			verifyImageView.setVisibility(View.VISIBLE);
			break;
		case 220:
			verifyImageView.setImageDrawable(getResources().getDrawable(
					R.drawable.v_red));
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
		case -1:
			verifyImageView.setImageDrawable(null);
			verifyImageView.setVisibility(View.INVISIBLE);
			break;
		default:
			verifyImageView.setImageDrawable(null);
			verifyImageView.setVisibility(View.INVISIBLE);
			break;
		}
		// Description and location overwrite the layout text only when non-empty, while the verify
		// line falls back to a fixed label.
		if (!TextUtils.isEmpty(user.getDescription())) {
			aboutTextView.setText(user.getDescription());
		}
		if (!TextUtils.isEmpty(user.getVerified_reason())) {
			verifyTextView.setText(user.getVerified_reason());
		} else {
			verifyTextView.setText("未认证");
		}

		// 获取我的信息
		if (isConnectNet()) {
			MyInfoAsyncTask myInfoAsyncTask = new MyInfoAsyncTask(handler,
					R.id.get_my_info, AccessTokenKeeper.getUid(this));
			myInfoAsyncTask.execute();
		}

	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Messages arrive on the main thread, so views can be changed directly here.
			switch (msg.what) {
			case R.id.weibo_get_userinfo:
				cancelProgress();
				user = (User) msg.obj;
				// An empty response reaches here with no user; that path also wipes the stored
				// login keys and cookies through clearLogin.
				if (user != null) {
					loadData();
				} else {
					showToast("发生未知错误，请重试");
					clearLogin();
				}
				break;

			case R.id.get_my_info:
				MyInfoResult myInfoResult = (MyInfoResult) msg.obj;
				if (myInfoResult != null && myInfoResult.getT1() != null
						&& myInfoResult.getT1().size() > 0
						&& myInfoResult.getT1().get(0) != null) {
					MyInfo myInfo = myInfoResult.getT1().get(0);
				}
				break;
			case R.id.get_my_school:
				GetMySchoolResult getMySchoolResult = (GetMySchoolResult) msg.obj;
				// Only the first entry is used, and the three school views are set even when a
				// field is null, which leaves that view empty.
				if (getMySchoolResult != null
						&& getMySchoolResult.getT1() != null
						&& getMySchoolResult.getT1().size() > 0) {
					GetMySchool  getMySchool= getMySchoolResult.getT1().get(0);
					String myDaxue = getMySchool.getDaxue();
					String myGaozhong = getMySchool.getGaozhong();
					String myDaxueyishang=getMySchool.getDaxueyishang();
					
                     daxueTV.setText(myDaxue);
                     gaozhongTV.setText(myGaozhong);
                     daxueyishangTV.setText(myDaxueyishang);
					
				}
				break;
			case R.id.user_limit_rates:
				break;
			// Any unrecognised message closes the progress dialog.
			default:
				cancelProgress();
				break;
			}
		}
	};

}
