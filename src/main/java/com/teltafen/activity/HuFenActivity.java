/*
 * Shows the user's mutual-follow list with pull-to-refresh and paging, 25 rows per request.
 * onCreate loads the saved token and uid, and initializeView wires the list and makes the first
 * request. Page requests come from three places: the first load, scrolling to the bottom, and
 * pull-to-refresh, which resets currentPage to 1. All of them report to one handler under
 * REFRESH_RESULT. The handler stamps the refresh time and calls loadData, which appends or
 * replaces rows, manages the loading footer and advances currentPage. The same handler also
 * receives follow results from the adapter.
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
import com.teltafen.adapter.MyFansAdapter;
import com.teltafen.asynctask.PagingHufenAsyncTask;
import com.teltafen.type.PagingHufen;
import com.teltafen.type.PagingHufenResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 互粉列表Activity
 */
public class HuFenActivity extends MainActivity {

	/**
	 * Set just before a scroll-triggered page request and cleared at the start of every handler
	 * message, so only one such request runs at a time.
	 */
	private boolean isLoading = false;

	private PullToRefreshListView mPullRefreshListView;
	private MyFansAdapter myFansAdapter;
	private TextView releaseTime;// 上次刷新时间
	private View loadingView;
	private ListView resultListview;
	
	private final static int REFRESH_RESULT = 123;// 刷新列表
	/**
	 * The adapter holds this same list, so it is changed in place and followed by
	 * notifyDataSetChanged.
	 */
	private final List<PagingHufen> currentList = new ArrayList<PagingHufen>();
	/**
	 * Stays empty unless a valid token is found in onCreate.
	 */
	private String uid = "";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_hufen);
		HomeActivity.accessToken= AccessTokenKeeper.readAccessToken(this);
		if (HomeActivity.accessToken!= null && HomeActivity.accessToken.isSessionValid()) 
		{
			uid = AccessTokenKeeper.getUid(this);
		} else {
			finish();
			showToast("请重新登录");
		}
		initializeView(this);
		setTitle("互粉");
		setLeftButton();
	}

	
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}


	/**
	 * 初始化控件。
	 */
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.weibo_timeline);
		resultListview = mPullRefreshListView.getRefreshableView();
		// 进度条
		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		loadingView = (LinearLayout) mLayoutInflater.inflate(R.layout.loadingview_progressbar,
				null);
		// The adapter gets the handler so its follow actions report back as user_create messages.
		myFansAdapter = new MyFansAdapter(this,
				currentList, imageLoaderUtil, handler, HomeActivity.accessToken);
		// On older ListView versions a footer must be added before setAdapter for later
		// addFooterView calls to work, so it is added and then removed at once.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(myFansAdapter);
		// 移除进度条
		resultListview.removeFooterView(loadingView);
		// 监听各个view的动作
		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				//转到好友界面
				Intent it=new Intent("com.teltafen.activity.UserInfoActivity");
				// position indexes currentList directly, so each row must match the list entry at
				// that position.
				it.putExtra("weiboID", currentList.get(position).getWeiboID());
				it.putExtra("id", currentList.get(position).getId());
				startActivity(it);
			}
		});
		resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 滑到底部时加载下一页
				if (currentList.size() < totalSize
						&& firstVisibleItem + visibleItemCount == totalItemCount
						&& !isLoading) {
					isLoading = true;
					if (isConnectNet()) {
						PagingHufenAsyncTask pagingHufenAsyncTask = new PagingHufenAsyncTask(
								handler, REFRESH_RESULT, currentPage, 25,uid);
						pagingHufenAsyncTask.execute();
					} else {
						showToast("当前没有网络连接，请联网后再试");
						cancelProgress();
						isLoading = false;
					}
				}
			}
		});

		releaseTime = (TextView) findViewById(R.id.refresh_time);
		// Flips whatever the current setting is.
		mPullRefreshListView
				.setDisableScrollingWhileRefreshing(!mPullRefreshListView
						.isDisableScrollingWhileRefreshing());
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

					@Override
					public void onRefresh() {
						refresh();
					}
				});

		if (isConnectNet()) {
			showProgress();
			PagingHufenAsyncTask pagingHufenAsyncTask = new PagingHufenAsyncTask(handler,
					REFRESH_RESULT, currentPage, 25,uid);
			pagingHufenAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
		}
	}

	protected void refresh() {
		// Page 1 makes loadData clear the list and add the footer again.
		currentPage = 1;
		if (isConnectNet()) {
			PagingHufenAsyncTask pagingHufenAsyncTask = new PagingHufenAsyncTask(handler,
					REFRESH_RESULT, currentPage, 25,uid);
			pagingHufenAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
			mPullRefreshListView.onRefreshComplete();
		}
	}

	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			// 解析数据
			isLoading = false;
			switch (msg.what) {
			case REFRESH_RESULT: {
				PagingHufenResult pagingHufenResult = (PagingHufenResult) msg.obj;
				if (pagingHufenResult != null) {
					List<PagingHufen> pagingHufenList = pagingHufenResult.getT1();
					totalSize = pagingHufenResult.getCount();
					Log.e("totalSize=============", totalSize + "");
					// A count of 0 with rows on the page is treated as 1000 so paging goes on; an
					// empty page keeps 0, so loadData removes the footer.
					if (totalSize == 0 && pagingHufenList != null && !pagingHufenList.isEmpty()) {
						totalSize = 1000;
					}
					mPullRefreshListView.onRefreshComplete();
					if (pagingHufenList != null) {
						// 记录刷新时间点
						Time t = new Time(Time.getCurrentTimezone());
						t.setToNow();
						// Time.month counts from 0, hence the +1. Fields are not zero-padded, so
						// 9:05 shows as 9:5.
						int month = t.month + 1;
						int day = t.monthDay;
						int minute = t.minute;
						int hour = t.hour;
						releaseTime.setText("上次更新:" + month + "-" + day + "-"
								+ hour + ":" + minute);
						loadData(pagingHufenList, totalSize);
					} else {
						cancelProgress();
						break;
					}
				} else {
					showToast("加载失败或没有数据");
					isLoading = false;
					mPullRefreshListView.onRefreshComplete();
					myFansAdapter.notifyDataSetChanged();
				}
				cancelProgress();
			}
				break;
			case R.id.user_create:{
				// The follow result arrives as a JSON string; success is shown only if the parsed
				// user has a non-empty screen name.
				User hefansweiboUser = new Gson().fromJson((String) msg.obj, User.class);
				if(hefansweiboUser!=null){
					if(!TextUtils.isEmpty(hefansweiboUser.getScreen_name())){
						showToast("关注成功");
					}
				}
				
			}
				break;
			case R.id.user_create_ioexception:{
				showToast("未知错误，关注失败");
			}
				break;
			case R.id.user_create_weiboexception:{
				WeiboException e = (WeiboException)msg.obj;
				Log.e("errorCode=====", e.getStatusCode()+"");
				// Status 400 is reported as already followed; any other status as an unknown
				// failure.
				switch(e.getStatusCode()){
				case 400:{
					showToast("已经关注过了");
				}
					break;
				default:{
					showToast("未知错误，关注失败");
				}
					break;
				}
			}
				break;
			default:
				cancelProgress();
				break;
			}
		}

	};
	
	public void loadData(List<PagingHufen> pagingHufenList, int totalCount) {

		// A page number of 1 or lower replaces the list instead of appending.
		if (currentPage <= 1) {
			currentList.clear();
		}
		currentList.addAll(pagingHufenList);
		// The footer goes back on the first page only if it is absent, and it is not selectable.
		if(currentPage==1&&resultListview.getFooterViewsCount() == 0){
			resultListview.addFooterView(loadingView, null, false);
		}
		// Example: totalSize 60 with pages of 25, 25 and 10. After the third page the list has 60
		// rows, so the footer is removed and "加载完成" is shown. A total of 0 also removes the
		// footer.
		if (currentList.size() >= totalSize || totalSize == 0) {
			resultListview.removeFooterView(loadingView);
		}
		if (currentList.size() == totalSize) {
			showToast("加载完成");
		}
		// The incoming list is emptied after its rows are copied into currentList.
		pagingHufenList.clear();
		// currentPage advances after every page, so the next scroll request asks for the following
		// page.
		currentPage++;
		myFansAdapter.notifyDataSetChanged();
	}

}
