/*
 * Lists help requests in a pull-to-refresh list that loads pages of 25 through
 * IndexPagingAsyncTask. initializeView requests the first page. Pulling down calls refresh, which
 * resets currentPage to 1, and scrolling to the end requests the next page while fewer rows than
 * totalSize are loaded. Every reply lands in the handler, which updates the refresh-time label and
 * passes the rows to loadData, where currentPage, totalSize and the footer spinner are kept in
 * step. The scroll listener also pauses image loading during a fling and fills in images for
 * visible rows once scrolling stops.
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

/**
 * 求助列表Activity
 *
 */
public class AskForHelpActivity extends MainActivity 
{
	private PullToRefreshListView mPullRefreshListView;
	private ListView resultListview;
	/**
	 * Blocks duplicate page requests: set when a next-page request starts, and cleared by every
	 * handler message or when no network is found.
	 */
	private boolean isLoading = false;
	private MyWeiboAdapter myWeiboAdapter;
	/**
	 * The adapter holds this list, so changes show only after notifyDataSetChanged; it is cleared
	 * when page 1 arrives.
	 */
	private final List<IndexPaging> currentList = new ArrayList<IndexPaging>();
	private View loadingView;
	/**
	 * The current user's uid, sent with every page request; it stays empty if the token is not
	 * valid.
	 */
	private String uid = "";
	private TextView releaseTime;
	// 获取保存在sharepreference中的accessToken信息
	public static Oauth2AccessToken accessToken;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_tieba);
		accessToken = AccessTokenKeeper.readAccessToken(this);
		if (accessToken.isSessionValid()) {
			uid = AccessTokenKeeper.getUid(this);
		} else {
			finish();
			showToast("请重新登录");
		}
		initializeView(this);
		
		setTitle("求助");
		setRightButton("写求助");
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

		// 初始化Loadingview
		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loadingview_progressbar, null);

		// 初始化MyWeiboAdapter
		myWeiboAdapter = new MyWeiboAdapter(this, currentList,imageLoaderUtil);
		// On older Android versions a footer can only be added before setAdapter. Adding it and
		// removing it right away lets loadData add the footer again later.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(myWeiboAdapter);
		resultListview.removeFooterView(loadingView);

		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {

				Intent it = new Intent("com.teltafen.activity.TieBaDetailActivity");
				// Both the row's IndexPaging object and its id are passed on; position is used
				// directly as an index into currentList.
				it.putExtra("indexPaging", currentList
						.get(position));
				it.putExtra("messageId", currentList.get(position).getId());
				startActivity(it);
			}
		});
		
		resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                // When scrolling stops, rows whose holder.name still carries a tag get their
                // avatar and picture. The tag is then cleared, marking the row as loaded so later
                // idle events skip it.
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                	myWeiboAdapter.isBusy(false);	
    				int first = view.getFirstVisiblePosition();
    				int count = view.getChildCount();
    				for (int i = 0; i < count; i++) {
    					View item = view.getChildAt(i);
    					MyWeiboAdapter.ViewHolder holder = (MyWeiboAdapter.ViewHolder) item
    							.getTag();
    					if (holder == null || holder.name == null
    							|| holder.name.getTag() == null) {
    						continue;
    					}

    					// first + i maps the i-th visible child to its adapter position; for
    					// example, first 10 and i 2 gives item 12.
    					IndexPaging indexPaging = (IndexPaging) myWeiboAdapter
    							.getItem(first + i);
    					String iconUrl=indexPaging.getImgUrlsmall();
    					if (!TextUtils.isEmpty(iconUrl)) {
    						holder.icon.setTag(iconUrl);
    						imageLoaderUtil.loadImage(iconUrl, true,
    								holder.icon);
    					}

    					String tweetUrl=indexPaging.getImgUrl();
    					
    					if (!TextUtils.isEmpty(tweetUrl)) {
    						holder.tweetPic.setTag(tweetUrl);
    						imageLoaderUtil.loadImage(tweetUrl, true,
    								holder.tweetPic);
    					}
    					holder.name.setTag(null);
    				}
                	break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                	myWeiboAdapter.isBusy(false);
                	break;
                // The adapter is marked busy only while flinging; touch scrolling and idle both
                // clear the flag.
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                	myWeiboAdapter.isBusy(true);
                	break;
                }
            }
            
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                
            	// 判断滚动到底部
				if (currentList.size() < totalSize && firstVisibleItem+visibleItemCount == totalItemCount && !isLoading) {
					// Reached when the last row is visible, more rows are expected and no request
					// is in flight. For example, with 25 rows loaded and totalSize 60, reaching
					// the bottom asks for page 2.
					isLoading = true;
					if (isConnectNet()) {
						IndexPagingAsyncTask indexPagingAsyncTask = new IndexPagingAsyncTask(handler, 123, currentPage, 25, uid, "全部大学","求助");
						indexPagingAsyncTask.execute();
					} else {
						isLoading = false;
						showToast(R.string.common_net_null);
					}
				}
            }
        });


		// 刷新时间
		releaseTime = (TextView) findViewById(R.id.refresh_time);

		// Flips the library's current setting instead of setting a fixed value.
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

			IndexPagingAsyncTask indexPagingAsyncTask = new IndexPagingAsyncTask(handler, 123, currentPage, 25, uid, "全部大学","求助");
			indexPagingAsyncTask.execute();
		} else {
			showToast("当前没有网络连接，请联网后再试");
		}
	}
	
	/**
	 * Setting currentPage to 1 makes loadData clear the list when the reply arrives; without a
	 * network the pull indicator is closed at once.
	 */
	protected void refresh() {
		currentPage = 1;
		if (isConnectNet()) {
			IndexPagingAsyncTask indexPagingAsyncTask = new IndexPagingAsyncTask(handler, 123, currentPage, 25, uid, "全部大学","求助");
			indexPagingAsyncTask.execute();
		} else {
			mPullRefreshListView.onRefreshComplete();
			showToast("当前没有网络连接，请联网后再试");
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Cleared before the switch, so a reply with any code allows the next page request.
			isLoading = false;
			switch (msg.what) {
			case 123:
				mPullRefreshListView.onRefreshComplete();
				IndexPagingResult indexPagingResult = (IndexPagingResult) msg.obj;
				if (indexPagingResult != null) {
					List<IndexPaging> indexPagingList = indexPagingResult.getT1();
					totalSize = indexPagingResult.getCount();
					Log.e("statusCount=============", totalSize+"");
					// A count of 0 is treated as 1000 while pages still bring rows, so scrolling keeps
					// requesting pages; an empty page leaves 0, which ends paging.
					if(totalSize == 0 && indexPagingList != null && !indexPagingList.isEmpty()){
						totalSize = 1000;
					}
					if (indexPagingList != null) {
						
						Time time = new Time(  Time.getCurrentTimezone());   
						time.setToNow();   
						int month = time.month + 1;
						int day = time.monthDay;
						int minute = time.minute;
						int hour = time.hour; 
				         // time.month is zero-based, hence the +1; the numbers are not
				         // zero-padded, so single digits stay one character.
				         releaseTime.setText("上次更新:"+month+"-"+day +"-"+hour+":"+minute);
						loadData(indexPagingList, totalSize);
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
	 * Paging limits come from the totalSize field set by the handler.
	 */
	public void loadData(List<IndexPaging> indexPagingList, int totalCount) {
		// Page 1 (or lower) replaces the list; later pages are appended.
		if (currentPage <= 1) {
			currentList.clear();
		}
		currentList.addAll(indexPagingList);

		// 第一页的数据完成之后，就可以显示listview
		if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
			// The footer spinner is added once, after the first page.
			resultListview.addFooterView(loadingView, null, false);
		}
		
		// The footer is removed once currentList reaches totalSize or no total is known. For
		// example, 25 of 60 keeps it, while 60 of 60 removes it and also shows the finished toast
		// below.
		if (currentList.size() >= totalSize || totalSize == 0) {
			resultListview.removeFooterView(loadingView);
		}

		if (currentList.size() == totalSize) {
			showToast("加载完成");
		}
		// The incoming list is emptied after its rows are copied. currentPage then advances, so
		// the next request asks for the following page.
		indexPagingList.clear();
		currentPage++;
		myWeiboAdapter.notifyDataSetChanged();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_right_btn:
				Intent intent = new Intent("com.teltafen.activity.NewBlogActivity");
				// The write-help button opens NewBlogActivity with type 3; every other click goes
				// to the superclass.
				intent.putExtra("type", 3);
				startActivity(intent);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

}
