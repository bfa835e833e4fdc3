/*
 * Shows the signed-in user's own ranking screen: a pull-to-refresh list with three tabs (people
 * who like me, flower senders, message posts), a line with the like count and rank, and two
 * buttons that post a Weibo status mentioning up to three active followers. onCreate reads the
 * stored access token and uid, then initializeView wires the views and starts the first list
 * request plus the like-count and rank request. Every async task reports to the shared handler
 * with a what code (123, 124 or 125 for the list tabs, 456 for rank), and the handler passes list
 * pages to loadData, which fills currentList and advances currentPage. The click handlers, the
 * scroll listener, refresh and the handler share whatList, currentPage, totalSize and isLoading,
 * so their values at the time a result arrives decide what is shown.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.stay.pull.lib.PullToRefreshBase;
import com.stay.pull.lib.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.User;
import com.teltafen.adapter.UserPagingAdapter;
import com.teltafen.asynctask.YY_FlowerSenderListAsyncTask;
import com.teltafen.asynctask.YY_GetLoveMeAndPaimingAsyncTask;
import com.teltafen.asynctask.YY_Get_LikeOrFlowerListAsyncTask;
import com.teltafen.asynctask.YY_Get_Message_weiboListAsyncTask;
import com.teltafen.type.UsersPaging;
import com.teltafen.type.UsersPagingResult;
import com.teltafen.type.YY_GetLoveMeAndPaimingResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * currentPage, totalSize, imageLoaderUtil, showProgress, cancelProgress, showToast, isConnectNet
 * and the default onClick are not declared here, so they come from MainActivity.
 */
public class MyYYActivity extends MainActivity {

	// 是否正在加载
	private boolean isLoading = false;
	// 本地,当前的列表
	private final List<UsersPaging> currentList = new ArrayList<UsersPaging>();

	/**
	 * Built over currentList itself, so clearing or appending to that list followed by
	 * notifyDataSetChanged is how the rows change.
	 */
	private UserPagingAdapter userPagingAdapter;

	/**
	 * The three tab buttons show which list is active through their background: list_mid_sel for
	 * the chosen one and list_mid_nor for the others.
	 */
	private Button sendFlowerTab;
	private Button likeMeTab;
	private Button messageTab;
	private TextView loveAndPaiming;

	private Button shareYYBtn;
	private Button inviteBtn;
	/**
	 * Rank text filled in by the 456 result and placed into the shared status text.
	 */
	private String paiming;

	/**
	 * Shows when the last non-empty page arrived.
	 */
	private TextView releaseTime;

	// 这个uid是否有用要看
	private String uid = "";

	// 获得的列表==喜欢列表（0）送花列表（1）留言列表（2）
	private int whatList = 0;

	// 自定义的布局
	private PullToRefreshListView mPullRefreshListView;
	private ListView resultListview;
	/**
	 * Footer row kept on the list only while more rows remain to be fetched.
	 */
	private View loadingView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 重要接口，集成弹出框错误分析
		MobclickAgent.onError(this);

		setContentView(R.layout.activity_my_yy);

		// 读取accessToken
		HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(this);

		// 判断accessToken
		if (HomeActivity.accessToken != null
				&& HomeActivity.accessToken.isSessionValid()) {
			// The uid goes to every list task and, through Long.valueOf, is the numeric user id
			// for the follower lookup.
			uid = AccessTokenKeeper.getUid(this);
		} else {
			// finish() only ends the activity later; the rest of onCreate, including
			// initializeView and its requests, still runs.
			finish();
			showToast("请重新登录");
		}

