/*
 * Base activity that subclasses extend to share a title bar, a four-button bottom navigation bar,
 * toasts, a progress dialog, logging, network checks and logout cleanup. A subclass calls
 * onCreate, sets its layout, then calls initializeView with itself. That call stores the activity
 * and opens the private preferences, and the title, navigation, log, progress and logout helpers
 * all read those two fields, so they must be used after it. Clicks from every wired button arrive
 * at onClick, which subclasses override and fall back to for the navigation and back buttons. One
 * toast and one progress dialog are held at a time, each replacing the previous one.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.teltafen.util.ImageLoaderUtil;
import com.teltafen.util.Util;
import com.teltafen.view.CustomProgressDialog;

import java.io.File;

/**
 * The base class of the activities
 */
public class MainActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener, GestureDetector.OnGestureListener, View.OnFocusChangeListener{

	/**
	 * Paging state for subclasses: the constructor starts pages at 1 with 20 items per page, and
	 * totalSize stays 0 until a subclass sets it.
	 */
	public int currentPage;
	public int totalSize;
	public int pageSize;
	/**
	 * Opened by initializeView, not onCreate, so it is null until that call; clearLogin depends on
	 * it.
	 */
	public SharedPreferences sharedPreferences;
	/**
	 * The activity passed to initializeView; views are looked up through it, and its class name
	 * tags log output and picks the highlighted navigation button.
	 */
	private Activity activity;
	private CustomProgressDialog progressDialog;
	private Toast toast;
	public InputMethodManager imm;
	public ImageLoaderUtil imageLoaderUtil;
	public Util util;

