/*
 * Shows a paged, pull-to-refresh feed of posts for the signed-in user, fetched through
 * IndexPagingAsyncTask with fixed filter strings, and opens a post's detail screen on tap.
 * onCreate reads the saved token into this class's static accessToken and reads the uid, then
 * initializeView builds the list and asks for the first page. Every page result comes back to
 * handler as message 123 and goes through loadData, which replaces or appends rows and advances
 * the inherited currentPage. While the list flings, the adapter is marked busy. When scrolling
 * stops, the visible rows still tagged as unloaded get their images requested.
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

import com.stay.pull.lib.PullToRefreshBase;
import com.stay.pull.lib.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.teltafen.adapter.MyWeiboAdapter;
import com.teltafen.asynctask.IndexPagingAsyncTask;
import com.teltafen.type.IndexPaging;
import com.teltafen.type.IndexPagingResult;

import java.util.ArrayList;
import java.util.List;

public class TieBaActivity extends MainActivity {
	private boolean isLoading = false;
	/**
	 * Static, so the token read in onCreate stays reachable through the class after this screen is
	 * gone.
	 */
	public static Oauth2AccessToken accessToken;
	private final List<IndexPaging> currentList = new ArrayList<IndexPaging>();
	private PullToRefreshListView mPullRefreshListView;
	private MyWeiboAdapter myWeiboAdapter;
	private TextView releaseTime;
	private ListView resultListview;
	private String uid = "";
	private View loadingView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		this.setContentView(R.layout.activity_tieba);
		// Read before initializeView so that uid is set when the first request is built.
		accessToken = AccessTokenKeeper.readAccessToken(TieBaActivity.this);
		if (accessToken.isSessionValid()) {
			uid = AccessTokenKeeper.getUid(TieBaActivity.this);
		} else {
			this.finish();
			showToast("请重新登录");
		}
		initializeView(TieBaActivity.this);
		this.setTitle("贴吧");
		setRightButton("发贴");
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
		loadingView = (LinearLayout) LayoutInflater.from(TieBaActivity.this)
				.inflate(R.layout.loadingview_progressbar, null);
		myWeiboAdapter = new MyWeiboAdapter(this, currentList, imageLoaderUtil);
		// The footer is added and removed around setAdapter so the list accepts footers later.
		// loadData re-adds the spinner on page 1.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(myWeiboAdapter);
		resultListview.removeFooterView(loadingView);
		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {
				Intent it = new Intent("com.teltafen.activity.TieBaDetailActivity");
				// The id is also sent on its own as "messageId".
				it.putExtra("indexPaging", currentList.get(position));
				it.putExtra("messageId", currentList.get(position).getId());
				startActivity(it);
			}
		});
		resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Images are deferred only while flinging: a fling marks the adapter busy, and
				// both idle and touch scrolling clear the flag.
				switch (scrollState) {
				case SCROLL_STATE_FLING:
					myWeiboAdapter.isBusy(true);
					break;
				case SCROLL_STATE_IDLE:
					myWeiboAdapter.isBusy(false);
					int count = view.getChildCount();// 当前可见的子view数
					int firstIndex = view.getFirstVisiblePosition();// 屏幕中显示的第一个view的pisition
					for (int i = 0; i < count; i++) {
						View tempView = view.getChildAt(i);
						// 获取出存于view中的viewHolder
						MyWeiboAdapter.ViewHolder viewHolder = (MyWeiboAdapter.ViewHolder) tempView.getTag();
						// Only rows whose name view still carries a tag are loaded here. The tag
						// is cleared afterwards, so the next idle pass skips the row.
						if (viewHolder != null
								&& viewHolder.name != null
								&& viewHolder.name.getTag() != null) {
							// Child i sits at adapter position firstIndex + i; for example, with
							// first visible 10, the third child (i = 2) is item 12.
							IndexPaging indexPaging = (IndexPaging) myWeiboAdapter
									.getItem(firstIndex + i);
							String iconUrl = indexPaging.getImgUrlsmall();
							if (!TextUtils.isEmpty(iconUrl)) {
								// 为icon设置状态，用于判断是否为滚动复用的view对象
								viewHolder.icon.setTag(iconUrl);
								imageLoaderUtil.loadImage(iconUrl, true,
										viewHolder.icon);
							}
							String tweetUrl = indexPaging.getImgUrl();
							if (!TextUtils.isEmpty(tweetUrl)) {
								// 为tweetPic设置状态，用于判断是否为滚动复用的view对象
								viewHolder.tweetPic.setTag(tweetUrl);
								imageLoaderUtil.loadImage(tweetUrl, true,
										viewHolder.tweetPic);
							}
							viewHolder.name.setTag(null);// 标识为已经被加载过了，防止重复加载
						}
					}
					break;
				case SCROLL_STATE_TOUCH_SCROLL:
					myWeiboAdapter.isBusy(false);
					break;
				default:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Pages on reaching the end, like the pull list elsewhere. A failed network check
				// clears isLoading here itself, because no handler message will follow to clear
				// it.
				if (currentList.size() < totalSize
						&& firstVisibleItem + visibleItemCount == totalItemCount
						&& !isLoading) {
					isLoading = true;
					if (isConnectNet()) {
						// Page size 25 and both filter strings match the initial load and refresh,
						// so successive pages line up.
						IndexPagingAsyncTask indexPagingAsyncTask = new IndexPagingAsyncTask(
								handler, 123, currentPage, 25, uid, "全部大学", "全部动态");
						indexPagingAsyncTask.execute();
					} else {
						isLoading = false;
						showToast(R.string.common_net_null);
					}
				}
			}
		});
		releaseTime = (TextView) findViewById(R.id.refresh_time);
		// Inverts the library's current setting rather than setting a fixed value.
		mPullRefreshListView
				.setDisableScrollingWhileRefreshing(!mPullRefreshListView
						.isDisableScrollingWhileRefreshing());
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
					public void onRefresh() {
						refresh();
					}
				});
		// Uses the inherited currentPage as it stands. loadData clears the list only when that
		// value is 1 or less.
		if (isConnectNet()) {
			showProgress();
			IndexPagingAsyncTask indexPagingAsyncTask = new IndexPagingAsyncTask(
					handler, 123, currentPage, 25, uid, "全部大学", "全部动态");
			indexPagingAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
		}
	}

	protected void refresh() {
		// Page 1 makes loadData replace the feed. Without network the pull header is closed here,
		// because no reply will close it.
		currentPage = 1;
		if (isConnectNet()) {
			IndexPagingAsyncTask indexPagingAsyncTask = new IndexPagingAsyncTask(
					handler, 123, currentPage, 25, uid, "全部大学", "全部动态");
			indexPagingAsyncTask.execute();
		} else {
			mPullRefreshListView.onRefreshComplete();
			showToast("当前没有网络连接，请联网后再试");
		}
	}

	@SuppressWarnings("deprecation")
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			// Cleared before the switch, so any reply unblocks the scroll listener.
			isLoading = false;
			switch (msg.what) {
			case 123:
				// Closed for every 123 reply, even a null result, so a pull refresh never stays
				// open.
				mPullRefreshListView.onRefreshComplete();
				IndexPagingResult indexPagingResult = (IndexPagingResult) msg.obj;
				if (indexPagingResult != null) {
					List<IndexPaging> indexPagingList = indexPagingResult
							.getT1();
					totalSize = indexPagingResult.getCount();
					Log.e("statusCount=============", "" + totalSize);
					// A zero count becomes 1000 while pages still bring rows, so paging continues
					// until an empty page or 1000 rows are held.
					if (totalSize == 0 && indexPagingList != null && !indexPagingList.isEmpty()) {
						totalSize = 1000;
					}
					if (indexPagingList != null) {
						Time time = new Time(Time.getCurrentTimezone());
						time.setToNow();
						// Time.month counts from 0, hence the +1.
						int month = time.month + 1;
						int day = time.monthDay;
						int minute = time.minute;
						int hour = time.hour;
						releaseTime.setText("上次更新:" + month + "-" + day + "-"
								+ hour + ":" + minute);
						loadData(indexPagingList, totalSize);
					} else {
						cancelProgress();
						break;
					}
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
	 * The checks use the field totalSize, which handler has just set. Example with a count of 40:
	 * page 1 brings 25 rows and adds the footer; page 2 brings 15, so 40 reaches the count, the
	 * footer goes and the done toast shows.
	 */
	public void loadData(List<IndexPaging> indexPagingList, int totalCount) {
		if (currentPage <= 1) {
			currentList.clear();
		}
		currentList.addAll(indexPagingList);
		if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
			resultListview.addFooterView(loadingView, null, false);
		}
		// A zero count removes the footer at once; this happens when the server reports 0 and the
		// page came back empty.
		if (currentList.size() >= totalSize || totalSize == 0) {
			resultListview.removeFooterView(loadingView);
		}
		if (currentList.size() == totalSize) {
			showToast("加载完成");
		}
		// The caller's list is emptied after its rows are copied into currentList.
		indexPagingList.clear();
		// Advanced after every result, so the next scroll request fetches the following page.
		currentPage++;
		myWeiboAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_right_btn:
			 Intent intent=new Intent("com.teltafen.activity.NewBlogActivity");
			 intent.putExtra("type", 1);
			 startActivity(intent);
			break;

		default:
			super.onClick(v);
			break;
		}
	}
}
