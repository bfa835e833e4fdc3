/*
 * Shows a paged list of notes with pull-to-refresh and load-more on scroll. Every fetch asks for
 * page currentPage, 25 rows, for the current uid and the weiboID passed in the intent. Results
 * reach the handler as get_paper_list, which stamps the refresh time and calls loadData. loadData
 * merges rows into currentList, clearing it on page 1, updates the loading footer and advances
 * currentPage. isLoading stops the scroll listener from sending a second request while one is
 * pending. currentPage and totalSize come from MainActivity.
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
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.teltafen.adapter.PaperAdapter;
import com.teltafen.asynctask.YY_PagingFriendMessageListAsyncTask;
import com.teltafen.type.YY_PagingFriendMessageList;
import com.teltafen.type.YY_PagingFriendMessageListResult;

import java.util.ArrayList;
import java.util.List;

public class PaperListActivity extends MainActivity {

	/**
	 * Public and static, and overwritten by each onCreate.
	 */
	public static Oauth2AccessToken accessToken;
	private PullToRefreshListView mPullRefreshListView;
	private ListView resultListview;
	private PaperAdapter paperAdapter;
	private boolean isLoading = false;// 判断当前是否正在加载
	private View loadingView;
	private TextView releaseTime;
	private String weiboIDsend;
	/**
	 * The same list instance is handed to PaperAdapter. Because it is changed in place and
	 * notifyDataSetChanged is called, the adapter sees the changes; replacing the list would leave
	 * the adapter on the old one.
	 */
	private final List<YY_PagingFriendMessageList> currentList = new ArrayList<YY_PagingFriendMessageList>();
	private String uid = "";

	private Handler handler = new Handler() {// handler可以根據消息內容執行相應的操作
		@Override
		public void handleMessage(Message msg) { // 重写handleMessage方法,根据msg中what的值判断是否执行后续操作
			// The flag is cleared for every message, even unknown ones, so scrolling can trigger
			// the next page after any reply.
			isLoading = false;
			switch (msg.what) {
			case R.id.get_paper_list:
				YY_PagingFriendMessageListResult resultSet = (YY_PagingFriendMessageListResult) msg.obj;
				// The pull indicator ends for every list result, including a null one.
				mPullRefreshListView.onRefreshComplete();
				if (resultSet != null) {
					List<YY_PagingFriendMessageList> result = resultSet.getT1();
					totalSize = resultSet.getCount();
					Log.e("statusCount=============", totalSize + "");
					// A count of 0 with rows on the page becomes 1000, so currentList.size() <
					// totalSize stays true and paging continues until 1000 items are held. An empty
					// page keeps 0, so loadData removes the footer and paging stops.
					if (totalSize == 0 && result != null && !result.isEmpty()) {
						totalSize = 1000;
					}

					if (result != null) {

						Time time = new Time(Time.getCurrentTimezone());
						time.setToNow();
						// Time.month counts from 0, hence the +1. Minute and hour are not
						// zero-padded, so 9:05 shows as 9:5.
						int month = time.month + 1;
						int day = time.monthDay;
						int minute = time.minute;
						int hour = time.hour;
						releaseTime.setText("上次更新:" + month + "-" + day + "-"
								+ hour + ":" + minute);

						loadData(result, totalSize);
					}
				}
				cancelProgress();
				break;
			default:
				cancelProgress();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_paper_list);
		Intent intent = getIntent();
		weiboIDsend = intent.getStringExtra("weiboID");
		initializeView(this);
		// 获取 Token
		accessToken = AccessTokenKeeper.readAccessToken(this);
		// When the session is invalid, the activity finishes and uid keeps its empty default.
		if (accessToken.isSessionValid()) {
			uid = AccessTokenKeeper.getUid(this);
		} else {
			finish();
			showToast("请重新登录");
		}

		setTitle("纸条列表");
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
		// 新建加载
		loadingView = ((LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loadingview_progressbar, null));
		paperAdapter = new PaperAdapter(this, currentList, imageLoaderUtil);
		// Older ListView versions only wrap the adapter for footers if a footer exists before
		// setAdapter. Adding and removing one here lets loadData add the footer later.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(paperAdapter);
		resultListview.removeFooterView(loadingView);
		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			}
		});

		resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// This fires when the last row, footer included, is on screen and more items
				// exist. For example, with 25 held and totalSize 60, it requests page 2.
				if (currentList.size() < totalSize
						&& (firstVisibleItem + visibleItemCount) == totalItemCount) {
					// Load more data
					if (!isLoading) {
						isLoading = true;
						if (isConnectNet()) {
							YY_PagingFriendMessageListAsyncTask task = new YY_PagingFriendMessageListAsyncTask(
									handler, R.id.get_paper_list, currentPage,
									25, AccessTokenKeeper.getUid(PaperListActivity.this),
									weiboIDsend);
							task.execute();
						} else {
							showToast(R.string.common_net_null);
							isLoading = false;
						}
					}
				}
			}
		});

		releaseTime = (TextView) findViewById(R.id.refresh_time);
		// This flips whatever the library's current setting is, rather than setting a fixed value.
		mPullRefreshListView
				.setDisableScrollingWhileRefreshing(!mPullRefreshListView
						.isDisableScrollingWhileRefreshing());
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refresh();
			}
		});

		// 首次打开加载
		if (isConnectNet()) {
			showProgress();
			YY_PagingFriendMessageListAsyncTask task = new YY_PagingFriendMessageListAsyncTask(
					handler, R.id.get_paper_list, currentPage, 25,
					AccessTokenKeeper.getUid(this), weiboIDsend);
			task.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
		}
	}

	// 刷新数据
	protected void refresh() {
		// Resetting to page 1 makes loadData clear currentList, but only when the new rows arrive,
		// so old rows stay visible until then.
		currentPage = 1;
		if (isConnectNet()) {
			YY_PagingFriendMessageListAsyncTask task = new YY_PagingFriendMessageListAsyncTask(
					handler, R.id.get_paper_list, currentPage, 25,
					AccessTokenKeeper.getUid(this), weiboIDsend);
			task.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
			mPullRefreshListView.onRefreshComplete();
		}
	}

	/**
	 * 加载内容
	 * 
	 * @param papers
	 * @param totalCount
	 */
	public void loadData(List<YY_PagingFriendMessageList> papers,
			int totalCount) {
		// Trace with totalSize 60. Page 1 clears the list, adds 25 rows and the footer. Page 2
		// reaches 50. Page 3 reaches 60, removes the footer, shows the done toast and leaves
		// currentPage at 4.
		if (currentPage <= 1) {
			currentList.clear();
		}
		currentList.addAll(papers);

		if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
			resultListview.addFooterView(loadingView, null, false);
		}
		if (currentList.size() >= totalSize || totalSize == 0) {
			resultListview.removeFooterView(loadingView);
		}
		if (currentList.size() == totalSize) {
			showToast("加载完成");
		}
		// The rows are already copied into currentList, so emptying the result's own list leaves
		// the displayed data intact.
		papers.clear();
		currentPage++;

		paperAdapter.notifyDataSetChanged();
	}

	// 发布新纸条按钮
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// The title's right button opens NewBlogActivity with type 1; every other view id goes to
		// MainActivity.
		case R.id.common_title_right_btn:
			Intent intent = new Intent("com.teltafen.activity.NewBlogActivity");
			intent.putExtra("type", 1);
			startActivity(intent);
			break;
		default:
			super.onClick(view);
		}
	}
}