	public MainActivity() {
		currentPage = 1;
		pageSize = 20;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before the subclass calls setContentView, which is why it sits in onCreate
		// ahead of any layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		util = new Util(this);
		imageLoaderUtil = new ImageLoaderUtil(this);

		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	@Override
	protected void onPause() {
		// Dismissing here keeps a dialog from staying open after the screen leaves the foreground.
		cancelProgress();
		super.onPause();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a touch that no child view consumed reaches the activity, so tapping empty space
		// closes the soft keyboard of whichever view holds focus.
		View v = getCurrentFocus();
		if (v != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
		return super.onTouchEvent(event);
	}

	/**
	 * The gesture callbacks all return false or do nothing, so no gesture is consumed here;
	 * subclasses override the ones they need.
	 */
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	public void onLongPress(MotionEvent arg0) {

	}

	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	public void onShowPress(MotionEvent arg0) {

	}

	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	public void onClick(View v) {
		// Navigation buttons start screens by intent action string, so each action must be
		// declared for its activity in the manifest. The near button only shows a toast, and the
		// title back button finishes the current screen.
		switch (v.getId()) {
		// 导航条
		case R.id.button_home:
			startActivity(new Intent("com.teltafen.activity.HomeActivity"));
			break;
		case R.id.button_near:
			showToast("即将推出，敬请期待！");
			break;
		case R.id.button_weibo:
			startActivity(new Intent("com.teltafen.activity.WeiboHomeActivity"));
			break;
		case R.id.button_center:
			startActivity(new Intent("com.teltafen.activity.MyInfoActivity"));
			break;
		// 每个页面的返回
		case R.id.common_title_left_btn:
			finish();
			break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}

	public void initializeView(Activity activity) {
		this.activity = activity;
		// Every subclass passes the same name, so all screens share one private preferences file.
		sharedPreferences = activity.getSharedPreferences("com.teltafen.version_preferences",  Activity.MODE_PRIVATE);
	}

	public void loadData() {

	}

	// 设置标题
	public void setTitle(int resourceId) {
		// Assumes the layout includes the common title bar; otherwise findViewById returns null
		// and setText throws.
		TextView mTextView = (TextView) activity.findViewById(R.id.common_title_tv);
		mTextView.setText(resourceId);
	}

	// 设置标题
	public void setTitle(String title) {
		TextView mTextView = (TextView) activity.findViewById(R.id.common_title_tv);
		mTextView.setText(title);
	}

	// 设置左按钮
	public void setLeftButton(int resourceId) {
		// Every title button made visible here routes its clicks back to this activity's onClick.
		Button mButton = (Button) activity.findViewById(R.id.common_title_left_btn);
		mButton.setText(resourceId);
		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(this);
	}

	public void setLeftButton(String string) {
		Button mButton = (Button) activity.findViewById(R.id.common_title_left_btn);
		mButton.setText(string);
		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(this);
	}

	public void disableLeftButton() {
		Button mButton = (Button) activity.findViewById(R.id.common_title_left_btn);
		mButton.setVisibility(View.GONE);
	}

	public void setLeftSquareButton(int resourceId) {
		Button mButton = (Button) activity.findViewById(R.id.common_title_left_square_btn);
		mButton.setText(resourceId);
		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(this);
	}

	public void setLeftSquareButton(String string) {
		Button mButton = (Button) activity.findViewById(R.id.common_title_left_square_btn);
		mButton.setText(string);
		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(this);
	}

	// 设置返回按钮
	public void setLeftButton() {
		// Same as setLeftButton(int) but with the common back label; the click ends in onClick's
		// finish branch.
		Button mButton = (Button) activity.findViewById(R.id.common_title_left_btn);
		mButton.setText(R.string.common_back);
		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(this);
	}

	// 设置右按钮
	public void setRightButton(int resourceId) {
		Button mButton = (Button) activity.findViewById(R.id.common_title_right_btn);
		mButton.setText(resourceId);
		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(this);
	}

	public void setRightButton(String string) {
		Button mButton = (Button) activity.findViewById(R.id.common_title_right_btn);
		mButton.setText(string);
		mButton.setVisibility(View.VISIBLE);
		mButton.setOnClickListener(this);
	}

	public void setNavigationButton() {
		Button homeBtn = (Button) activity.findViewById(R.id.button_home);
		Button categoryBtn = (Button) activity.findViewById(R.id.button_near);
		Button weiboBtn = (Button) activity.findViewById(R.id.button_weibo);
		Button centerBtn = (Button) activity.findViewById(R.id.button_center);

		homeBtn.setOnClickListener(this);
		categoryBtn.setOnClickListener(this);
		weiboBtn.setOnClickListener(this);
		centerBtn.setOnClickListener(this);

		// The highlight is chosen by the runtime class name of the activity, so moving or renaming
		// a class loses its highlight; the near button is highlighted for HuFenActivity.
		if (activity.getClass().getName()
				.equals("com.teltafen.activity.HomeActivity"))
			homeBtn.setBackgroundResource(R.drawable.navigation_selected);
		if (activity.getClass().getName()
				.equals("com.teltafen.activity.HuFenActivity"))
			categoryBtn.setBackgroundResource(R.drawable.navigation_selected);
		if (activity.getClass().getName()
				.equals("com.teltafen.activity.WeiboHomeActivity"))
			weiboBtn.setBackgroundResource(R.drawable.navigation_selected);
		if (activity.getClass().getName()
				.equals("com.teltafen.activity.MyInfoActivity"))
			centerBtn.setBackgroundResource(R.drawable.navigation_selected);
	}

	// 首页
	public void intentHome() {
		// Finishing after starting leaves home on top without this screen beneath it.
		startActivity(new Intent("com.teltafen.activity.HomeActivity"));
		finish();
	}

	public void showInfoLog(String string) {
		// The tag is the full class name of the activity given to initializeView.
		Log.i(activity.getClass().getName(), string);
	}

	public void showErrorLog(String string) {
		Log.e(activity.getClass().getName(), string);
	}

	public void showWarnLog(String string) {
		Log.w(activity.getClass().getName(), string);
	}

	public void showDebugLog(String string) {
		Log.d(activity.getClass().getName(), string);
	}

	public void showToast(int resourceId) {
		// Cancelling first replaces a visible toast instead of queueing another behind it, and the
		// application context keeps the toast from holding this activity.
		cancelToast();
		toast = Toast.makeText(getApplicationContext(), resourceId,
				Toast.LENGTH_SHORT);
		toast.show();
	}

	public void showToast(String string) {
		cancelToast();
		toast = Toast.makeText(getApplicationContext(), string,
				Toast.LENGTH_SHORT);
		toast.show();
	}

	public void cancelToast() {
		if (toast != null)
			toast.cancel();
	}

	public void showProgress() {
		// The overloads default to the loading string and to a dialog the user can cancel with
		// back.
		showProgress(R.string.common_loading, true);
	}

	public void showProgress(int resourceId) {
		showProgress(resourceId, true);
	}

	public void showProgress(boolean cancel) {
		showProgress(R.string.common_loading, cancel);
	}

	public void showProgress(int resourceId, boolean cancel) {
		// Any earlier dialog is cancelled so that only one is shown and held.
		if (progressDialog != null)
			progressDialog.cancel();
		progressDialog = new CustomProgressDialog(activity, getResources()
				.getString(resourceId));
		progressDialog.setCancelable(cancel);
		progressDialog.show();
	}

	public void cancelProgress() {
		// The field still references the dialog after dismissal, so a later call repeats the
		// dismissal on an already closed dialog.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog.cancel();
		}
	}

	// 退出程序
	public void exitApp() {
		// Sends the user to the launcher's home screen and finishes only this activity; other
		// activities in the task are not closed.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addCategory(Intent.CATEGORY_HOME);
		startActivity(intent);
		finish();
	}

	// 检查文件是否存在
	public boolean isFileExist(String path) {
		File file = new File(path);
		return file.exists();
	}

	// 检查某种网络是否存在
	public boolean isConnectNet() {
		ConnectivityManager cMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo cInfo = cMgr.getActiveNetworkInfo();
		// Null means there is no active network at all.
		return cInfo != null && cInfo.isAvailable();
	}

	public boolean isConnectWifi() {
		ConnectivityManager cMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Checks the Wi-Fi interface itself rather than the active network, and isAvailable
		// reports that connectivity is possible, not that it is established.
		NetworkInfo cInfo = cMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return cInfo != null && cInfo.isAvailable();
	}

	// 检查网络连接是否快速
	public boolean isConnectionFast() {
		// Starts true and is cleared for each slow or unsupported case. For example, an active
		// mobile network with subtype EDGE returns false, a mobile subtype not listed such as UMTS
		// keeps true, Wi-Fi keeps true, and any other network type returns false.
		boolean canConnect = true;
		ConnectivityManager cMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo cInfo = cMgr.getActiveNetworkInfo();
		if (cInfo == null || !cInfo.isAvailable())
			canConnect = false;
		else {
			int type = cInfo.getType();
			int subType = cInfo.getSubtype();
			if (type == ConnectivityManager.TYPE_WIFI)
				System.out.println("CONNECTED VIA WIFI");
			else if (type == ConnectivityManager.TYPE_MOBILE) {
				// 慢速的移动网络子类型
				switch (subType) {
				case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					canConnect = false;
					break;

				case TelephonyManager.NETWORK_TYPE_GPRS:
					canConnect = false;
					break;

				case TelephonyManager.NETWORK_TYPE_EDGE:
					canConnect = false;
					break;

				case TelephonyManager.NETWORK_TYPE_CDMA:
					canConnect = false;
					break;

				case TelephonyManager.NETWORK_TYPE_1xRTT:
					canConnect = false;
					break;

				default:
					break;
				}
			} else {
				canConnect = false;
			}
		}
		return canConnect;
	}
	
	/**
	 * 清空登录信息
	 */
	public void clearLogin() {
		// Each key is removed in its own committed edit, so the four removals are written one
		// after another rather than together.
		sharedPreferences.edit().remove("uid").commit();
		sharedPreferences.edit().remove("token").commit();
		sharedPreferences.edit().remove("expires_in").commit();
		sharedPreferences.edit().remove("statuses_count").commit();
		// The sync manager is created before the cookie manager is used, as older platform
		// versions require; then all WebView cookies are removed.
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
	}
	
}
