/*
 * Shows the signed-in user's Sina Weibo friends timeline in a pull-to-refresh list that pages on
 * as the user scrolls. The first page is requested while the view is built, a pull calls refresh,
 * and scrolling to the last row asks for the next page below max_id. All three parse the JSON
 * reply with Gson and post the result to handler. The handler runs on the main thread, takes
 * total_number as the paging limit and passes the items to loadData, which fills currentList, sets
 * the footer and computes the next max_id. isLoading, statusCount, max_id and currentList are
 * shared by these paths, so paging only advances after loadData has run for each reply.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stay.pull.lib.PullToRefreshBase;
import com.stay.pull.lib.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.api.WeiboAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.WeiboItem;
import com.teltafen.adapter.SinaWeiboAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页，新浪微博列表
 * 
 */
public class WeiboHomeActivity extends MainActivity {

	private TextView releaseTime;// 更新时间
	private PullToRefreshListView mPullRefreshListView;// 该ListView为刷新的List
	private ListView resultListview;// 列表view
	private View loadingView;// 加载数据显示的尾部view

	private int statusCount;// 总条目数
	private SinaWeiboAdapter sinaWeiboAdapter;
	/**
	 * Set when a next-page request starts and cleared by every handler message, so scrolling
	 * starts at most one page request at a time.
	 */
	private boolean isLoading = false;

	/**
	 * Zero asks for the newest statuses; loadData sets it one below the last held ID so the next
	 * page starts just after it.
	 */
	private long max_id;// 下一页请求的最大ID
	private String uid;

