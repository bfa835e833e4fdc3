/*
 * Shows a paged list of auction items with pull-to-refresh and load-more on scroll, each page of
 * 25 fetched by PaiPagingAsyncTask with fixed filter arguments and delivered to handler under what
 * 123. handler stores the reported count in totalSize, updates the refresh time and passes the
 * page to loadData, which appends it to currentList, advances currentPage and manages the loading
 * footer. refresh resets currentPage to 1 so the next page replaces the list, and isLoading keeps
 * scroll events from starting overlapping loads.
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
import com.teltafen.adapter.PaiAdapter;
import com.teltafen.asynctask.PaiPagingAsyncTask;
import com.teltafen.type.PaiPaging;
import com.teltafen.type.PaiPagingResult;

import java.util.ArrayList;
import java.util.List;

public class PaiActivity extends MainActivity {
	private PullToRefreshListView mPullRefreshListView;
	private TextView releaseTime;
	private View loadingView;
	private ListView resultListview;

	/**
	 * 是否正在加载中
	 */
	private boolean isLoading = false;

	/**
	 * 当前列表所显示的宝贝信息
	 */
	private final List<PaiPaging> currentList = new ArrayList<PaiPaging>();

	/**
	 * Sent with every page request; left empty when no valid session token is stored.
	 */
	private String uid = "";

	private PaiAdapter paiAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_hufen);
		HomeActivity.accessToken = AccessTokenKeeper
				.readAccessToken(PaiActivity.this);
		// finish does not end onCreate, so the view is still built and the first page request
		// still runs, with an empty uid.
		if (HomeActivity.accessToken == null
				|| !HomeActivity.accessToken.isSessionValid()) {
			finish();
			showToast("请重新登录");
		} else {
			uid = AccessTokenKeeper.getUid(PaiActivity.this);
		}
		initializeView(this);
		setTitle("宝贝");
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_right_btn:
			startActivity(new Intent("com.teltafen.activity.NewPaiActivity"));
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.weibo_timeline);
		resultListview = mPullRefreshListView.getRefreshableView();
		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loadingview_progressbar, null);
		paiAdapter = new PaiAdapter(this, currentList, imageLoaderUtil);
		// The footer is added before setAdapter and removed right after, so the list accepts
		// footers later in loadData; older ListView versions allow addFooterView only before an
		// adapter is set.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(paiAdapter);
		resultListview.removeFooterView(loadingView);
		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				Intent it = new Intent(
						"com.teltafen.activity.PaiDetailActivity");
				// position indexes currentList directly; the loading footer is added as not
				// selectable, so taps on it do not arrive here.
				it.putExtra("paiID", currentList.get(position).getId()+"");
				it.putExtra("getImgUrlsmall", currentList.get(position).getImgUrlsmall());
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
				// 判断是否需要加载更多
				if (currentList.size() < totalSize
						&& firstVisibleItem + visibleItemCount == totalItemCount) {
					// isLoading is cleared by handler on any message, or below when offline, so
					// scrolling to the end starts at most one request at a time.
					if (!isLoading) {
						isLoading = true;
						if (PaiActivity.this.isConnectNet()) {
							PaiPagingAsyncTask task = new PaiPagingAsyncTask(
									handler, 123, currentPage,
									25, uid, "全部学校", "发布时间", "降序");
							task.execute();
						} else {
							showToast("当前没有网络连接，请联网后再试");
							cancelProgress();
							isLoading = false;
						}
					}
				}
			}
		});
		releaseTime = (TextView) findViewById(R.id.refresh_time);
		// Flips whatever the widget's current setting is.
		mPullRefreshListView
				.setDisableScrollingWhileRefreshing(!mPullRefreshListView
						.isDisableScrollingWhileRefreshing());
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// 下拉刷新此页面
				refresh();
			}
		});
		// The first page is requested as soon as the view is built, using the current value of
		// currentPage.
		if (isConnectNet()) {
			showProgress();
			PaiPagingAsyncTask task = new PaiPagingAsyncTask(handler,
					123, currentPage,
					25, uid, "全部学校", "发布时间", "降序");
			task.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
		}
	}

	protected void refresh() {
		// Resetting to 1 makes loadData clear currentList before adding the fresh page.
		currentPage = 1;
		if (isConnectNet()) {
			PaiPagingAsyncTask task = new PaiPagingAsyncTask(handler,
					123, currentPage,
					25, uid, "全部学校", "发布时间", "降序");
			task.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
			// No handler message will arrive on this path, so the pull indicator is stopped here.
			mPullRefreshListView.onRefreshComplete();
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Cleared for every message, so a finished request, even a failed one, lets scrolling
			// load again.
			isLoading = false;
			switch (msg.what) {
			case 123:
				// Stops the pull-refresh indicator whether or not the result is usable.
				mPullRefreshListView.onRefreshComplete();
				PaiPagingResult paiPagingResult = (PaiPagingResult) msg.obj;
				if (paiPagingResult != null) {
					List<PaiPaging> paiPagingList = paiPagingResult.getT1();
					totalSize = paiPagingResult.getCount();
					Log.e("statusCount=============", totalSize + "");
					// A reported count of 0 with rows on the page becomes 1000, so paging keeps
					// trying; an empty page keeps 0, so loadData removes the footer and paging ends.
					if (totalSize == 0 && paiPagingList != null && !paiPagingList.isEmpty()) {
						totalSize = 1000;
					}
					// A null list leaves currentList and currentPage untouched, so the same page
					// is requested next time.
					if (paiPagingList == null) {
						cancelProgress();
						return;
					}
					Time time = new Time(Time.getCurrentTimezone());
					time.setToNow();
					int month = time.month + 1;
					int day = time.monthDay;
					int minute = time.minute;
					int hour = time.hour;
					// Month is made one-based and fields are unpadded, e.g. "3-5-9:7".
					releaseTime.setText("上次更新:" + month + "-" + day + "-" + hour
							+ ":" + minute);
					loadData(paiPagingList, totalSize);
				}
				cancelProgress();
				break;
			default:
				cancelProgress();
				break;
			}
		}
	};

	public void loadData(final List<PaiPaging> paiPagingList, int totalCount) {
		// Any page number of 1 or less replaces the list instead of appending to it.
		if (currentPage <= 1) {
			currentList.clear();
		}
		// 添加返回结果
		currentList.addAll(paiPagingList);
		if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
			resultListview.addFooterView(loadingView, null, false);
		}
		// With totalSize 60 and pages of 25 the list grows 25, 50, 60; the footer added on page 1
		// stays until the third page, when it is removed and the completion toast shows.
		if (currentList.size() >= totalSize || totalSize == 0) {
			resultListview.removeFooterView(loadingView);
		}
		// 当加载全部之后
		if (currentList.size() == totalSize) {
			showToast("加载完成");
		}
		// The returned list is emptied after its items are copied into currentList.
		paiPagingList.clear();
		// Advanced after every delivered page, refreshes included, so the next scroll asks for the
		// following page.
		currentPage++;
		paiAdapter.notifyDataSetChanged();
	}
}
