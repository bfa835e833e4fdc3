/*
 * Shows the home screen: eight module tiles plus title-bar buttons, most of which open only with a
 * valid Weibo OAuth2 token. onCreate builds the views and the ad banner, and onResume reads the
 * saved token and starts single sign-on when it is missing or expired. Authorization results come
 * back through onActivityResult to the SsoHandler. AuthDialogListener then builds the token, saves
 * it and starts MyInfoAsyncTask, whose reply reaches the handler, which either stores the user's
 * sex or opens registration. The isFromLogin flag ties these steps together so a return from the
 * login flow does not start another one.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.domob.android.ads.DomobAdView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.sso.SsoHandler;
import com.weibo.sdk.android.util.Utility;
import com.teltafen.asynctask.MyInfoAsyncTask;
import com.teltafen.type.MyInfo;
import com.teltafen.type.MyInfoResult;

import java.util.List;

/**
 * 应用程序的权限控制功能在HomeActivity。
 * 
 */
public class HomeActivity extends MainActivity {

	private LinearLayout helpLinear;// 我的求联系帮助模块
	private LinearLayout jobLinear;// 校园兼职模块
	private LinearLayout tieBaLinear;// 贴吧模块
	private LinearLayout activitiesLinear;// 校园活动模块
	private LinearLayout paiLinear;// 拍拍模块
	private LinearLayout yiYuanLinear;// 易缘模块
	private LinearLayout announcementLinear;// 通知公告模块
	private LinearLayout navigateLinear;// 导航模块

	private static final String CONSUMER_KEY = "YOUR_WEIBO_APP_KEY";
	private static final String REDIRECT_URL = "http://apps.weibo.com/teltafen";
	private SsoHandler mSsoHandler;
	private Weibo mWeibo;
	/**
	 * Static so other activities can read and replace the token; HuFenActivity reloads it from
	 * storage in its own onCreate.
	 */
	public static Oauth2AccessToken accessToken;
	/**
	 * Set whenever authorization starts or an activity result arrives, and cleared by the next
	 * onResume, so that one resume skips the token check.
	 */
	private boolean isFromLogin = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		MobclickAgent.setDebugMode(true);
		UmengUpdateAgent.update(this);
		setContentView(R.layout.activity_home);
		initializeView(this);
		setNavigationButton();
		setTitle("校友帮");
		
