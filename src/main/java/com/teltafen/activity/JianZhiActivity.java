/*
 * Shows a paged list of part-time job postings that grows as the user scrolls and starts over on
 * pull-to-refresh. initializeView wires up the list and sends the first JobPagingAsyncTask
 * request. Each request reports back to handler with what 123, and handler passes the rows to
 * loadData. loadData adds them to currentList, shows or hides the loading footer and moves
 * currentPage forward. The right title button first fetches the Weibo user and opens the
 * job-posting screen only for verified accounts.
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
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.User;
import com.teltafen.adapter.JobPagingAdapter;
import com.teltafen.asynctask.JobPagingAsyncTask;
import com.teltafen.type.JobPaging;
import com.teltafen.type.JobPagingResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 分页兼职信息列表
 */
public class JianZhiActivity extends MainActivity{

    /**
     * onScroll sets this before a page request and every handler message clears it, so repeated
     * scroll callbacks at the bottom start only one request.
     */
    private boolean isLoading = false;// 记录是否有任务在加载
    /**
     * The same list is passed to jobPagingAdapter; each page's rows are added to it, and it is
     * emptied when page 1 loads.
     */
    private final List<JobPaging> currentList = new ArrayList<JobPaging>();
    private ListView resultListview;// 招聘信息ListView
    private JobPagingAdapter jobPagingAdapter;// 招聘信息适配器
    private PullToRefreshListView mPullRefreshListView;
    /**
     * Footer shown under the list while more pages remain; loadData adds and removes it.
     */
    private View loadingView;// 加载视图

    private TextView releaseTime;
    /**
     * Weibo uid of the saved session, sent with every page request.
     */
    private String uid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onError(this);
        setContentView(R.layout.activity_hufen);

        // The token is kept in HomeActivity's static field, and onClick later builds the user
        // lookup from it.
        HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(this);
        if (HomeActivity.accessToken != null && HomeActivity.accessToken.isSessionValid()) {
            uid = AccessTokenKeeper.getUid(this);
        } else {
            // finish() does not return from onCreate, so the view setup and first load below still
            // run.
            finish();
            showToast("请重新登录");
        }

        initializeView(this);
        // 设置标题
        setTitle("招聘");

