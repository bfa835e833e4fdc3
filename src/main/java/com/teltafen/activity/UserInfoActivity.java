/*
 * Shows another user's profile, fetched by the numeric id passed in the "weiboID" intent extra,
 * and lets the viewer follow or unfollow that user. onCreate first reads the stored access token,
 * then initializeView binds the views and starts a users/show request. The request listener parses
 * the JSON into a User and hands it to the handler, whose loadData fills the views. The follow
 * button sends a create or destroy request depending on user.isFollowing(), and the result message
 * flips that flag and the button label, so the next tap does the opposite. The user field is
 * shared by the request callbacks, the handler and onClick.
 */
package com.teltafen.activity;

import android.app.Activity;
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
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.util.Utility;
import com.weibo.sina.User;

import java.io.IOException;

public class UserInfoActivity extends MainActivity {
	/** 与新浪微博进行集成所用到的APPKEY */
	private static final String CONSUMER_KEY = "YOUR_WEIBO_APP_KEY";
	/** 授权回调页 */
	private static final String REDIRECT_URL = "http://sns.whalecloud.com/sina2/callback";

	/** 当前 Token 信息 */
	public static Oauth2AccessToken accessToken;

	private Weibo mWeibo;

	/**
	 * Starts as an empty User; it is replaced by the handler, which may set it to null when the
	 * response is empty.
	 */
	private User user = new User();
	
	private String weiboID;

	private ImageView userIcon;// 用户头像
	private TextView userName;// 用户名
	private ImageView userSex;// 用户性别
	private ImageView isOnline;// 用户是否在线
	private Button EditBtn;// 用户操作按钮
	private TextView userAddress;// 用户所在地
	private TextView friendsCountTextView;// 用户关注数量
	private TextView followersCountTextView;// 用户粉丝数量
	private TextView weiboTextView;// 用户微博数量
	private TextView topicTextView;// 用于收藏数量
	private ImageView verifyImageView;// 用户认证类型
	private TextView verifyTextView;// 用户认证说明
	private TextView aboutTextView;// 关于我
	private TextView daxueyishangTV;// 大学以上学历
	private TextView daxueTV;// 大学学历
	private TextView gaozhongTV;// 高中学历