		initializeView(this);
		setTitle("我的异缘");
		setLeftButton();

	}

	// 友盟
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	// 友盟
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_share_yy:

			// The network check comes before showProgress, so no dialog is opened when there is
			// nothing to send.
			if (!isConnectNet()) {
				showToast(R.string.common_net_null);
				break;
			}
			showProgress();
			// 读取accessToken
			HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(this);
			// 判断accessToken
			if (HomeActivity.accessToken == null
					|| !HomeActivity.accessToken.isSessionValid()) {
				// An expired session closes the dialog and clears the stored token before leaving
				// the switch, so no request is made.
				cancelProgress();
				showToast("微博授权已过期");
				AccessTokenKeeper.clear(this);
				break;
			}
			FriendshipsAPI mFriendshipsAPI_getFollower = new FriendshipsAPI(
					HomeActivity.accessToken);
			// Asks for three active followers; their screen names become the @-mentions in the
			// status.
			mFriendshipsAPI_getFollower.followersActive(Long.valueOf(uid), 3,
					new RequestListener() {
						@Override
						public void onIOException(IOException e) {
							Log.e("IOException=====", e.getCause()
									+ e.getMessage());
							cancelProgress();
						}

						@Override
						public void onError(WeiboException e) {
							Log.e("WeiboException=====", e.getCause()
									+ e.getMessage());
							cancelProgress();
						}

						@Override
						public void onComplete(String response) {
							Log.e("response=====", response);

							// Starts as an empty list, so a JSON or Gson failure below leaves it
							// empty and atWho stays "".
							List<User> followers = new ArrayList<User>();
							try {
								JSONObject json = new JSONObject(response);
								JSONArray jsonArray = json
										.getJSONArray("users");
								followers = new Gson().fromJson(
										jsonArray.toString(),
										new TypeToken<List<User>>() {
										}.getType());
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}

							String atWho = "";
							// Mentions are added only when exactly three followers came back; with
							// followers A, B and C atWho is "@A @B @C", and with two it stays
							// empty.
							if (followers != null && followers.size() == 3) {
								atWho = "@" + followers.get(0).getScreen_name()
										+ " @"
										+ followers.get(1).getScreen_name()
										+ " @"
										+ followers.get(2).getScreen_name();
							}
							// The status is posted only after the follower lookup completes, so it
							// can carry the mentions.
							StatusesAPI mStatusesAPI = new StatusesAPI(
									HomeActivity.accessToken);
							mStatusesAPI.update(
									"我在#校友帮#的异缘排名是" + paiming + "。" + atWho
											+ " 亲！赶快来看看吧！"
											+ " http://apps.weibo.com/teltafen",
									"", "", new RequestListener() {
										@Override
										public void onIOException(
												IOException e) {
											Log.e("IOException=====",
													e.getCause()
															+ e.getMessage());
											cancelProgress();
										}

										@Override
										public void onError(WeiboException e) {
											Log.e("WeiboException=====",
													e.getCause()
															+ e.getMessage());
											cancelProgress();
										}

										@Override
										public void onComplete(String response) {
											Log.e("response=====", response);
											// Success goes through the handler as
											// R.id.tieba_weibo_update, where the toast is shown
											// and the dialog closed.
											Message msg = handler
													.obtainMessage();
											msg.what = R.id.tieba_weibo_update;
											msg.obj = response;
											handler.sendMessage(msg);
										}
									});
						}
					});
			break;
		case R.id.btn_invite_friend:

			if (!isConnectNet()) {
				showToast(R.string.common_net_null);
				break;
			}
			showProgress();
			// 读取accessToken
			HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(this);
			// 判断accessToken
			if (HomeActivity.accessToken == null
					|| !HomeActivity.accessToken.isSessionValid()) {
				cancelProgress();
				showToast("微博授权已过期");
				AccessTokenKeeper.clear(this);
				break;
			}
			FriendshipsAPI mFriendshipsAPI = new FriendshipsAPI(
					HomeActivity.accessToken);
			// Same follower lookup as the share button; only the status text differs.
			mFriendshipsAPI.followersActive(Long.valueOf(uid), 3,
					new RequestListener() {
						@Override
						public void onIOException(IOException e) {
							Log.e("IOException=====", e.getCause()
									+ e.getMessage());
							cancelProgress();
						}

						@Override
						public void onError(WeiboException e) {
							Log.e("WeiboException=====", e.getCause()
									+ e.getMessage());
							cancelProgress();
						}

						@Override
						public void onComplete(String response) {
							Log.e("response=====", response);

							List<User> followers = new ArrayList<User>();
							try {
								JSONObject json = new JSONObject(response);
								JSONArray jsonArray = json
										.getJSONArray("users");
								followers = new Gson().fromJson(
										jsonArray.toString(),
										new TypeToken<List<User>>() {
										}.getType());
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}

							String atWho = "";
							if (followers != null && followers.size() == 3) {
								atWho = "@" + followers.get(0).getScreen_name()
										+ " @"
										+ followers.get(1).getScreen_name()
										+ " @"
										+ followers.get(2).getScreen_name();
							}
							StatusesAPI mStatusesAPI = new StatusesAPI(
									HomeActivity.accessToken);
							mStatusesAPI.update(
									"我的人缘这么好，可我的异缘排名咋这么靠后？亲！赶快加入校友帮帮帮我吧！"
											+ atWho
											+ " http://apps.weibo.com/teltafen",
									"", "", new RequestListener() {
										// Failures of this post only close the dialog, with no log
										// or toast.
										@Override
										public void onIOException(
												IOException e) {
											cancelProgress();
										}

										@Override
										public void onError(WeiboException e) {
											cancelProgress();
										}

										@Override
										public void onComplete(String response) {
											Log.e("response=====", response);
											Message msg = handler
													.obtainMessage();
											msg.what = R.id.tieba_weibo_update;
											msg.obj = response;
											handler.sendMessage(msg);
										}
									});
						}
					});
			break;
		// Likes tab: clears the shown list and asks for up to 50 entries.
		case R.id.likeorflowerlist_btn:
			likeMeTab.setBackgroundResource(R.drawable.list_mid_sel);
			sendFlowerTab.setBackgroundResource(R.drawable.list_mid_nor);
			messageTab.setBackgroundResource(R.drawable.list_mid_nor);
			// The list is cleared before the request, so an empty result (totalSize 0) leaves the
			// tab showing nothing. totalSize goes to 0 with it, so the empty list asks the scroll
			// listener for no page before the result comes.
			currentList.clear();
			totalSize = 0;
			userPagingAdapter.notifyDataSetChanged();
			if (isConnectNet()) {
				showProgress();
				currentPage = 1;
				YY_Get_LikeOrFlowerListAsyncTask get_LikeOrFlowerList = new YY_Get_LikeOrFlowerListAsyncTask(
						handler, 123, uid, "喜欢", 50);
				get_LikeOrFlowerList.execute();
			} else {
				showToast(R.string.common_net_null);
			}
			// whatList changes after the task starts, but the result arrives later through the
			// handler, so its check against 123 + whatList already sees the new tab.
			whatList = 0;
			break;
		// Flower-sender tab: the only list fetched in pages, 25 at a time, starting from
		// currentPage 1.
		case R.id.flowersenderlist_btn:
			likeMeTab.setBackgroundResource(R.drawable.list_mid_nor);
			sendFlowerTab.setBackgroundResource(R.drawable.list_mid_sel);
			messageTab.setBackgroundResource(R.drawable.list_mid_nor);
			currentList.clear();
			totalSize = 0;
			userPagingAdapter.notifyDataSetChanged();
			if (isConnectNet()) {
				showProgress();
				currentPage = 1;
				YY_FlowerSenderListAsyncTask asyncTask = new YY_FlowerSenderListAsyncTask(
						handler, 124, currentPage, 25, uid);
				asyncTask.execute();
			} else {
				showToast(R.string.common_net_null);
			}
			whatList = 1;
			break;
		// Message tab: rows here are posts, and tapping one opens them by weiboID.
		case R.id.message_weibolist_btn:
			likeMeTab.setBackgroundResource(R.drawable.list_mid_nor);
			sendFlowerTab.setBackgroundResource(R.drawable.list_mid_nor);
			messageTab.setBackgroundResource(R.drawable.list_mid_sel);
			currentList.clear();
			totalSize = 0;
			userPagingAdapter.notifyDataSetChanged();
			if (isConnectNet()) {
				showProgress();
				currentPage = 1;
				YY_Get_Message_weiboListAsyncTask asyncTask = new YY_Get_Message_weiboListAsyncTask(
						handler, 125, uid, 50);
				asyncTask.execute();
			} else {
				showToast(R.string.common_net_null);
			}
			whatList = 2;
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	/**
	 * Builds the list, tabs and buttons, then starts the first list request for the current tab
	 * and the like-count and rank request.
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.weibo_timeline);
		resultListview = mPullRefreshListView.getRefreshableView();

		sendFlowerTab = (Button) findViewById(R.id.flowersenderlist_btn);
		likeMeTab = (Button) findViewById(R.id.likeorflowerlist_btn);
		messageTab = (Button) findViewById(R.id.message_weibolist_btn);

		loveAndPaiming = (TextView) findViewById(R.id.love_paiming_tv);

		shareYYBtn = (Button) findViewById(R.id.btn_share_yy);
		inviteBtn = (Button) findViewById(R.id.btn_invite_friend);

		shareYYBtn.setOnClickListener(this);
		inviteBtn.setOnClickListener(this);
		sendFlowerTab.setOnClickListener(this);
		likeMeTab.setOnClickListener(this);
		messageTab.setOnClickListener(this);

		// 加载布局
		loadingView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.loadingview_progressbar, null);
		// 初始化适配器
		userPagingAdapter = new UserPagingAdapter(this, currentList,
				imageLoaderUtil, handler, HomeActivity.accessToken);

		// The footer is added before setAdapter and removed right after, which makes the ListView
		// accept footers added later by loadData while none shows at first.
		resultListview.addFooterView(loadingView);
		resultListview.setAdapter(userPagingAdapter);
		resultListview.removeFooterView(loadingView);

		resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Only message rows react to taps; they start the activity for the action string
				// with the row's weiboID.
				if (whatList == 2) {
					Intent intent = new Intent(
							"com.teltafen.activity.PaperListActivity");
					intent.putExtra("weiboID", currentList.get(position)
							.getWeiboID());
					startActivity(intent);
				}
			}
		});
		// 上拉刷新情况的监听
		resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			// Asks for the next page when rows remain on the server, the last row is visible and
			// no request is running; with totalSize 60 and 25 rows loaded, reaching row 25 starts
			// a request.
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 判断是否滚动到最底部并且没有正在下载
				if (currentList.size() < totalSize
						&& firstVisibleItem + visibleItemCount == totalItemCount
						&& !isLoading) {
					// Set before the task starts and cleared by the handler on its next message,
					// so repeated scroll events start one request.
					isLoading = true;
					if (isConnectNet()) {
						switch (whatList) {
						case 0:
							YY_Get_LikeOrFlowerListAsyncTask get_LikeOrFlowerList = new YY_Get_LikeOrFlowerListAsyncTask(
									handler, 123, uid, "喜欢", 50);
							get_LikeOrFlowerList.execute();
							break;
						case 1:
							YY_FlowerSenderListAsyncTask asyncTask = new YY_FlowerSenderListAsyncTask(
									handler, 124, currentPage, 25, uid);
							asyncTask.execute();
							break;
						case 2:
							YY_Get_Message_weiboListAsyncTask messageListTask = new YY_Get_Message_weiboListAsyncTask(
									handler, 125, uid, 50);
							messageListTask.execute();
							break;

						default:
							break;
						}

					} else {
						// Without a network isLoading is cleared at once, so a later scroll can
						// try again.
						showToast("当前没有网络连接，请联网后再试");
						cancelProgress();
						isLoading = false;
					}

				}
			}
		});
		releaseTime = (TextView) findViewById(R.id.refresh_time);

		// Flips the flag from whatever the view already holds.
		mPullRefreshListView.setDisableScrollingWhileRefreshing(!mPullRefreshListView
				.isDisableScrollingWhileRefreshing());
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

					@Override
					public void onRefresh() {

						// Pull-down reloads the first page of the current tab.
						refresh();
					}
				});

		// The first load uses whatList 0, the likes tab.
		currentPage = 1;
		if (isConnectNet()) {
			showProgress();
			switch (whatList) {
			case 0:
				YY_Get_LikeOrFlowerListAsyncTask get_LikeOrFlowerList = new YY_Get_LikeOrFlowerListAsyncTask(
						handler, 123, uid, "喜欢", 50);
				get_LikeOrFlowerList.execute();
				break;
			case 1:
				YY_FlowerSenderListAsyncTask asyncTask = new YY_FlowerSenderListAsyncTask(
						handler, 124, currentPage, 25, uid);
				asyncTask.execute();
				break;
			case 2:
				YY_Get_Message_weiboListAsyncTask messageListTask = new YY_Get_Message_weiboListAsyncTask(
						handler, 125, uid, 50);
				messageListTask.execute();
				break;
			default:
				break;
			}

		} else {
			showToast("当前没有网络连接，请联网后再试");
		}
		// Runs even without a network; its result only updates the rank line when a non-null
		// result with R1 arrives.
		YY_GetLoveMeAndPaimingAsyncTask loveMeAndPaimingTask = new YY_GetLoveMeAndPaimingAsyncTask(
				handler, 456, uid);
		loveMeAndPaimingTask.execute();
	}

	/**
	 * Resets currentPage to 1 so that loadData replaces the list instead of appending.
	 */
	protected void refresh() {
		currentPage = 1;
		if (isConnectNet()) {
			switch (whatList) {
			case 0:
				YY_Get_LikeOrFlowerListAsyncTask get_LikeOrFlowerList = new YY_Get_LikeOrFlowerListAsyncTask(
						handler, 123, uid, "喜欢", 50);
				get_LikeOrFlowerList.execute();
				break;
			case 1:
				YY_FlowerSenderListAsyncTask asyncTask = new YY_FlowerSenderListAsyncTask(
						handler, 124, currentPage, 25, uid);
				asyncTask.execute();
				break;
			case 2:
				YY_Get_Message_weiboListAsyncTask messageListTask = new YY_Get_Message_weiboListAsyncTask(
						handler, 125, uid, 50);
				messageListTask.execute();
				break;
			default:
				break;
			}

		} else {
			showToast("当前没有网络连接，请联网后再试");
			// Without a request no handler message will end the pull, so the refresh indicator is
			// stopped here.
			mPullRefreshListView.onRefreshComplete();
		}
	}

	// 回调显示用
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Cleared on every message, including share and follow results, not only list pages.
			isLoading = false;
			switch (msg.what) {

			// Like count and rank: both are turned into text with + "" and paiming is kept for the
			// share status.
			case 456:
				YY_GetLoveMeAndPaimingResult loveMeAndPaimingResult = (YY_GetLoveMeAndPaimingResult) msg.obj;
				if (loveMeAndPaimingResult != null
						&& loveMeAndPaimingResult.getR1() != null) {
					String loveMe = loveMeAndPaimingResult.getR1().getLoveMe() + "";
					paiming = loveMeAndPaimingResult.getR1().getPaiming() + "";
					loveAndPaiming.setText("喜欢我的有" + loveMe + "位，我的异缘排名为"
							+ paiming);
				}
				break;

			case 123:
			case 124:
			case 125:
				// Likes come as 123, flowers as 124 and messages as 125. A page of another tab than
				// the one shown, still running when the tab was clicked, is dropped.
				if (msg.what != 123 + whatList) {
					// A stale result still closes the dialog, but the pull indicator and the list
					// are left alone.
					cancelProgress();
					break;
				}
				// 获取列表数据
				final UsersPagingResult usersPagingResult = (UsersPagingResult) msg.obj;
				// Ends the pull indicator whether or not the result holds rows.
				mPullRefreshListView.onRefreshComplete();
				if (usersPagingResult != null) {
					List<UsersPaging> userPagingList = usersPagingResult.getT1();
					// 得到一共的列表数
					totalSize = usersPagingResult.getCount();
					if (whatList == 0 || whatList == 2) {
						totalSize = userPagingList == null ? 0 : userPagingList.size();
					}
					Log.e("statusCount=============", totalSize + "");
					// 取出列表数==0
					if (totalSize == 0) {
						// 列表更新
						userPagingAdapter.notifyDataSetChanged();
						// 取消刷新
						mPullRefreshListView.onRefreshComplete();
						// Nothing is loaded, so currentPage is not advanced and the footer is not
						// added.
						cancelProgress();
						break;
					}
					// 非空判断
					if (userPagingList == null) {
						// A null row list with a non-zero total from the server count is dropped
						// without changing the list.
						cancelProgress();
						break;
					}

					// Time.month counts from 0, hence the +1; a page arriving at 14:30 on the 7th
					// of March shows 3-7-14:30.
					Time t = new Time(Time.getCurrentTimezone());
					t.setToNow();
					int month = t.month + 1;
					int day = t.monthDay;
					int minute = t.minute;
					int hour = t.hour;
					releaseTime.setText("上次更新:" + month + "-" + day + "-" + hour
							+ ":" + minute);
					// 加载显示
					loadData(userPagingList, totalSize);
				}
				// 等待对话框取消
				cancelProgress();
				break;

			// Reached only after a status post succeeds.
			case R.id.tieba_weibo_update:
				showToast("微博发送成功");
				cancelProgress();
				break;
			case R.id.user_create:
				// These follow-result codes are not sent from this class; the handler is also
				// given to UserPagingAdapter. A parsed user with a screen name counts as a
				// successful follow.
				User user = new Gson().fromJson((String) msg.obj, User.class);
				if (user != null && !TextUtils.isEmpty(user.getScreen_name())) {
					showToast("关注成功");
				}
				break;
			case R.id.user_create_ioexception:
				showToast("未知错误，关注失败");
				break;
			case R.id.user_create_weiboexception:
				WeiboException e = (WeiboException) msg.obj;
				Log.e("errorCode=====", e.getStatusCode() + "");

				switch (e.getStatusCode()) {
				// HTTP 400 from the follow call is shown as already followed; any other code as
				// unknown failure.
				case 400:
					showToast("已经关注过了");
					break;
				default:
					showToast("未知错误，关注失败");
					break;
				}
				break;
			default:
				// Unknown codes only close the dialog.
				cancelProgress();
				break;
			}
		}
	};

	/**
	 * 加载数据
	 * 
	 * @param users
	 *            读取的list表
	 * @param totalCount
	 *            列表总数
	 */
	public void loadData(List<UsersPaging> users, int totalCount) {

		// 第一页==则清空别的列表
		if (currentPage <= 1) {
			// On the first page, from a tab click, refresh or first load, the old rows are
			// replaced; later pages append.
			currentList.clear();
		}
		currentList.addAll(users);

		// The footer is added once, as a non-selectable row, when the first page arrives and none
		// is present.
		if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
			resultListview.addFooterView(loadingView, null, false);
		}
		// 删除等待条
		if (currentList.size() >= totalSize || totalSize == 0) {
			// Once every row is here the footer goes away; with 60 flower senders it stays after
			// 25 and 50 rows and is removed at 60.
			resultListview.removeFooterView(loadingView);
		}
		// 其它Toast
		if (currentList.size() == totalSize) {
			// The done toast needs an exact match, so it shows once the loaded count reaches
			// totalSize.
			showToast("加载完成");

		}

		// 清空
		users.clear();
		// The incoming list was emptied above after copying. Advancing the page means the next
		// flower request asks for page 2, then 3, and so on.
		currentPage++;

		userPagingAdapter.notifyDataSetChanged();

	}
}
