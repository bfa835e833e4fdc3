/*
 * Shows a paged list of activities with pull-to-refresh and load-on-scroll. Tapping a row opens a
 * detail screen, and the right title button opens a publish screen. Each fetch is an
 * ActivitiesPagingAsyncTask for page currentPage of 25 rows that reports back through handler with
 * what 123. handler records totalSize, stamps the refresh time and hands the rows to loadData.
 * loadData replaces or extends currentList, shows or hides the footer spinner and advances
 * currentPage, so every later scroll or refresh request depends on it having run.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.stay.pull.lib.PullToRefreshBase;
import com.stay.pull.lib.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.teltafen.adapter.ActivitiesAdapter;
import com.teltafen.asynctask.ActivitiesPagingAsyncTask;
import com.teltafen.type.PagingActivities;
import com.teltafen.type.PagingActivityResult;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesActivity extends MainActivity {

	/**
	 * Set in onScroll before a page request and cleared at the start of every handler message, so
	 * only one scroll-driven fetch runs at a time.
	 */
	private boolean isLoading = false;

	private PullToRefreshListView mPullRefreshListView;
	private ListView resultListview;
	private View loadingView;
	private ActivitiesAdapter activitiesAdapter;
	private TextView releaseTime;
	/**
	 * Backing list shared with activitiesAdapter; item clicks read it by position, and loadData
	 * clears or extends it.
	 */
	private final List<PagingActivities> currentList = new ArrayList<PagingActivities>();

	private String uid = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_activities);
		HomeActivity.accessToken = AccessTokenKeeper
				.readAccessToken(ActivitiesActivity.this);
		// Without a valid session the activity finishes but still builds its views below, with uid
		// left empty.
		if (HomeActivity.accessToken != null
				&& HomeActivity.accessToken.isSessionValid()) {
			uid = AccessTokenKeeper.getUid(ActivitiesActivity.this);
		} else {
			finish();
			showToast("请重新登录");
		}
		initializeView(this);
		setTitle("活动");
		setLeftButton();
		setRightButton("发布");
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
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.common_title_right_btn:
			startActivity(new Intent(
					"com.teltafen.activity.NewActivitiesActivity"));
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	/**
	 * 初始化布局
	 * 
	 * @param activity
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);

		mPullRefreshListView = (PullToRefreshListView) this
				.findViewById(R.id.weibo_timeline);
		resultListview = mPullRefreshListView.getRefreshableView();

		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loadingview_progressbar, null);
		activitiesAdapter = new ActivitiesAdapter(this, currentList,
				imageLoaderUtil);
		// ListView before API 19 only accepts footers added before setAdapter, and this
		// add-then-remove lets loadData add the spinner again later.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(activitiesAdapter);
		resultListview.removeFooterView(loadingView);
		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent it = new Intent(
						"com.teltafen.activity.ActivitiesDetailActivity");
				it.putExtra("activitiesID", currentList.get(position).getId());
				it.putExtra("getImgUrlsmall", currentList.get(position)
						.getImgUrlsmall());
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
				// 滚动到底部且还有数据时加载下一页
				if (currentList.size() < totalSize
						&& firstVisibleItem + visibleItemCount == totalItemCount
						&& !isLoading) {
					// Set before the task starts so repeated onScroll calls while the last row
					// stays visible do not start more requests; for example, with 25 rows shown
					// and totalSize 60, one fetch is started for currentPage 2.
					isLoading = true;
					if (isConnectNet()) {
						ActivitiesPagingAsyncTask activitiesPagingAsyncTask = new ActivitiesPagingAsyncTask(
								handler, 123, currentPage, 25, uid, "发布时间",
								"", "全部学校", "不限");
						activitiesPagingAsyncTask.execute();
					} else {
						showToast("当前没有网络连接，请联网后再试");
						cancelProgress();
						isLoading = false;
					}
				}
			}
		});

		releaseTime = (TextView) findViewById(R.id.refresh_time);
		// Flips whatever the widget's current setting is rather than setting a fixed value.
		mPullRefreshListView.setDisableScrollingWhileRefreshing(!mPullRefreshListView
				.isDisableScrollingWhileRefreshing());
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
					@Override
					public void onRefresh() {
						refresh();
					}
				});

		// The first page is requested right away; without a network the progress is dismissed and
		// the list stays empty.
		showProgress();
		if (isConnectNet()) {
			ActivitiesPagingAsyncTask activitiesPagingAsyncTask = new ActivitiesPagingAsyncTask(
					handler, 123, currentPage, 25, uid, "发布时间",
					"", "全部学校", "不限");
			activitiesPagingAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
			cancelProgress();
		}
	}

	protected void refresh() {
		// Resetting to page 1 makes loadData clear currentList before adding the new rows;
		// offline, onRefreshComplete is still called so the pull header stops spinning.
		currentPage = 1;
		if (isConnectNet()) {
			ActivitiesPagingAsyncTask activitiesPagingAsyncTask = new ActivitiesPagingAsyncTask(
					handler, 123, currentPage, 25, uid, "发布时间",
					"", "全部学校", "不限");
			activitiesPagingAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
			cancelProgress();
			mPullRefreshListView.onRefreshComplete();
		}
	}

	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			isLoading = false;
			switch (msg.what) {
			case 123:
				mPullRefreshListView.onRefreshComplete(); // 手势刷新
				PagingActivityResult pagingActivityResult = (PagingActivityResult) msg.obj;
				if (pagingActivityResult != null) {
					List<PagingActivities> pagingActivityList = pagingActivityResult
							.getT1();
					totalSize = pagingActivityResult.getCount();
					Log.e("totalSize============="+"", totalSize+"");
					if (totalSize == 0 && pagingActivityList != null && !pagingActivityList.isEmpty()) {
						// A count of 0 with rows on the page is read as 1000 so that onScroll keeps
						// asking for more pages; an empty page keeps 0, which ends paging.
						totalSize = 1000;
					}
					// A null row list ends here without updating the time or calling loadData, so
					// currentPage does not advance.
					if (pagingActivityList == null) {
						cancelProgress();
						return;
					}
					Time now = new Time(Time.getCurrentTimezone());
					now.setToNow();
					// Time.month is zero-based, hence the +1; minutes are not zero-padded, so 9:05
					// shows as 9:5.
					int month = now.month + 1;
					int today = now.monthDay;
					int minute = now.minute;
					int hour = now.hour;
					releaseTime.setText("上次更新:" + month + "-" + today + "-"
							+ hour + ":" + minute);
					loadData(pagingActivityList, totalSize);
				}
				cancelProgress();
				break;
			default:
				cancelProgress();
				break;
			}

		}
	};

	/**
	 * Replaces the list on page 1 or below, otherwise appends, then advances currentPage; its
	 * checks use the totalSize field. For example, with totalSize 60 and 25 rows per page, after
	 * page 3 the list holds 60, so the footer is removed and the finished toast shows.
	 */
	public void loadData(List<PagingActivities> pagingActivityList, int totalCount) {
		if (currentPage <= 1) {
			currentList.clear();
		}
		currentList.addAll(pagingActivityList);
		// The footer is added only while loading page 1 and only if it is absent, with
		// isSelectable false so it ignores clicks.
		if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
			resultListview.addFooterView(loadingView, null, false);
		}
		// The footer goes away once every row is loaded or the server reports no rows.
		if (currentList.size() >= totalSize || totalSize == 0)
			resultListview.removeFooterView(loadingView);
		if (currentList.size() == totalSize) {
			showToast("加载完成");
		}
		// Empties the caller's list after its rows have been copied into currentList.
		pagingActivityList.clear();
		currentPage++;

		activitiesAdapter.notifyDataSetChanged();
	}

}