	/**
	 * Backs the adapter; only loadData adds or clears rows, and it notifies the adapter
	 * afterwards.
	 */
	private final List<WeiboItem> currentList = new ArrayList<WeiboItem>();
	/**
	 * Created on the main thread, so the request callbacks post here and every view update runs on
	 * that thread.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			isLoading = false;
			switch (msg.what) {
			case R.id.weibo_get_timeline:
				List<WeiboItem> weiboItems = (List<WeiboItem>) msg.obj;
				// totalSize is written by the request callback just before it posts, so it holds
				// the total_number of this reply; a parse failure leaves the previous value.
				statusCount = totalSize;
				// A zero count with rows falls back to 1000, so paging goes on until 1000 items are
				// held; an empty page keeps 0, so loadData shows no loading row and paging stops.
				if (statusCount == 0 && weiboItems != null && !weiboItems.isEmpty()) {
					statusCount = 1000;
				}
				// The refresh header is completed either way; without a list (a network error or an
				// unparsable answer) the progress view is closed with the failure toast.
				mPullRefreshListView.onRefreshComplete();
				if (weiboItems != null) {
					Time t = new Time(Time.getCurrentTimezone());
					t.setToNow();// 获取系统时间
					// Time.month counts from 0 and minutes are not padded, so 7 March at 9:05
					// shows 3-7-9:5.
					int month = t.month + 1;
					int monthDay = t.monthDay;
					int minute = t.minute;
					int hour = t.hour;
					releaseTime.setText("上次更新:" + month + "-" + monthDay + "-"
							+ hour + ":" + minute);
					loadData(weiboItems, statusCount);
				} else {
					cancelProgress();
					showToast("加载失败");
				}

				break;

			case R.id.weibo_exception:
				cancelProgress();
				mPullRefreshListView.onRefreshComplete();
				// onError posts the status code of the WeiboException as msg.obj.
				int errCode = (Integer) msg.obj;
				switch (errCode) {
				// Only these codes clear the login and close the screen; any other code shows the
				// failure toast.
				case 21327:
				case 21325:
				case 21326:
				case 21328:
				case 21329:
				case 21330:
				case 21322:
				case 21323:
				case 21324:
				case 21331:
				case 21332:
					clearLogin();
					showToast("授权失败，请重新登录");
					finish();
					break;
				default:
					showToast("加载失败");
					break;
				}
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.weibo_home_activity);
		initializeView(this);
		setTitle("新浪微博");
		setNavigationButton();
		if (null != HomeActivity.accessToken
				&& HomeActivity.accessToken.isSessionValid()) {
			// uid is read only when the token shared on HomeActivity holds a valid session.
			uid = AccessTokenKeeper.getUid(this);
		} else {
			finish();
			showToast("请重新登录");
		}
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
		case R.id.common_title_right_btn:// 发微博
			Intent intent = new Intent("com.teltafen.activity.NewWeiboActivity");
			startActivity(intent);
			break;

		default:
			break;
		}
		// The superclass still receives every click, including the post button, after this screen
		// has handled it.
		super.onClick(view);
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		setLeftButton();
		setRightButton("发微博");

		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.weibo_timeline);
		resultListview = mPullRefreshListView.getRefreshableView();

		// Footer row with a progress bar, shown by loadData while more items remain.
		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loadingview_progressbar, null);
		sinaWeiboAdapter = new SinaWeiboAdapter(this, currentList, imageLoaderUtil);
		// Adding the footer before setAdapter and removing it right after makes the ListView wrap
		// the adapter for footers, which older Android versions need before loadData can add the
		// footer later.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(sinaWeiboAdapter);
		resultListview.removeFooterView(loadingView);
		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos,
					long arg3) {
				Intent it = new Intent("com.teltafen.activity.WeiboDetailActivity");
				Bundle bd = new Bundle();
				// The tapped row's WeiboItem goes to the detail screen as a Serializable extra
				// under weiboitem.
				bd.putSerializable("weiboitem", currentList.get(pos));
				it.putExtras(bd);
				startActivity(it);
			}

		});
		resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView v, int scrollState) {
				// A fling marks the adapter busy; touch scrolling or idle clears it, and idle then
				// loads images for the rows on screen.
				switch (scrollState) {
				case SCROLL_STATE_TOUCH_SCROLL:
					sinaWeiboAdapter.isBusy(false);
					break;
				case SCROLL_STATE_IDLE:
					sinaWeiboAdapter.isBusy(false);
					int start = v.getFirstVisiblePosition();
					for (int i = 0, j = v.getChildCount(); i < j; i++) {
						View view = v.getChildAt(i);
						SinaWeiboAdapter.ViewHolder h = (SinaWeiboAdapter.ViewHolder) view.getTag();
						// A non-null tag on the name view marks a row whose images are still to
						// load; it is cleared below so the row is not loaded twice.
						if (h != null && h.name != null && h.name.getTag() != null)  {
							
							WeiboItem item = (WeiboItem) sinaWeiboAdapter.getItem(start
									+ i);
							String img = null;
							// Each image view is tagged with its URL before loading: the avatar,
							// the status picture and the retweeted picture, each only when its URL
							// is non-empty.
							if (item.getUser() != null && !TextUtils.isEmpty(img = item.getUser().getProfile_image_url())) {
								h.icon.setTag(img);
								imageLoaderUtil.loadImage(img, true, h.icon);
							}
							if (!TextUtils.isEmpty(img = item.getThumbnail_pic())) {
								h.tweetPic.setTag(img);
								imageLoaderUtil.loadImage(img, true, h.tweetPic);
							}
							if (item.getRetweeted_status() != null && !TextUtils.isEmpty(img = item.getRetweeted_status().getThumbnail_pic())) {
								h.retweetPic.setTag(img);
								imageLoaderUtil.loadImage(img, true, h.retweetPic);
							}
							h.name.setTag(null);// 加载完毕后将标签恢复
						}
					}
					break;
				case SCROLL_STATE_FLING:
					sinaWeiboAdapter.isBusy(true);
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 列表未加载完且滚动到底部时加载下一页
				if (currentList.size() < statusCount) {
					// The last row is visible when first plus visible count equals the total, e.g.
					// 15 + 6 = 21 rows, a count that includes the footer.
					if ((firstVisibleItem + visibleItemCount) == totalItemCount) {
						if (isLoading == false) {
							isLoading = true;
							if (isConnectNet()) {
								StatusesAPI api = new StatusesAPI(
										HomeActivity.accessToken);
								// Same request as the first load, but max_id now limits the page
								// to 20 statuses older than those already held.
								api.friendsTimeline(0, max_id, 20, 1, false,
										WeiboAPI.FEATURE.ALL, false,
										new RequestListener() {

											@Override
											public void onIOException(
													IOException arg0) {
												// An I/O failure posts no list, so the handler
												// closes the progress view and shows the failure
												// toast.
												handler.sendEmptyMessage(R.id.weibo_get_timeline);
											}

											@Override
											public void onError(WeiboException e) {
												handler.obtainMessage(R.id.weibo_exception, e.getStatusCode()).sendToTarget();
											}

											@Override
											public void onComplete(String result) {
												try {
													JSONObject js = new JSONObject(
															result);
													JSONArray jsonArray = js
															.getJSONArray("statuses");
													// Stored before posting; the handler reads it as the
													// paging limit.
													totalSize = js
															.getInt("total_number");
													Gson gson = new Gson();
													List<WeiboItem> weiboItems = gson
															.fromJson(
																	jsonArray
																			.toString(),
																	new TypeToken<List<WeiboItem>>() {
																	}.getType());
													Message msg = handler
															.obtainMessage();
													msg.what = R.id.weibo_get_timeline;
													msg.obj = weiboItems;
													handler.sendMessage(msg);
												} catch (JSONException e) {
													e.printStackTrace();
													// A reply without statuses or total_number ends the
													// same way as an I/O failure.
													handler.sendEmptyMessage(R.id.weibo_get_timeline);
												}

											}
										});
							} else {
								// Cleared here because no message will arrive to clear it.
								isLoading = false;
								showToast(R.string.common_net_null);
							}
						}
					}
				}
			}
		});

		releaseTime = (TextView) findViewById(R.id.refresh_time);
		// Inverts the library's current setting for scrolling during a refresh.
		mPullRefreshListView.setDisableScrollingWhileRefreshing(!mPullRefreshListView
				.isDisableScrollingWhileRefreshing());
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// With no valid session the header is completed at once so it stops spinning.
				if (HomeActivity.accessToken.isSessionValid()) {
					refresh();
				} else {
					showToast("请先登录再刷新！");
					mPullRefreshListView.onRefreshComplete();
				}
			}
		});

		// The first page is requested while the view is built, with max_id still 0, so it holds
		// the newest statuses; the handler or the no-network branch closes the progress view.
		showProgress();
		if (isConnectNet()) {
			StatusesAPI api = new StatusesAPI(HomeActivity.accessToken);
			api.friendsTimeline(0, max_id, 20, 1, false, WeiboAPI.FEATURE.ALL,
					false, new RequestListener() {

						@Override
						public void onIOException(IOException arg0) {
							handler.sendEmptyMessage(R.id.weibo_get_timeline);
						}

						@Override
						public void onError(WeiboException e) {
							handler.obtainMessage(R.id.weibo_exception, e.getStatusCode()).sendToTarget();
						}

						@Override
						public void onComplete(String result) {
							try {
								JSONObject js = new JSONObject(result);
								JSONArray jsonArray = js
										.getJSONArray("statuses");
								totalSize = js.getInt("total_number");
								Gson gson = new Gson();
								List<WeiboItem> weiboItems = gson.fromJson(
										jsonArray.toString(),
										new TypeToken<List<WeiboItem>>() {
										}.getType());

								Message msg = handler.obtainMessage();
								msg.what = R.id.weibo_get_timeline;
								msg.obj = weiboItems;
								handler.sendMessage(msg);
							} catch (JSONException e) {
								e.printStackTrace();
								handler.sendEmptyMessage(R.id.weibo_get_timeline);
							}
						}

					});
		} else {
			showToast(R.string.common_net_null);
			cancelProgress();
		}
	}

	/**
	 * 下拉刷新
	 */
	protected void refresh() {
		// Resetting both makes loadData replace the list with the reply instead of appending to
		// it.
		max_id = 0;// 重置max_id
		currentPage = 1;// 重置当前页
		if (isConnectNet()) {
			StatusesAPI api = new StatusesAPI(HomeActivity.accessToken);
			api.friendsTimeline(0, max_id, 20, 1, false, WeiboAPI.FEATURE.ALL,
					false, new RequestListener() {

						@Override
						public void onIOException(IOException arg0) {
							handler.sendEmptyMessage(R.id.weibo_get_timeline);
						}

						@Override
						public void onError(WeiboException e) {
							handler.obtainMessage(R.id.weibo_exception, e.getStatusCode()).sendToTarget();
						}

						@Override
						public void onComplete(String result) {
							try {
								JSONObject js = new JSONObject(result);
								JSONArray jsonArray = js
										.getJSONArray("statuses");
								totalSize = js.getInt("total_number");
								Gson gson = new Gson();
								List<WeiboItem> weiboItems = gson.fromJson(
										jsonArray.toString(),
										new TypeToken<List<WeiboItem>>() {
										}.getType());
								Message msg = handler.obtainMessage();
								msg.what = R.id.weibo_get_timeline;
								msg.obj = weiboItems;
								handler.sendMessage(msg);
							} catch (JSONException e) {
								e.printStackTrace();
								handler.sendEmptyMessage(R.id.weibo_get_timeline);
							}

						}
					});

		} else {
			showToast(R.string.common_net_null);
			cancelProgress();
			// Completes the pull header here because no handler message will arrive to do it.
			mPullRefreshListView.onRefreshComplete();
		}
	}