	private RelativeLayout friendsCountLayout;// 关注布局
	private LinearLayout followersCountLayout;// 粉丝布局
	private LinearLayout weiboLayout;// 微博布局
	private LinearLayout topicLayout;// 收藏布局
	private RelativeLayout userLimitRelative;//用户等级类型布局
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.user_info);
		
		initWeibo();
		
		weiboID = getIntent().getStringExtra("weiboID");
		
		initializeView(this);
		setTitle("用户信息");
		setLeftButton();
	}
	
	public void onResume() {
		super.onResume();
		// 支持统计分页
		MobclickAgent.onResume(this);
	}
	
    public void onPause() {
		super.onPause();
		// 支持统计分页
		MobclickAgent.onPause(this);
	}
	
   
	/**
	 * With an invalid session the activity is finished and a re-login toast is shown. finish()
	 * only schedules closing, so onCreate still goes on to initializeView.
	 */
	private void initWeibo() {
		// 实例化微博
		mWeibo = Weibo.getInstance(CONSUMER_KEY, REDIRECT_URL);
		// 实例化access_token
		accessToken = AccessTokenKeeper.readAccessToken(this);
		// 判断获取到的token是否可用
		if (accessToken.isSessionValid()) {
			// 记录当前是否为WiFi网络
			Weibo.isWifi = Utility.isWifi(this);

		} else {
			finish();
			showToast("请重新登录");
		}
	}

	public void initializeView(Activity activity) {
		super.initializeView(activity);

		userIcon = (ImageView) findViewById(R.id.ivPortrait);
		userName = (TextView) findViewById(R.id.tvNick);
		userSex = (ImageView) findViewById(R.id.ivLeaguer);
		isOnline = (ImageView) findViewById(R.id.ivActivity);
		EditBtn = (Button) findViewById(R.id.bnEdit);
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
		// The user-level section is hidden because this screen never fills it.
		userLimitRelative.setVisibility(View.GONE);
		daxueyishangTV = (TextView) findViewById(R.id.user_daxueyishang_content);
		daxueTV = (TextView) findViewById(R.id.user_daxue_content);
		gaozhongTV = (TextView) findViewById(R.id.user_gaozhong_content);

		friendsCountLayout.setOnClickListener(this);
		followersCountLayout.setOnClickListener(this);
		weiboLayout.setOnClickListener(this);
		topicLayout.setOnClickListener(this);
		
		// The offline branch and the IO-error callback cancel the progress indicator here. A
		// response cancels it in the handler; an empty one arrives there with no user, which is
		// reported as an error.
		showProgress(R.string.common_loading);
		// Progress starts before the connectivity check. The offline branch and the IO-error
		// callback cancel it here; a response cancels it in the handler.
		if(isConnectNet()){
			// 处理 Weibo API 中关于用户与微博的接口类
			UsersAPI usersAPI = new UsersAPI(accessToken);

			// weiboID must be a decimal number string; if it is null or not numeric, Long.valueOf
			// throws NumberFormatException before any request is sent.
			usersAPI.show(
					Long.valueOf(weiboID).longValue(),
					/**
					 * 请求结果回调监听器
					 * 
					 * onComplete：请求成功时的处理方式 onError：请求失败触发的Weibo Exception
					 * onIOException：请求失败触发的IO异常
					 */
					new RequestListener() {

						@Override
						public void onIOException(IOException e) {
							cancelProgress();
							Log.e("IOException=====", String.valueOf(e.getMessage()));
						}

						@Override
						public void onError(WeiboException e) {
							cancelProgress();
							// An API error clears the stored token and closes the screen, so the
							// next visit requires logging in again.
							AccessTokenKeeper.clear(UserInfoActivity.this);
							finish();
							Log.e("WeiboException=====", e.getMessage());
						}

						@Override
						public void onComplete(String response) {
							if (!TextUtils.isEmpty(response)) {
								// 根据返回json格式的用户数据，解析成为 user 对象
								user = new Gson().fromJson(response, User.class);

								Message message = handler.obtainMessage();
								message.obj = user;
								message.what = R.id.weibo_get_userinfo;
								handler.sendMessage(message);
							} else {
								// An empty response is sent with no obj, so the handler reads a
								// null user and takes its error path.
								handler.sendEmptyMessage(R.id.weibo_get_userinfo);
							}
						}
					});
		}else{
			showToast(R.string.common_net_null);
			cancelProgress();
		}
	}

	/**
	 * Runs the profile and follow results on the handler's thread. Profile loading ends either in
	 * loadData or in clearLogin when no user arrived. Follow results update the user's flag and
	 * the button; failure ids only show a toast, and unknown ids just cancel progress.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.weibo_get_userinfo:
				cancelProgress();
				user = (User) msg.obj;
				if (user != null) {
					loadData();
				} else {
					showToast("发生未知错误，请重试");
					clearLogin();
				}
				break;
			case R.id.user_limit_rates:
				break;
			case R.id.user_create:
				showToast("关注成功");
				// Updating the local flag keeps onClick's create/destroy choice in step with the
				// server without fetching the profile again.
				user.setFollowing(true);
				EditBtn.setText("取消关注");
				break;
			case R.id.user_destory:
				showToast("取消关注成功");
				user.setFollowing(false);
				EditBtn.setText("关注");
				break;
			case R.id.user_create_ioexception:
				showToast("关注失败");
				break;
			case R.id.user_destory_ioexception:
				showToast("取消关注失败");
				break;
			case R.id.user_create_weiboexception:
				showToast("关注失败");
				break;
			case R.id.user_destory_weiboexception:
				showToast("取消关注失败");
				break;
			default:
				cancelProgress();
				break;
			}
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bnEdit:
			// The button gets this listener only in loadData, so user is non-null here. Both
			// failure callbacks of each request post the same failure id, so the toast does not
			// tell an IO error from an API error.
			if(user.isFollowing()){
				FriendshipsAPI friendshipsAPI = new FriendshipsAPI(HomeActivity.accessToken);
				friendshipsAPI.destroy(
						user.getId(), 
						user.getScreen_name(),
						new RequestListener() {

							@Override
							public void onIOException(IOException e) {
								Message message = handler.obtainMessage();
								message.what = R.id.user_destory_weiboexception;
								handler.sendMessage(message);
							}

							@Override
							public void onError(WeiboException e) {
								Message message = handler.obtainMessage();
								message.what = R.id.user_destory_weiboexception;
								handler.sendMessage(message);
							}

							@Override
							public void onComplete(String response) {
								Message message = handler.obtainMessage();
								message.what = R.id.user_destory;
								message.obj = response;
								handler.sendMessage(message);
							}
						});
			}else{
				FriendshipsAPI friendshipsAPI = new FriendshipsAPI(HomeActivity.accessToken);
				friendshipsAPI.create(
						user.getId(), 
						user.getScreen_name(), 
						new RequestListener() {

						@Override
						public void onIOException(IOException e) {
							Message message = handler.obtainMessage();
							message.what = R.id.user_create_weiboexception;
							handler.sendMessage(message);
						}

						@Override
						public void onError(WeiboException e) {
							Message message = handler.obtainMessage();
							message.what = R.id.user_create_weiboexception;
							handler.sendMessage(message);
						}

						@Override
						public void onComplete(String response) {
							Message message = handler.obtainMessage();
							message.what = R.id.user_create;
							message.obj = response;
							handler.sendMessage(message);
						}
					});
			}
			break;

		}
		// Called after the switch for every view, including the follow button; the count layouts
		// are handled only by MainActivity.
		super.onClick(view);
	}

	public void loadData() {
		super.loadData();
		// The avatar URL is stored as the view's tag and then loaded. An empty URL skips loading
		// and leaves the layout's default image.
		if (!TextUtils.isEmpty(this.user.getAvatar_large())) {
			String avatarUrl = this.user.getAvatar_large();
			userIcon.setTag(avatarUrl);
			imageLoaderUtil.loadImage(avatarUrl, true, userIcon);
		}
		userName.setText(this.user.getName());// 微博用户名
		
		//微博用户性别
		if("f".equals(this.user.getGender())){
			userSex.setImageDrawable(getResources().getDrawable(
					R.drawable.user_info_female));
		}else if("m".equals(this.user.getGender())){
			userSex.setImageDrawable(getResources().getDrawable(
					R.drawable.user_info_male));
		}
	
		// An online status of 0 shows grey and 1 shows green; other values leave the icon
		// unchanged.
		if (this.user.getOnline_status() == 0) {
			isOnline.setImageDrawable(getResources().getDrawable(
					R.drawable.icon_grey));
		} else if (this.user.getOnline_status() == 1) {
			isOnline.setImageDrawable(getResources().getDrawable(
					R.drawable.icon_green));
		}

		if (!TextUtils.isEmpty(this.user.getLocation())) {
			userAddress.setText(this.user.getLocation());// 微博用户所在地
		}
		// The counts are concatenated with "" so that setText receives a String; passing an int
		// would be treated as a string resource id.
		friendsCountTextView.setText(user.getFriends_count() + "");// 微博关注数量
		followersCountTextView.setText(user.getFollowers_count() + "");// 微博粉丝数量
		weiboTextView.setText(user.getStatuses_count() + "");// 用户微博数量
		topicTextView.setText(user.getFavourites_count() + "");// 用户收藏数量
		EditBtn.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.userinfo_add_attention));// 用户编辑按钮
		if(user.isFollowing()){
			EditBtn.setText("取消关注");
		}else{
			EditBtn.setText("关注");
		}
		EditBtn.setOnClickListener(this);
		

		// Maps verified_type to the badge. -1 and any unlisted value clear and hide it; 0 shows
		// whatever drawable the layout already has; 1 leaves it untouched; 2 to 7 show the blue
		// badge and 220 the red one.
		switch (this.user.getVerified_type()) {
		case -1:
			verifyImageView.setImageDrawable(null);
			verifyImageView.setVisibility(View.INVISIBLE);
			break;
		case 0:
			verifyImageView.setVisibility(View.VISIBLE);
			break;
		case 1:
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
		case 220:
			verifyImageView.setImageDrawable(getResources().getDrawable(
					R.drawable.v_red));
			verifyImageView.setVisibility(View.VISIBLE);
			break;
		default:
			// 微博用户无认证
			verifyImageView.setImageDrawable(null);
			verifyImageView.setVisibility(View.INVISIBLE);
			break;
		}// 微博认证类型

		// An empty description leaves the layout's existing text. An empty verification reason, by
		// contrast, is replaced with a fixed "未认证" label.
		if (!TextUtils.isEmpty(this.user.getDescription())) {
			aboutTextView.setText(this.user.getDescription());// 微博用户个人描述
		}
		if (!TextUtils.isEmpty(this.user.getVerified_reason())) {
			verifyTextView.setText(this.user.getVerified_reason());// 微博用户认证描述
		} else {
			verifyTextView.setText("未认证");// 微博用户认证描述
		}
	}
}
