/*
 * Shows a paged, pull-to-refresh list of users filtered by a gender string, which the "sex" intent
 * extra selects, and opens a user's profile on tap. onCreate reads the saved token and uid, then
 * initializeView wires the list and asks UsersPagingAsyncTask for page 1. Every page comes back to
 * handler as message 123, whether it came from that first load, a pull refresh or reaching the
 * list end, and handler feeds it to loadData. loadData replaces or appends rows and advances the
 * inherited currentPage. The isLoading flag is set before a scroll request and cleared on any
 * handler message, so the scroll listener never starts a second request while one is pending.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.stay.pull.lib.PullToRefreshBase;
import com.stay.pull.lib.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sina.User;
import com.teltafen.adapter.UserPagingAdapter;
import com.teltafen.asynctask.UsersPagingAsyncTask;
import com.teltafen.type.UsersPaging;
import com.teltafen.type.UsersPagingResult;

import java.util.ArrayList;
import java.util.List;

public class ShiXiongActivity extends MainActivity {
	private boolean isLoading = false;
	/**
	 * Final and shared with UserPagingAdapter, so loadData changes it in place and then calls
	 * notifyDataSetChanged.
	 */
	private final List<UsersPaging> currentList = new ArrayList<UsersPaging>();
	private PullToRefreshListView mPullRefreshListView;
	private UserPagingAdapter userPagingAdapter;
	private TextView releaseTime;
	private ListView resultListview;
	/**
	 * Defaults to true, and onCreate overwrites it from the "sex" extra; it picks both the title
	 * and the gender string sent with every request.
	 */
	private boolean isShiXiong = true;
	private String uid = "";
	private View loadingView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		this.setContentView(R.layout.activity_hufen);
		// The token goes into HomeActivity's static field, which initializeView hands to the
		// adapter, so this must run before initializeView.
		HomeActivity.accessToken = AccessTokenKeeper
				.readAccessToken(ShiXiongActivity.this);
		if (HomeActivity.accessToken != null
				&& HomeActivity.accessToken.isSessionValid()) {
			uid = AccessTokenKeeper.getUid(ShiXiongActivity.this);
		} else {
			this.finish();
			showToast("请重新登录");
		}
		this.isShiXiong = getIntent().getBooleanExtra("sex", true);
		initializeView(ShiXiongActivity.this);
		Log.e("isShiXiong=====", "" + isShiXiong);
		if (isShiXiong) {
			this.setTitle("师兄");
		} else {
			this.setTitle("师妹");
		}
		setLeftButton();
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
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.weibo_timeline);
		resultListview = mPullRefreshListView.getRefreshableView();
		loadingView = (LinearLayout) LayoutInflater.from(ShiXiongActivity.this)
				.inflate(R.layout.loadingview_progressbar, null);
		userPagingAdapter = new UserPagingAdapter(this, currentList,
				imageLoaderUtil, handler, HomeActivity.accessToken);
		// Adding a footer before setAdapter makes the ListView wrap the adapter with footer
		// support, so loadData can add the spinner later. It is removed at once so an empty list
		// shows no spinner.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(userPagingAdapter);
		resultListview.removeFooterView(loadingView);
		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {
				Intent it = new Intent("com.teltafen.activity.UserInfoActivity");
				it.putExtra("weiboID", currentList.get(position)
						.getWeiboID());
				startActivity(it);
			}
		});
		resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				 // Fires only when fewer rows are held than totalSize, the last item (the footer
				 // counts) is on screen and no request is pending. Example: 25 rows plus the
				 // footer make 26 items; with 18 as the first visible item and 8 visible, 18 + 8 =
				 // 26, so page currentPage is requested.
				 if (currentList.size() < totalSize && firstVisibleItem +
				 visibleItemCount == totalItemCount
				 && !isLoading) {
				 isLoading = true;
				 if (isConnectNet()) {
					UsersPagingAsyncTask usersPagingAsyncTask = new UsersPagingAsyncTask(
							handler, 123, currentPage, 25,
							isShiXiong ? "男" : "女", uid);
					usersPagingAsyncTask.execute();
				 } else {
				 showToast("当前没有网络连接，请联网后再试");
				 cancelProgress();
				 isLoading = false;
				 }
				 }
			}
		});
		releaseTime = (TextView) findViewById(R.id.refresh_time);
		// Flips whatever the library's current setting is rather than setting a fixed value.
		mPullRefreshListView
				.setDisableScrollingWhileRefreshing(!mPullRefreshListView
						.isDisableScrollingWhileRefreshing());
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
					public void onRefresh() {
						refresh();
					}
				});
		// Page 1 makes loadData clear the list and add the footer for the first result.
		currentPage = 1;
		if (isConnectNet()) {
			showProgress();
			UsersPagingAsyncTask usersPagingAsyncTask = new UsersPagingAsyncTask(
					handler, 123, currentPage, 25, isShiXiong ? "男" : "女", uid);
			usersPagingAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
		}
	}

	/**
	 * Resetting to page 1 makes the next loadData replace the list instead of appending to it.
	 * With no network no handler message will arrive, so the pull header is closed here.
	 */
	protected void refresh() {
		currentPage = 1;
		if (isConnectNet()) {
			UsersPagingAsyncTask usersPagingAsyncTask = new UsersPagingAsyncTask(
					handler, 123, currentPage, 25, isShiXiong ? "男" : "女", uid);
			usersPagingAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
			mPullRefreshListView.onRefreshComplete();
		}
	}

	@SuppressWarnings("deprecation")
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// Cleared for every message, follow replies included, so a reply of any kind lets the
			// scroll listener request again.
			isLoading = false;
			switch (msg.what) {
			// 123 is the code given to every UsersPagingAsyncTask built here. The refresh header
			// is closed whether or not a result came back.
			case 123:
				UsersPagingResult usersPagingResult = (UsersPagingResult) msg.obj;
				mPullRefreshListView.onRefreshComplete();
				if (usersPagingResult != null) {
					List<UsersPaging> userPagingList = usersPagingResult.getT1();
					totalSize = usersPagingResult.getCount();
					Log.e("statusCount=============", "" + totalSize);
					// A zero count with rows on the page becomes 1000, so paging continues until
					// 1000 rows are held. An empty page keeps 0, so loadData removes the footer.
					if (totalSize == 0 && userPagingList != null && !userPagingList.isEmpty()) {
						totalSize = 1000;
					}
					if (userPagingList != null) {
						Time time = new Time(Time.getCurrentTimezone());
						time.setToNow();
						// Time.month counts from 0, so January shows as 1.
						int month = time.month + 1;
						int day = time.monthDay;
						int minute = time.minute;
						int hour = time.hour;
						releaseTime.setText("上次更新:" + month + "-" + day + "-"
								+ hour + ":" + minute);
						loadData(userPagingList, totalSize);
					} else {
						cancelProgress();
						break;
					}
				}
				cancelProgress();
				break;
			// The handler is also passed to UserPagingAdapter. These cases report whether
			// following succeeded, and the first carries a JSON string parsed into a User.
			case R.id.user_create:
				User user = new Gson().fromJson((String) msg.obj, User.class);
				if (user != null && !TextUtils.isEmpty(user.getScreen_name())) {
					showToast("关注成功");
				}
				break;
			case R.id.user_create_weiboexception:
				WeiboException e = (WeiboException) msg.obj;
				 Log.e("errorCode=====", e.getStatusCode() + "");
				// Status 400 is reported as already followed, and any other status gets the
				// generic failure toast.
				switch (e.getStatusCode()) {
				case 400:
					showToast("已经关注过了");
					break;

				default:
					showToast("未知错误，关注失败");
					break;
				}
				break;
			case R.id.user_create_ioexception:
				showToast("未知错误，关注失败");
				break;
			default:
				cancelProgress();
				break;
			}
		}
	};
	/**
	 * Bounds are checked against the field totalSize, which handler sets just before the call.
	 * Example with a count of 60 and pages of 25: page 1 gives 25 rows and keeps the footer, page
	 * 2 gives 50, and page 3 gives 60, which removes the footer and shows the done toast.
	 */
	public void loadData(List<UsersPaging> usersPagingList, int totalCount) {
		if (currentPage <= 1) {
			currentList.clear();
		}
		currentList.addAll(usersPagingList);
		if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
			// Added as unselectable, so a tap on the spinner row never reaches the item click
			// listener.
			resultListview.addFooterView(loadingView, null, false);
		}
		if (currentList.size() >= totalSize || totalSize == 0) {
			resultListview.removeFooterView(loadingView);
		}
		// The done toast needs an exact match, so it shows when the 1000 placeholder is reached
		// exactly but not when a page overshoots the count.
		if (currentList.size() == totalSize) {
			showToast("加载完成");
		}
		// Empties the caller's list after copying it, so the result object no longer holds the
		// rows.
		usersPagingList.clear();
		// The next scroll request asks for the following page.
		currentPage++;
		userPagingAdapter.notifyDataSetChanged();
	}
}
