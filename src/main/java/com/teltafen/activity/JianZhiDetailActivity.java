/*
 * Shows one job posting, identified by the jobID intent extra, together with its poster's Weibo
 * verification badge and the first page of replies. After a session check, initializeView binds
 * the views and starts JobDetailAsyncTask. Its result reaches the shared handler, where
 * loadJobDetail fills the text views, asks the Weibo users API for the poster and starts a
 * reply-list task. Every asynchronous result, including the Weibo callback, is routed through that
 * handler by message what-code. The isRefresh flag, set when the join button opens the compose
 * screen, makes onResume reload the replies on return.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.User;
import com.teltafen.asynctask.JobDetailAsyncTask;
import com.teltafen.asynctask.JobReplyListPagingAsyncTask;
import com.teltafen.type.ActivitiesJoin;
import com.teltafen.type.ActivitiesJoinResult;
import com.teltafen.type.JobDetail;
import com.teltafen.type.JobDetailResult;
import com.teltafen.type.JobRelpyListPaging;
import com.teltafen.type.JobRelpyListPagingResult;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JianZhiDetailActivity extends MainActivity {

	private RelativeLayout userLinear;
	private TextView nameTextView;
	private ImageView verifyImageView;
	private ImageView userIcon;
	private TextView tweetContent;
	private LinearLayout commentLinear;
	private TextView timeTextView;
	private Button refreshBtn;
	private Button commentBtn;
	private Button forwardBtn;
	private Button favoriteBtn;
	private Button moreBtn;

	private TextView cityTextView;
	private TextView addressTextView;
	private TextView feeTextView;
	private Button joinBtn;
	/**
	 * These start empty, but getStringExtra returns null when an extra is absent, and that null
	 * replaces the default.
	 */
	private String jobID = "";
	private String getImgUrlsmall = "";
	private String uid = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_job_detail);

		Intent it = getIntent();
		jobID = it.getStringExtra("jobID");
		getImgUrlsmall = it.getStringExtra("getImgUrlsmall");
		// The token goes into HomeActivity's static field so that the UsersAPI call in
		// loadJobDetail can use it later.
		HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(JianZhiDetailActivity.this);
		// With no valid session the activity finishes and onCreate stops there, building no views
		// and starting no request.
		if(HomeActivity.accessToken==null||!HomeActivity.accessToken.isSessionValid()){
			finish();
			showToast("请重新登录");
			return;
		}else{
			uid = AccessTokenKeeper.getUid(JianZhiDetailActivity.this);
		}
		initializeView(JianZhiDetailActivity.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

		// isRefresh is true only from a join tap until finish runs, so returning from the compose
		// screen reloads page 1 of the replies (20 items). On the first resume after creation it
		// is false, because the detail load starts the reply task itself.
		if (isRefresh) {
			JobReplyListPagingAsyncTask jobReplyListPagingAsyncTask = new JobReplyListPagingAsyncTask(
					handler, R.id.job_reply_list, 1, 20, jobID);
			jobReplyListPagingAsyncTask.execute();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);
		setTitle("招聘详情");
		setLeftButton();

		userIcon = (ImageView) findViewById(R.id.tweet_profile_preview);
		tweetContent = (TextView) findViewById(R.id.tweet_message);
		nameTextView = (TextView) findViewById(R.id.tweet_profile_name);
		verifyImageView = (ImageView) findViewById(R.id.tweet_profile_previewV);
		timeTextView = (TextView) findViewById(R.id.tweet_updated);
		refreshBtn = (Button) findViewById(R.id.toolbar_refresh);
		commentBtn = (Button) findViewById(R.id.toolbar_comment);
		forwardBtn = (Button) findViewById(R.id.toolbar_forward);
		favoriteBtn = (Button) findViewById(R.id.toolbar_fav);
		moreBtn = (Button) findViewById(R.id.toolbar_more);

		userLinear = (RelativeLayout) findViewById(R.id.tweet_profile);
		commentLinear = (LinearLayout) findViewById(R.id.comment_linear);
		
		cityTextView = (TextView) findViewById(R.id.city_tv);
		addressTextView = (TextView) findViewById(R.id.address_tv);
		feeTextView = (TextView) findViewById(R.id.fee_tv);
		joinBtn = (Button) findViewById(R.id.activities_join);
		
		userLinear.setOnClickListener(JianZhiDetailActivity.this);
		refreshBtn.setOnClickListener(JianZhiDetailActivity.this);
		commentBtn.setOnClickListener(JianZhiDetailActivity.this);
		forwardBtn.setOnClickListener(JianZhiDetailActivity.this);
		favoriteBtn.setOnClickListener(JianZhiDetailActivity.this);
		moreBtn.setOnClickListener(JianZhiDetailActivity.this);
		joinBtn.setOnClickListener(JianZhiDetailActivity.this);
		
		loadData();

		if (isConnectNet()) {
			showProgress();
			JobDetailAsyncTask jobDetailAsyncTask = new JobDetailAsyncTask(
					handler, R.id.get_job_detail, jobID);
			jobDetailAsyncTask.execute();
		} else {
			showToast(R.string.common_net_null);
		}
	}

	@Override
	public void finish() {
		// Resets the reload flag before leaving; the session-failure path in onCreate also passes
		// through here.
		isRefresh = false;
		super.finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tweet_profile:
			// weiboID is set only when the Weibo user lookup returns through the handler, so until
			// then a tap just shows a wait toast.
			if (weiboID != null) {
				Intent intent = new Intent(
						"com.teltafen.activity.UserInfoActivity");
				intent.putExtra("weiboID", weiboID);
				startActivity(intent);
			} else {
				showToast("正在获取用户信息，请稍候");
			}
			break;
		case R.id.activities_join:
			// Set before leaving so that onResume reloads the replies when the compose screen
			// returns. name is null if the job detail had no screen name.
			isRefresh = true;
			Intent intent = new Intent(
					"com.teltafen.activity.NewBlogActivity");
			intent.putExtra("type", 4);
			intent.putExtra("id", jobID);
			intent.putExtra("name", name);
			startActivityForResult(intent, 200);
			break;
		case R.id.toolbar_refresh:
			// Re-fetching the detail also refreshes the replies, because loadJobDetail starts the
			// reply task itself.
			if (isConnectNet()) {
				showProgress();
				JobDetailAsyncTask jobDetailAsyncTask = new JobDetailAsyncTask(
						handler, R.id.get_job_detail, jobID);
				jobDetailAsyncTask.execute();
			} else {
				showToast(R.string.common_net_null);
			}
			break;
		case R.id.toolbar_more:
			showToast("更多功能，敬请期待");
			break;
		// Any other id, including the comment, forward and favorite toolbar buttons, goes to
		// MainActivity's onClick.
		default:
			super.onClick(v);
			break;
		}

	}

	/**
	 * Sets the poster's verification badge from the User that the handler parsed with Gson. The
	 * progress dialog is dismissed first, even when the user is null.
	 */
	public void loadData(User statusesUser) {
		cancelProgress();
		if (statusesUser != null) {
			if (statusesUser.isVerified()) {
				verifyImageView.setVisibility(View.VISIBLE);
			} else {
				Log.e("verifyImageView=====", "invisible");
				verifyImageView.setVisibility(View.INVISIBLE);
			}
			// Pick the verification badge by the Weibo verified type
			switch (statusesUser.getVerified_type()) {

			// Type 0 forces the badge visible with whatever drawable it already has, and type 1
			// keeps the visibility chosen from isVerified above. For example, type 3 gets the blue
			// badge and 220 the red one. Any other value, such as -1, clears and hides the badge
			// even for a verified user.
			case 0:
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			case 1:
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				verifyImageView.setImageDrawable(getResources().getDrawable(
						R.drawable.v_blue));
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			case 220:
				verifyImageView.setImageDrawable(getResources().getDrawable(
						R.drawable.v_red));
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			default:
				verifyImageView.setImageDrawable(null);
				verifyImageView.setVisibility(View.INVISIBLE);
				break;
			}
		}
	}

	/**
	 * name holds the poster's screen name for the join intent. weiboID is the poster's id string
	 * from the Weibo lookup and stays null until that lookup returns.
	 */
	private String name;
	private String weiboID;

	/**
	 * Fills the views from the first JobDetail, then starts two requests whose results come back
	 * to handler: the Weibo user lookup by screen name, and the first 20 replies.
	 */
	protected void loadJobDetail(JobDetail jobDetail) {
		tweetContent.setText(jobDetail.getJobDescript());
		// The icon is loaded only when the launching intent supplied a non-empty small image URL;
		// otherwise it keeps the layout's image.
		if (!TextUtils.isEmpty(getImgUrlsmall)) {
			userIcon.setTag(getImgUrlsmall);
			imageLoaderUtil.loadImage(getImgUrlsmall, true, userIcon);
		}
		// The views are reused for other data: the time view shows the company name, the city view
		// shows "job name (city)", the address view shows the salary range, and the fee view shows
		// phone and email on two lines.
		timeTextView.setText(jobDetail.getCompanyName());
		cityTextView.setText(jobDetail.getJobName()+"("+jobDetail.getJobCity()+")");
		addressTextView.setText(jobDetail.getSalaryRange());
		feeTextView.setText(jobDetail.getPhone()+"\n"+jobDetail.getEmail());
		
		// An empty screen name leaves name and nameTextView unchanged, but the user lookup below
		// still runs with that value.
		if (!TextUtils.isEmpty(jobDetail.getScreenName())) {
			name = jobDetail.getScreenName();
			nameTextView.setText(name);
		}

		UsersAPI usersAPI = new UsersAPI(HomeActivity.accessToken);
		Log.e("usersAPI.show=====", "true");
		// onComplete posts the raw JSON to handler instead of touching views here. IO and Weibo
		// errors are only logged, so weiboID stays null and the profile tap keeps showing the wait
		// toast.
		usersAPI.show(jobDetail.getScreenName(), new RequestListener() {

			@Override
			public void onIOException(IOException e) {
				Log.e("IOException=====", e.getMessage());
			}

			@Override
			public void onError(WeiboException e) {
				Log.e("WeiboException=====", e.getMessage());
			}

			@Override
			public void onComplete(String response) {
				Message message = handler.obtainMessage();
				message.what = R.id.tieba_get_user_detail;
				message.obj = response;
				handler.sendMessage(message);
				Log.e("user=====", response);
			}
		});

		JobReplyListPagingAsyncTask jobReplyListPagingAsyncTask = new JobReplyListPagingAsyncTask(
				handler, R.id.job_reply_list, 1, 20, jobID);
		jobReplyListPagingAsyncTask.execute();
	}

	/**
	 * Inflates one reply row and appends it to the commentLinear field. The local variable of the
	 * same name is the new row, which is why the final line needs this.commentLinear.
	 */
	private void loadComment(final JobRelpyListPaging jobRelpyListPaging) {
		RelativeLayout commentLinear = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.cmtitemview, null);
		ImageView icon = (ImageView) commentLinear
				.findViewById(R.id.cmtitem_portrait);
		ImageView maskView = (ImageView) commentLinear
				.findViewById(R.id.cmtitem_portrait_mask);
		TextView timeText = (TextView) commentLinear
				.findViewById(R.id.tvItemCmtDate);
		TextView nickName = (TextView) commentLinear
				.findViewById(R.id.tvItemCmtNickname);
		ImageView cmtBtn = (ImageView) commentLinear
				.findViewById(R.id.cmtitem_imgbtn);
		TextView cmtContent = (TextView) commentLinear
				.findViewById(R.id.tvItemCmtContent);

		nickName.setText(jobRelpyListPaging.getScreenName());
		maskView.setVisibility(View.INVISIBLE);
		// The date is formatted as yyyy/MM/dd HH:mm:ss only when present; otherwise the row keeps
		// the layout's text.
		if (!TextUtils.isEmpty(jobRelpyListPaging.getAddDate())) {
			timeText.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
					.format(new Date(jobRelpyListPaging
							.getAddDate())));
		}

		cmtContent.setText(jobRelpyListPaging.getComment());

		cmtBtn.setVisibility(View.INVISIBLE);
		// The avatar opens the replier's profile, using the weiboID of the row's final parameter.
		icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
						"com.teltafen.activity.UserInfoActivity");
				intent.putExtra("weiboID", jobRelpyListPaging.getWeiboID());
				startActivity(intent);
			}
		});
		this.commentLinear.addView(commentLinear);
	}

	/**
	 * Built when the activity is constructed, on the main thread, so every case below runs there.
	 * Each what value is an R.id used as a message code.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.tieba_get_user_detail:
				User user = new Gson().fromJson((String) msg.obj, User.class);
				if (user != null) {
					weiboID = user.getIdstr();
					loadData(user);
				}
				break;
			case R.id.get_job_detail:
				JobDetailResult jobDetailResult = (JobDetailResult) msg.obj;
				if (jobDetailResult != null) {
					List<JobDetail> jobDetails = jobDetailResult.getT1();
					// The break inside the innermost check exits the switch. So the failure toast
					// shows only when the result, its list or its first entry is null, or the list
					// is empty. Entries after the first are ignored.
					if (jobDetails != null && jobDetails.size() != 0) {
						JobDetail jobDetail = jobDetails.get(0);
						if (jobDetail != null) {
							loadJobDetail(jobDetail);
							break;
						}
					}
				}
				showToast("加载失败");
				break;
			case R.id.job_reply_list:
				JobRelpyListPagingResult jobRelpyListPagingResult = (JobRelpyListPagingResult) msg.obj;
				if (jobRelpyListPagingResult != null) {
					// totalSize is inherited. Existing rows are cleared before adding, so a reload
					// replaces the replies instead of appending them.
					totalSize = jobRelpyListPagingResult.getCount();
					List<JobRelpyListPaging> jobRelpyListPagings = jobRelpyListPagingResult
							.getT1();
					commentLinear.removeAllViews();
					for (JobRelpyListPaging jobRelpyListPagingData : jobRelpyListPagings) {
						loadComment(jobRelpyListPagingData);
					}
				}
				// The progress dialog is dismissed even when the result is null.
				cancelProgress();
				break;
			case R.id.user_join_activities:
				ActivitiesJoinResult activitiesJoinResult = (ActivitiesJoinResult) msg.obj;
				if(activitiesJoinResult!=null){
					ActivitiesJoin activitiesJoin = activitiesJoinResult.getR1();
					if(activitiesJoin!=null){
						String result = activitiesJoin.getResult();
						// Success needs the exact string "True". "False", null or any other casing
						// shows the failure toast, as does a null result or a null R1.
						if("True".equals(result)){
							showToast("参加成功");
						}else{
							showToast("参加失败");
						}
					}else{
						showToast("参加失败");
					}
				}else{
					showToast("参加失败");
				}
				break;
			}

		}
	};

	private boolean isRefresh = false;
}