        setLeftButton();
        // 设置右按钮
        setRightButton("发布");
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计：在每个 Activity 的 onResume() 中调用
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
                if (isConnectNet()) {
                    showProgress();
                    UsersAPI usersAPI = new UsersAPI(HomeActivity.accessToken);
                    // The saved uid is parsed as a long, so it must be numeric.
                    usersAPI.show(Long.valueOf(AccessTokenKeeper.getUid(this)).longValue(), new RequestListener() {

                        @Override
                        public void onIOException(IOException e) {
                            cancelProgress();
                            Log.e("IOException=====", e.getMessage());
                        }

                        @Override
                        public void onError(WeiboException e) {
                            cancelProgress();
                            // A Weibo error clears the saved token, so the next onCreate of this
                            // screen finds no valid session.
                            AccessTokenKeeper.clear(JianZhiActivity.this);
                            Log.e("WeiboException=====", e.getMessage());
                        }

                        @Override
                        public void onComplete(String response) {
                            Log.e("response", response);
                            if (!TextUtils.isEmpty(response)) {
                                Gson gson = new Gson();
                                User user = gson.fromJson(response, User.class);
                                // The parsed user goes through handler, so the verification check
                                // and startActivity run in handleMessage.
                                Message msg = handler.obtainMessage();
                                msg.obj = user;
                                msg.what = R.id.weibo_get_userinfo;
                                handler.sendMessage(msg);
                            }
                        }
                    });
                } else {
                    showToast(R.string.common_net_null);
                }
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        this.mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.weibo_timeline);
        this.resultListview = this.mPullRefreshListView.getRefreshableView();
        this.loadingView = ((LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.loadingview_progressbar, null));
        this.jobPagingAdapter = new JobPagingAdapter(this, currentList, imageLoaderUtil);
        // The footer is added before setAdapter and removed right after so the ListView wraps the
        // adapter with footer support. Older Android versions reject addFooterView after
        // setAdapter, and loadData needs to add the footer later.
        this.resultListview.addFooterView(loadingView);
        this.resultListview.setAdapter(this.jobPagingAdapter);
        this.resultListview.removeFooterView(this.loadingView);
        this.resultListview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        Intent intent = new Intent(
                                "com.teltafen.activity.JianZhiDetailActivity");
                        // The clicked position indexes currentList directly; the detail screen
                        // receives the id as a string.
                        intent.putExtra("jobID", currentList.get(position).getOtherID() + "");
                        intent.putExtra("getImgUrlsmall",
                                currentList.get(position).getImgUrlsmall());
                        startActivity(intent);
                    }
                });
        this.resultListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Once as many rows as totalSize are loaded, scrolling starts no more requests.
                if (currentList.size() >= JianZhiActivity.this.totalSize) return;

                // totalItemCount includes the footer, so for example first 10 plus 15 visible
                // equal to 25 total means the footer row is on screen.
                boolean isBottom = (firstVisibleItem + visibleItemCount) == totalItemCount;
                if (isBottom && !isLoading) {
                    isLoading = true;// 设置正在加载中状态为true

                    if (isConnectNet()) {

                        JobPagingAsyncTask jobPagingAsyncTask = new JobPagingAsyncTask(handler, 123,
                                JianZhiActivity.this.currentPage, 25, uid, "不限", "发布时间", "降序", "全部", "全部学校");
                        jobPagingAsyncTask.execute();
                    } else {
                        showToast("当前没有网络连接，请联网后再试");
                        cancelProgress();
                        // Reset here because no handler message will arrive to clear it.
                        isLoading = false;
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
        });

        releaseTime = (TextView) findViewById(R.id.refresh_time);
        // Flips the library's current setting instead of setting a fixed value.
        this.mPullRefreshListView.setDisableScrollingWhileRefreshing(!this.mPullRefreshListView.isDisableScrollingWhileRefreshing());
        this.mPullRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
                    public void onRefresh() {
                        refresh();
                    }
                });
        // JianzhiActivity界面初始化加载数据
        if (isConnectNet()) {
            // First page request; its result reaches handler case 123 like every later page.
            showProgress();
            JobPagingAsyncTask jobPagingAsyncTask = new JobPagingAsyncTask(handler, 123,
                    currentPage, 25, uid, "不限", "发布时间", "降序", "全部", "全部学校");
            jobPagingAsyncTask.execute();
        } else {
            showToast("当前没有网络连接，请联网后再试");
            cancelProgress();
        }

    }

    protected void refresh() {
        // Going back to page 1 makes loadData empty currentList before adding the new rows.
        currentPage = 1;
        if (isConnectNet()) {
            JobPagingAsyncTask jobPagingAsyncTask = new JobPagingAsyncTask(handler, 123,
                    currentPage, 25, uid, "不限", "发布时间", "降序", "全部", "全部学校");
            jobPagingAsyncTask.execute();
        } else {
            showToast("当前没有网络连接，请联网后再试");
            cancelProgress();
            // No request was sent, so no message reaches handler, and the refresh header is closed
            // here instead.
            mPullRefreshListView.onRefreshComplete();
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Cleared for every message, including the user lookup, so the next scroll to the
            // bottom can request again.
            isLoading = false;
            switch (msg.what) {

                case 123:
                    // 123 is the code every JobPagingAsyncTask in this class is built with.
                    mPullRefreshListView.onRefreshComplete();
                    // 分页兼职结果
                    JobPagingResult jobPagingResult = (JobPagingResult) msg.obj;
                    if (jobPagingResult != null) {
                        // 获得招聘信息列表
                        List<JobPaging> jobPagingList = jobPagingResult.getT1();
                        // 获得总记录数
                        totalSize = jobPagingResult.getCount();
                        Log.e("totalSize=============", totalSize + "");

                        // A count of 0 with rows on the page is treated as 1000, so the onScroll
                        // size check and the footer removal in loadData do not stop paging; an
                        // empty page keeps 0, which ends paging.
                        if (totalSize == 0 && jobPagingList != null && !jobPagingList.isEmpty()) {
                            totalSize = 1000;
                        }

                        // A null list leaves currentList and currentPage unchanged.
                        if (jobPagingList == null) {
                            cancelProgress();
                            break;
                        }

                        Time time = new Time(Time.getCurrentTimezone());
                        time.setToNow(); // 取得系统时间

                        // Time.month counts from 0, so January needs +1. The minute is not padded,
                        // so 9:05 shows as 9:5.
                        int month = time.month + 1;
                        int day = time.monthDay;
                        int minute = time.minute;
                        int hour = time.hour;
                        releaseTime.setText("上次更新:" + month + "-" + day + "-" + hour
                                + ":" + minute);
                        loadData(jobPagingList, totalSize);
                    }
                    cancelProgress();
                    break;

                case R.id.weibo_get_userinfo:
                    cancelProgress();
                    User weiboUser = (User) msg.obj;
                    if (weiboUser != null) {
                        // A verified_type of -1 blocks posting; any other value opens the posting
                        // screen.
                        if (weiboUser.getVerified_type() == -1) {
                            showToast("为了确保招聘信息的真实性，非新浪认证用户不能发布招聘信息");
                        } else {
                            startActivity(new Intent("com.teltafen.activity.NewJobActivity"));
                        }
                    } else {
                        showToast("抱歉，无法获取用户信息，请稍候再试");
                    }
                    break;

                default:
                    cancelProgress();
                    break;
            }
        }
    };

    public void loadData(List<JobPaging> listresult, int countNum) {
        // Page 1, from refresh or the first load, replaces the list; later pages add to it.
        if (currentPage <= 1) currentList.clear();
        currentList.addAll(listresult);
        if ((currentPage == 1) && (resultListview.getFooterViewsCount() == 0)) {
            // Added as not selectable, so tapping the footer does not trigger the item click.
            resultListview.addFooterView(loadingView, null, false);
        }
        // 当现有招聘信息数量大于或等于总数量时，在listview中去除加载中视图
        if ((currentList.size() >= totalSize) || (totalSize == 0)) {
            // With totalSize 60 and 25 rows per page, the size goes 25, 50, 60. The footer is
            // removed after the third page, and the equality check below also shows the toast.
            resultListview.removeFooterView(loadingView);
        }
        if (currentList.size() == totalSize) {
            showToast("加载完成");
        }
        // addAll has already copied the rows, so clearing the caller's list leaves currentList
        // intact.
        listresult.clear();
        // Moving forward here means the next onScroll request asks for the following page.
        currentPage = (1 + currentPage);
        jobPagingAdapter.notifyDataSetChanged();
    }

}
