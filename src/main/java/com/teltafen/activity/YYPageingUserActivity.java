/*
 * Shows a paged, pull-to-refresh list of users of the opposite sex to the one stored in
 * preferences, fetching twenty at a time through YY_PagingUsersAsyncTask. Every network task
 * reports back by posting to the single handler, with a resource id in msg.what choosing the
 * branch. The get_yy_users branch feeds loadData, which fills currentList, the same list the
 * adapter renders. Paging state lives in the inherited currentPage and totalSize, and isLoading
 * blocks overlapping page requests until a message arrives. Follow, like, flower and note results
 * arrive through the same handler, and a popup lets the user write and send a note.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.stay.pull.lib.PullToRefreshBase;
import com.stay.pull.lib.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sina.User;
import com.teltafen.adapter.YYUserPagingAdapter;
import com.teltafen.asynctask.YY_PagingUsersAsyncTask;
import com.teltafen.asynctask.YY_SendMessageAsyncTask;
import com.teltafen.type.YY_LikeSomeBodyResult;
import com.teltafen.type.YY_PagingUsers;
import com.teltafen.type.YY_PagingUsersResult;
import com.teltafen.type.YY_SendMessageResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 异缘
 */
public class YYPageingUserActivity extends MainActivity {

    // 用户列表
    private PullToRefreshListView mPullRefreshListView;

    /**
     * The inner ListView wrapped by the pull-to-refresh view; the footer, the adapter and the
     * click and scroll listeners attach here.
     */
    private ListView resultListview;

    /**
     * Footer row holding a progress bar, kept under the list while more pages remain to be
     * fetched.
     */
    private View loadingView;

    // 用户列表的adapter
    private YYUserPagingAdapter yyUserPagingAdapter;

    private TextView releaseTime;

    // 发送留言的pop
    private PopupWindow sendMessagePop;

    /**
     * Set when a scroll-triggered page request starts and cleared at the top of every handler
     * message, so a second page fetch cannot start while one is pending.
     */
    private boolean isLoading = false;

    /**
     * The list handed to the adapter at construction; loadData changes it in place and then calls
     * notifyDataSetChanged, so the field must keep pointing at this same instance.
     */
    private final List<YY_PagingUsers> currentList = new ArrayList<YY_PagingUsers>();

    // 自己的uid
    private String uid = "";

    /**
     * Sex of the users to fetch, the opposite of the user's own, set in initializeView and passed
     * to every paging task.
     */
    private String sex = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onError(this);
        setContentView(R.layout.activity_hufen);