		initad();//initialize ad layout
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		Log.e("isFromLogin=====", isFromLogin+"");
		super.onResume();
		MobclickAgent.onResume(this);
		// onActivityResult runs before onResume, so coming back from the login screen with no
		// token yet saved does not launch a second authorization straight away.
		if(!isFromLogin){
			initWeibo();
		}
		isFromLogin = false;
	}

	private void initWeibo(){
		mWeibo = Weibo.getInstance(CONSUMER_KEY, REDIRECT_URL);
		accessToken = AccessTokenKeeper.readAccessToken(HomeActivity.this);
		// A valid stored token only refreshes the Wi-Fi flag; nothing else is loaded here.
		if (accessToken != null && accessToken.isSessionValid()) {
			Weibo.isWifi = Utility.isWifi(HomeActivity.this);
		} else {
			// 跳转到登陆界面
			showProgress();
			isFromLogin = true;
			// A new SsoHandler is made for each authorization; onActivityResult forwards results
			// to whichever one was made last.
			mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
			mSsoHandler.authorize(new AuthDialogListener());
		}
	}
	//adWiddgetView start
	private DomobAdView mAdview320x50;
	private LinearLayout mAdContainer;
	private void initad(){
		// The layout must contain R.id.adlinear; the banner is added to it at the fixed size
		// 320x50.
		mAdContainer = (LinearLayout) findViewById(R.id.adlinear);
		mAdContainer.setVisibility(View.VISIBLE);
		mAdview320x50 = new DomobAdView(HomeActivity.this, "YOUR_DOMOB_PUBLISHER_ID", "320x50");
		mAdContainer.addView(mAdview320x50);
	}
	//adWidgetView end
	
	
	/**
	 * 初始化控件。
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// The ids do not follow field order: home_module_5 is the photo module and home_module_6
		// is the part-time job module.
		tieBaLinear = (LinearLayout) findViewById(R.id.home_module_1);
		helpLinear = (LinearLayout) findViewById(R.id.home_module_2);
		yiYuanLinear =(LinearLayout)findViewById(R.id.home_module_3);
		activitiesLinear = (LinearLayout) findViewById(R.id.home_module_4);
		jobLinear = (LinearLayout) findViewById(R.id.home_module_6);
		paiLinear = (LinearLayout) findViewById(R.id.home_module_5);
		announcementLinear = (LinearLayout) findViewById(R.id.home_module_7);
		navigateLinear = (LinearLayout) findViewById(R.id.home_module_8);

		
		tieBaLinear.setOnClickListener(this);
		helpLinear.setOnClickListener(this);
		yiYuanLinear.setOnClickListener(this);
		activitiesLinear.setOnClickListener(this);
		jobLinear.setOnClickListener(this);
		paiLinear.setOnClickListener(this);
		announcementLinear.setOnClickListener(this);
		navigateLinear.setOnClickListener(this);
	}
	/**
	 * 按钮点击事件
	 */
	@Override
	public void onClick(View view) {
		// Modules 3, 7 and 8 open without a token; the other module tiles and the personal-center
		// button need a valid session and otherwise start authorization with a toast.
		switch (view.getId()) {

		// 第一个模块点击事件
		case R.id.home_module_1: {
			if ( accessToken!= null && accessToken.isSessionValid()) {
				Weibo.isWifi = Utility.isWifi(HomeActivity.this);
				// 跳转到校帮论坛
				Intent intent = new Intent("com.teltafen.activity.TieBaActivity");
				startActivity(intent);
			} else {
				showToast("正在为您跳转登录");
				isFromLogin = true;
				mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
				mSsoHandler.authorize(new AuthDialogListener());
			}
		}
			break;
		// 第二个模块点击事件
		case R.id.home_module_2: {
			if ( accessToken!= null && accessToken.isSessionValid()) {
				Weibo.isWifi = Utility.isWifi(HomeActivity.this);
				// 跳转到我想找到你
				Intent intent = new Intent("com.teltafen.activity.AskForHelpActivity");
				startActivity(intent);
			} else {
				showToast("正在为您跳转登录");
				isFromLogin = true;
				mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
				mSsoHandler.authorize(new AuthDialogListener());
			}
		}
			break;
		// 第三个模块点击事件
		case R.id.home_module_3: {
				startActivity(new Intent("com.teltafen.activity.YYPageingUserActivity"));
		}
			break;
		// 第四个模块点击事件
		case R.id.home_module_4: {
			if ( accessToken!= null && accessToken.isSessionValid()) {
				Weibo.isWifi = Utility.isWifi(HomeActivity.this);
				// 跳转到校园活动
				Intent intent = new Intent("com.teltafen.activity.ActivitiesActivity");
				startActivity(intent);
			} else {
				showToast("正在为您跳转登录");
				isFromLogin = true;
				mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
				mSsoHandler.authorize(new AuthDialogListener());
			}
		}
			break;
		// 第五个模块点击事件
		case R.id.home_module_5: {
			if (accessToken!= null && accessToken.isSessionValid()) {
				Weibo.isWifi = Utility.isWifi(HomeActivity.this);
				// 跳转到拍拍
				Intent intent = new Intent("com.teltafen.activity.PaiActivity");
				startActivity(intent);
			} else {
				showToast("正在为您跳转登录");
				isFromLogin = true;
				mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
				mSsoHandler.authorize(new AuthDialogListener());
			}
		}
			break;
		// 第六个模块点击事件
		case R.id.home_module_6: {
			if (accessToken!= null && accessToken.isSessionValid()) {
				Weibo.isWifi = Utility.isWifi(HomeActivity.this);
				// 跳转到校园兼职
				Intent intent = new Intent("com.teltafen.activity.JianZhiActivity");
				startActivity(intent);
			} else {
				showToast("正在为您跳转登录");
				isFromLogin = true;
				mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
				mSsoHandler.authorize(new AuthDialogListener());
			}
		}
			break;
		// 第七个模块点击事件
		case R.id.home_module_7: {
				// 跳转到通知公告
				Intent intent = new Intent("com.teltafen.activity.AnnouncementActivity");
				startActivity(intent);
		}
			break;
		// 第八个模块点击事件
		case R.id.home_module_8: {
				// 跳转到导航
				Intent intent = new Intent("com.teltafen.activity.NavigateActivity");
				startActivity(intent);
		}
			break;

		// WeiboHomeActivity opens whether or not the token is valid; only a valid token updates
		// the Wi-Fi flag first.
		case R.id.button_weibo:{
		if ( accessToken!= null && accessToken.isSessionValid()) {
			Weibo.isWifi = Utility.isWifi(HomeActivity.this);
			Intent intent = new Intent("com.teltafen.activity.WeiboHomeActivity");
			startActivity(intent);
		} else {
			Intent intent = new Intent("com.teltafen.activity.WeiboHomeActivity");
			startActivity(intent);
		}
	}
		break;
	case R.id.button_center:{
		if ( accessToken!= null && accessToken.isSessionValid()) {
			Weibo.isWifi = Utility.isWifi(HomeActivity.this);
			Intent intent = new Intent("com.teltafen.activity.MyInfoActivity");
			// If MyInfoActivity finishes with result code 200, onActivityResult starts a fresh
			// authorization.
			startActivityForResult(intent,200);
		} else {
			showToast("正在为您跳转登录");
			isFromLogin = true;
			mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
			mSsoHandler.authorize(new AuthDialogListener());
		}
	}
		break;
		case R.id.common_title_left_btn: {
			finish();
		}
			break;
		default: {
			super.onClick(view);
		}
			break;

		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Setting the flag here makes the onResume that follows every result skip its token check.
		isFromLogin = true;
		switch(resultCode){
		// Only result code 200 means re-authorize; every other result is passed to the last
		// SsoHandler so it can finish a pending sign-on.
		case 200:{
			mSsoHandler = new SsoHandler(HomeActivity.this, mWeibo);
			mSsoHandler.authorize(new AuthDialogListener());
		}
			break;
		default:{
			super.onActivityResult(requestCode, resultCode, data);
			if (mSsoHandler != null) {
				mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
			}
		}
			break;
		}
	}
	
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 解析数据
			cancelProgress();
			switch (msg.what) {
			case R.id.get_user_info: {
				MyInfoResult myInfoResult = (MyInfoResult) msg.obj;
				if(myInfoResult!=null){
					List<MyInfo> myInfos = myInfoResult.getT1();
					// Only the first MyInfo is used, and the inner break leaves the switch before
					// registration. A null result, an empty list or a null first entry all fall
					// through to the registration screen.
					if(myInfos!=null&&myInfos.size()>0){
						MyInfo myInfo = myInfos.get(0);
						if(myInfo!=null){
							sharedPreferences.edit().putString("sex", myInfo.getSex()).commit();
							showToast("登录成功");
							break;
						}
					}
				}
				showToast("正在跳转注册");
				Intent intent = new Intent("com.teltafen.activity.UserRegistActivity");
				startActivity(intent);
			}
				break;
			default:
				break;
			}
		}
	};
	
	class AuthDialogListener implements WeiboAuthListener {

		@Override
		public void onComplete(Bundle values) {
			// The SDK returns the token, its lifetime in seconds as a string, and the user id in
			// this bundle.
			String token = values.getString("access_token");
			String expires_in = values.getString("expires_in");
			String uid = values.getString("uid");
			accessToken = new Oauth2AccessToken(token, expires_in);
			if (accessToken.isSessionValid()) {
				try {
					// A failed class lookup only logs and shows a toast; the login still goes on.
					Class.forName("com.weibo.sdk.android.api.WeiboAPI");
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					showToast("com.weibo.sdk.android.api.WeiboAPI not found");
				}
				// The user info is fetched only when a network is present, but the token and uid
				// are saved in both cases.
				if (isConnectNet()) {
					showProgress();
					MyInfoAsyncTask myInfoAsyncTask = new MyInfoAsyncTask(handler, R.id.get_user_info,uid);
					myInfoAsyncTask.execute();
				}
				AccessTokenKeeper.keepAccessToken(HomeActivity.this, accessToken,uid);
			}
		}

		@Override
		public void onError(WeiboDialogError e) {
			// Errors and cancellation only dismiss progress and show a toast; accessToken keeps
			// its previous value.
			cancelProgress();
			showToast("登录失败");
		}

		@Override
		public void onCancel() {
			cancelProgress();
			showToast("登录取消");
		}

		@Override
		public void onWeiboException(WeiboException e) {
			cancelProgress();
			showToast("登录失败");
		}

	}
}