	/**
	 * 通用加载数据
	 */
	public void loadData(List<WeiboItem> weiboItems, int totalCount) {
		// A currentPage of 1 or below means a first or refreshed page, so the old rows are dropped
		// before the new ones are added.
		if (currentPage <= 1) {
			currentList.clear();
		}
		currentList.addAll(weiboItems);
		// Removing the footer first keeps it from being added twice.
		if (resultListview.getFooterViewsCount() > 0) {
			resultListview.removeFooterView(loadingView);
		}
		// E.g. 20 held of 1000 adds the footer again, while 1000 of 1000 shows the done toast
		// instead.
		if (currentList.size() < totalCount) {
			resultListview.addFooterView(loadingView, null, false);
		} else {
			if (currentList.size() > 0) {
				showToast("加载完成");
			}
		}
		if (!currentList.isEmpty()) {
			// The timeline lists newest first, so the next page asks for IDs at most one below the
			// last; a last ID of 5000 gives max_id 4999.
			max_id = currentList.get(currentList.size() - 1).getId() - 1;
		}
		// Empties only the message's list; its items already sit in currentList.
		weiboItems.clear();
		cancelProgress();
		// Later calls append until refresh sets the page back to 1.
		currentPage++;// 当前页数加1
		sinaWeiboAdapter.notifyDataSetChanged();
	}
}