        // Stores the saved token in HomeActivity's static field so other screens see the same
        // session; without a valid session the activity finishes and asks the user to log in
        // again.
        HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(this);
        if (HomeActivity.accessToken != null && HomeActivity.accessToken.isSessionValid()) {
            uid = AccessTokenKeeper.getUid(this);
        } else {
            finish();
            showToast("请重新登录");
        }
        initializeView(this);
        setTitle("异缘");
        setRightButton("我的异缘");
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
        // 显示异性用户
        sex = sharedPreferences.getString("sex", "男");
        if ("男".equals(sex)) {
            sex = "女";
        } else {
            sex = "男";
        }
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.weibo_timeline);
        resultListview = mPullRefreshListView.getRefreshableView();
        loadingView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.loadingview_progressbar, null);

        yyUserPagingAdapter = new YYUserPagingAdapter(this, currentList, imageLoaderUtil, handler,
                AccessTokenKeeper.getUid(this));
        // A footer added before setAdapter makes the ListView wrap the adapter, so footers can be
        // added and removed later; it is removed at once and added back by loadData after the
        // first page arrives.
        resultListview.addFooterView(loadingView);
        resultListview.setAdapter(yyUserPagingAdapter);
        resultListview.removeFooterView(loadingView);
        resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent it = new Intent("com.teltafen.activity.UserInfoActivity");
                // Opens the profile screen through an implicit action string, passing the clicked
                // user's weiboID.
                it.putExtra("weiboID", currentList.get(position).getWeiboID());
                startActivity(it);
            }
        });
        resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fetches the next page when fewer users are held than the server total, the last
                // row (the footer included) is on screen, and no fetch is pending. Example:
                // totalSize 45, 20 users held, first visible row 12 with 9 rows visible out of 21
                // counting the footer: 12 + 9 = 21, so page currentPage, which is 2, is requested.
                if (currentList.size() < totalSize && firstVisibleItem + visibleItemCount == totalItemCount
                        && !isLoading) {
                    isLoading = true;
                    if (isConnectNet()) {
                        YY_PagingUsersAsyncTask pagingUsersTask = new YY_PagingUsersAsyncTask(handler,
                                R.id.get_yy_users, currentPage, 20, sex, AccessTokenKeeper.getUid(YYPageingUserActivity.this), "全部学校");
                        pagingUsersTask.execute();
                    } else {
                        showToast("当前没有网络连接，请联网后再试");
                        // Without a network the flag is cleared at once, so the next scroll event
                        // tries again.
                        cancelProgress();
                        isLoading = false;
                    }
                }
            }
        });
        releaseTime = (TextView) findViewById(R.id.refresh_time);
        // Flips whatever scrolling-while-refreshing setting the list currently has.
        mPullRefreshListView.setDisableScrollingWhileRefreshing(!mPullRefreshListView.isDisableScrollingWhileRefreshing());
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The first page is requested with progress shown; its reply arrives in the handler as
        // get_yy_users, which hides the progress again.
        currentPage = 1;
        if (isConnectNet()) {
            showProgress();
            YY_PagingUsersAsyncTask pagingUsersTask = new YY_PagingUsersAsyncTask(handler, R.id.get_yy_users,
                    currentPage, 20, sex, AccessTokenKeeper.getUid(this), "全部学校");
            pagingUsersTask.execute();
        } else {
            showToast("当前没有网络连接，请联网后再试");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title's right button, labelled in onCreate, opens the user's own list screen;
            // every other click goes to the superclass.
            case R.id.common_title_right_btn:
                startActivity(new Intent("com.teltafen.activity.MyYYActivity"));
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /** 刷新 **/
    protected void refresh() {
        // Resetting to page 1 makes loadData clear currentList instead of appending when the reply
        // arrives; with no network the pull indicator is stopped here, since no handler message
        // will stop it.
        currentPage = 1;
        if (isConnectNet()) {
            YY_PagingUsersAsyncTask pagingUsersTask = new YY_PagingUsersAsyncTask(handler, R.id.get_yy_users, 1, 20, sex, AccessTokenKeeper.getUid(YYPageingUserActivity.this), "全部学校");
            pagingUsersTask.execute();
        } else {
            showToast("当前没有网络连接，请联网后再试");
            mPullRefreshListView.onRefreshComplete();
        }
    }

    /**
     * 加载用户数据
     * 
     * @param yy_PagingUsers 用户集合
     * @param totalCount 用户总数量
     */
    public void loadData(List<YY_PagingUsers> yy_PagingUsers, int totalCount) {
        // Page 1 replaces the list; later pages append to it.
        if (currentPage <= 1) {
            currentList.clear();
        }
        currentList.addAll(yy_PagingUsers);
        // The footer is added back only after page 1 and only if absent, marked non-selectable so
        // taps on it do not reach the item listener.
        if (currentPage == 1 && resultListview.getFooterViewsCount() == 0) {
            resultListview.addFooterView(loadingView, null, false);
        }
        // Example: totalSize 45 with pages of 20, 20 and 5; after the third page the list holds
        // 45, so the footer goes and "加载完成" is shown. A total of 0 drops the footer at once.
        if (currentList.size() >= totalSize || totalSize == 0) {
            resultListview.removeFooterView(loadingView);
        }
        if (currentList.size() == totalSize) {
            showToast("加载完成");
        }
        // Empties the caller's list after its items are copied, so the result object no longer
        // holds the page.
        yy_PagingUsers.clear();
        // Advances to the page the next scroll fetch will ask for.
        currentPage++;
        yyUserPagingAdapter.notifyDataSetChanged();
    }

    /**
     * Handles every async result on the main thread; msg.what picks the branch.
     */
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            // Any reply ends the pending-page guard, even one unrelated to paging.
            isLoading = false;
            switch (msg.what) {
                case R.id.user_create_weiboexception:
                    WeiboException excep = (WeiboException) msg.obj;
                    Log.e("errorCode=====", excep.getStatusCode() + "");
                    // Status 400 from the follow call is reported as already following; any other
                    // status as a generic failure.
                    switch (excep.getStatusCode()) {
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
                case R.id.user_create:
                    // The follow reply is JSON parsed into User; a user with a non-empty screen
                    // name counts as success, otherwise no toast appears.
                    User user = new Gson().fromJson((String) msg.obj, User.class);
                    if (user != null && !TextUtils.isEmpty(user.getScreen_name())) {
                        showToast("关注成功");
                    }
                    break;
                case R.id.get_yy_users:
                    YY_PagingUsersResult yy_PagingUsersResult = (YY_PagingUsersResult) msg.obj;
                    // Stops the pull indicator for both pull refreshes and scroll fetches.
                    mPullRefreshListView.onRefreshComplete();
                    if (yy_PagingUsersResult != null) {
                        List<YY_PagingUsers> yy_PagingUsers = yy_PagingUsersResult.getT1();
                        totalSize = yy_PagingUsersResult.getCount();
                        Log.e("statusCount=============", totalSize + "");
                        if (totalSize == 0 && yy_PagingUsers != null && !yy_PagingUsers.isEmpty()) {
                            // A reported count of 0 with users on the page is replaced with 1000 so
                            // that the scroll check (`currentList.size() < totalSize`) still allows
                            // further pages. An empty page keeps 0, so `loadData` removes the footer.
                            totalSize=1000;
                        }
                        // A result without a list only ends the progress, leaving currentList and
                        // currentPage unchanged.
                        if (yy_PagingUsers == null) {
                            cancelProgress();
                            break;
                        }
                        Time time = new Time(Time.getCurrentTimezone());
                        time.setToNow();
                        // Time.month runs from 0 to 11, so one is added; for example, 7 March at
                        // 14:30 is shown as "上次更新:3-7-14:30".
                        int month = time.month + 1;
                        int day = time.monthDay;
                        int minute = time.minute;
                        int hour = time.hour;
                        releaseTime.setText("上次更新:" + month + "-" + day + "-" + hour + ":" + minute);
                        loadData(yy_PagingUsers, totalSize);
                    }
                    cancelProgress();
                    break;
                case R.id.yy_like_sb:
                    YY_LikeSomeBodyResult yy_LikeSomeBodyResult = (YY_LikeSomeBodyResult) msg.obj;
                    // Counts as success only when R1's result is exactly the string "True"; the
                    // list is then reloaded from page 1 to show the change.
                    if (yy_LikeSomeBodyResult != null && yy_LikeSomeBodyResult.getR1() != null && "True".equals(yy_LikeSomeBodyResult.getR1().getResult())) {
                        showToast("喜欢成功");
                        refresh();
                    } else {
                        showToast("喜欢失败");
                    }
                    break;
                case R.id.yy_send_flowers:
                    YY_LikeSomeBodyResult yy_SendFlowersResult = (YY_LikeSomeBodyResult) msg.obj;
                    // Same success test as the like branch, followed by a reload from page 1.
                    if (yy_SendFlowersResult != null && yy_SendFlowersResult.getR1() != null && "True".equals(yy_SendFlowersResult.getR1().getResult())) {
                        showToast("送花成功");
                        refresh();
                    } else {
                        showToast("送花失败");
                    }
                    break;
                case R.id.send_message_handler:
                    // The message carries a Bundle with sender and receiver ids; a new popup is
                    // built for each request and shown centred over the list.
                    Bundle bundle = (Bundle) msg.obj;
                    String weiboIDSend = bundle.getString("weiboIDSend");
                    String weiboIDReceive = bundle.getString("weiboIDReceive");
                    initSendMessagePop(weiboIDSend, weiboIDReceive);
                    sendMessagePop.setAnimationStyle(R.style.mypopwindow_anim_style);
                    sendMessagePop.showAtLocation(resultListview, Gravity.CENTER, 0, 0);
                    break;
                case R.id.send_message:
                    cancelProgress();
                    // The note counts as sent only when R1's result is exactly "True".
                    YY_SendMessageResult yy_SendMessageResult = (YY_SendMessageResult) msg.obj;
                    if (yy_SendMessageResult != null && yy_SendMessageResult.getR1() != null && "True".equals(yy_SendMessageResult.getR1().getResult())) {
                        showToast("发送成功");
                    } else {
                        showToast("发送失败");
                    }
                    break;
                default:
                    // Unknown message ids only hide the progress.
                    cancelProgress();
                    break;
            }
        }
    };

    /**
     * 初始化发送留言的pop
     * 
     * @param weiboIDSend 发送方
     * @param weiboIDReceive 接收方
     */
    private void initSendMessagePop(final String weiboIDSend, final String weiboIDReceive) {
        // Builds a fresh popup on each call and assigns it to sendMessagePop, which the listeners
        // below read when their events fire.
        View popView = getLayoutInflater().inflate(R.layout.common_edit_pop, null);
        // Lets the content view take focus so its key listener receives the menu key.
        popView.setFocusableInTouchMode(true);
        popView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    if (sendMessagePop.isShowing()) {
                        // Dismissal is posted to the handler, so it runs after the current key
                        // event has been handled.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                sendMessagePop.dismiss();
                            }
                        });
                    }
                }
                // Returning false passes the key on, so other handling still runs.
                return false;
            }
        });
        sendMessagePop = new PopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        // On older Android versions a PopupWindow needs a non-null background before it will close
        // on the back key.
        sendMessagePop.setBackgroundDrawable(new BitmapDrawable());
        sendMessagePop.setFocusable(true);
        sendMessagePop.setOutsideTouchable(false);
        // Keeps the keyboard usable inside the popup, resizing the window when the keyboard opens.
        sendMessagePop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        sendMessagePop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText editText=(EditText) popView.findViewById(R.id.edit_text);
        Button cancel = (Button) popView.findViewById(R.id.common_cancel_button);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the popup goes, then posts the dismissal to the
                // handler.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                if (sendMessagePop.isShowing()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendMessagePop.dismiss();
                        }
                    });
                }
            }
        });
        Button sure = (Button) popView.findViewById(R.id.common_sure_button);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text only shows a toast and leaves the popup open.
                if (util.isEmpty(editText)) {
                    showToast("请输入纸条内容");
                } else {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    if (sendMessagePop.isShowing()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                sendMessagePop.dismiss();
                            }
                        });
                    }
                    // Sends the note with the ids captured when the popup was built; the reply
                    // comes back as send_message, which hides the progress and reports the result.
                    showProgress();
                    YY_SendMessageAsyncTask sendMessageTask = new YY_SendMessageAsyncTask(handler, R.id.send_message, weiboIDSend, weiboIDReceive, editText.getText().toString());
                    sendMessageTask.execute();
                }
            }
        });
    }

}
