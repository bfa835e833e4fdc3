/*
 * Shows one activity's details. onCreate reads the activity id and an avatar URL from the
 * launching Intent and checks the stored access token. initializeView then wires the views and
 * starts ActivitiesDetailAsyncTask. Every reply comes back through the single handler, keyed by
 * msg.what: the detail reply fills the text fields, and loadDetail then starts a Weibo users/show
 * lookup by screen name and a participant-list request. The lookup sets weiboID and the
 * verification badge, and the profile bar needs weiboID before it can open UserInfoActivity. The
 * join button posts a join request; if it succeeds, the participant list is reloaded into
 * commentLinear.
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
import com.teltafen.asynctask.ActivitiesDetailAsyncTask;
import com.teltafen.asynctask.ActivitiesJoinAsyncTask;
import com.teltafen.asynctask.ActivitiesJoinListAsyncTask;
import com.teltafen.type.ActivitiesDetail;
import com.teltafen.type.ActivitiesDetailResult;
import com.teltafen.type.ActivitiesJoin;
import com.teltafen.type.ActivitiesJoinList;
import com.teltafen.type.ActivitiesJoinListResult;
import com.teltafen.type.ActivitiesJoinResult;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 活动详情activity
 */
public class ActivitiesDetailActivity extends MainActivity {
	private static final String IMAGE_PRE = "http://alumni.example/Weibo/weiboAlumni/fileImg/";
	/**
	 * Set from the "activitiesID" Intent extra and sent with every detail, join and join-list
	 * request.
	 */
	private String activitiesID = "";
	/**
	 * Intent extra used as the avatar URL in loadDetail; when it is empty, no image is requested.
	 */
	private String getImgUrlsmall = "";
	// 刷新
	private Button refreshBtn;
	// 评论
	private Button commentBtn;
	// 转发
	private Button forwardBtn;
	// 收藏
	private Button favoriteBtn;
	// 更多
	private Button moreBtn;
	// 活动内容
	private TextView tweetContent;
	// 头像
	private ImageView userIcon;
	// 昵称
	private TextView nameTextView;
	/**
	 * loadData(User) shows or hides this badge and gives it a blue or red drawable, based on the
	 * looked-up user's verification fields.
	 */
	private ImageView verifyImageView;
	// 发布时间
	private TextView timeTextView;
	// 用户栏和参加者列表
	private RelativeLayout userLinear;
	/**
	 * Container for the participant rows that loadComment appends; it is emptied before each list
	 * reply is rendered.
	 */
	private LinearLayout commentLinear;

	private TextView cityTextView;
	private TextView addressTextView;
	private TextView feeTextView;
	
	private Button joinBtn;
	
	/**
	 * Stays null until the users/show reply is parsed in the handler. While it is null, the
	 * profile-bar click shows a wait message instead of navigating.
	 */
	private String weiboID;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.activity_activities_detail);
		Intent it = getIntent();
		activitiesID = it.getStringExtra("activitiesID");
		getImgUrlsmall = it.getStringExtra("getImgUrlsmall");
		// The token goes into the shared static HomeActivity.accessToken because loadDetail later
		// builds UsersAPI from that field.
		HomeActivity.accessToken = AccessTokenKeeper.readAccessToken(this);
		if (HomeActivity.accessToken == null || !HomeActivity.accessToken.isSessionValid()) {
			finish();
			showToast("请重新登录");
		}
		
		initializeView(this);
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
		setTitle("活动详情");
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
		
		cityTextView = (TextView)findViewById(R.id.city_tv);
		addressTextView = (TextView)findViewById(R.id.address_tv);
		feeTextView = (TextView)findViewById(R.id.fee_tv);
		
		joinBtn = (Button)findViewById(R.id.activities_join);

		userLinear.setOnClickListener(this);
		refreshBtn.setOnClickListener(this);
		commentBtn.setOnClickListener(this);
		forwardBtn.setOnClickListener(this);
		favoriteBtn.setOnClickListener(this);
		moreBtn.setOnClickListener(this);
		joinBtn.setOnClickListener(this);

		loadData();

		// The progress dialog opened here is closed by the handler: on a failed detail reply, in
		// loadData(User) after the user lookup, or when the participant list arrives.
		if (isConnectNet()) {
			showProgress();
			// 123 is the what-code the task posts its result with; the handler's first case must
			// use the same value.
			ActivitiesDetailAsyncTask activitiesDetailAsyncTask = new ActivitiesDetailAsyncTask(handler,
					123, activitiesID);
			activitiesDetailAsyncTask.execute();

		} else {
			showToast(R.string.common_net_null);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tweet_profile:
			if(weiboID != null){
				Intent intent = new Intent("com.teltafen.activity.UserInfoActivity");
				intent.putExtra("weiboID", weiboID);
				startActivity(intent);
			}else{
				showToast("正在获取用户信息，请稍候");
			}
			break;
		case R.id.activities_join:
			if (isConnectNet()) {
				showProgress();
				// The reply arrives under R.id.user_join_activities. The current user's uid from
				// AccessTokenKeeper and this activity's id are sent with the join.
				ActivitiesJoinAsyncTask activitiesJoinAsyncTask = new ActivitiesJoinAsyncTask(handler, R.id.user_join_activities,
						AccessTokenKeeper.getUid(this), activitiesID);
				activitiesJoinAsyncTask.execute();

			} else {
				showToast(R.string.common_net_null);
			}
			break;
		case R.id.toolbar_more:
			showToast("更多功能，敬请期待");
			break;
		default:
			break;
		}
		// The superclass click handler runs after every case, including the ones handled above.
		super.onClick(v);
	}
	
	/**
	 * Closes the progress dialog, then sets the badge in two steps: isVerified first toggles
	 * visibility, then getVerified_type may override it. For example, a verified user with type
	 * 220 ends up visible with the red drawable, while type -1 or an unlisted type clears the
	 * drawable and hides it whatever isVerified says. A null user only closes the dialog.
	 */
	public void loadData(User user){
		cancelProgress();
		if (null != user) {

			if (user.isVerified()) {
				verifyImageView.setVisibility(View.VISIBLE);
			} else {
				Log.e("verifyImageView=====", "invisible");
				verifyImageView.setVisibility(View.INVISIBLE);
			}
			// 按认证类型显示认证标识
			switch (user.getVerified_type()) {
			case -1:
				verifyImageView.setImageDrawable(null);
				verifyImageView.setVisibility(View.INVISIBLE);
				break;
			case 0:
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			// Type 1 keeps the visibility chosen by isVerified and the drawable already in the
			// view.
			case 1:
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				verifyImageView.setImageDrawable(getResources().getDrawable(R.drawable.v_blue));
				verifyImageView.setVisibility(View.VISIBLE);
				break;
			case 220:
				verifyImageView.setImageDrawable(getResources().getDrawable(R.drawable.v_red));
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
	 * 加载数据
	 */
	protected void loadDetail(ActivitiesDetailResult activitiesDetailResult) {
		// Only the first entry of getT1 is used; the handler calls this method only when that list
		// is non-empty.
		ActivitiesDetail activitiesDetail = activitiesDetailResult.getT1().get(0);
		tweetContent.setText(activitiesDetail.getAcitvitiesInfo());
		if (!TextUtils.isEmpty(getImgUrlsmall)) {
			userIcon.setTag(getImgUrlsmall);
			imageLoaderUtil.loadImage(getImgUrlsmall, true, userIcon);
		}
		cityTextView.setText(activitiesDetail.getCity());
		addressTextView.setText(activitiesDetail.getAddress());
		// The amount is shown followed by the currency suffix, so 50 is displayed as "50元".
		feeTextView.setText(activitiesDetail.getActivitiesMoney()+"元");
		if(!TextUtils.isEmpty(activitiesDetail.getScreenName())){
			nameTextView.setText(activitiesDetail.getScreenName());
		}
		// The activity date is wrapped in a Date and formatted with the yyyy/MM/dd HH:mm:ss
		// pattern in the device's default time zone.
		timeTextView.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(activitiesDetail.getActivitiesDate())));
		UsersAPI usersAPI = new UsersAPI(HomeActivity.accessToken);
		Log.e("usersAPI.show=====", "true");
		// The lookup is keyed by the activity's screen name. onComplete only forwards the raw JSON
		// to the handler under R.id.tieba_get_user_detail, where parsing and view updates happen.
		// Failures are only logged, so weiboID stays null.
		usersAPI.show(activitiesDetail.getScreenName(), new RequestListener() {
			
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
		// Requests the participant list with the same arguments (1 and 20) used after a successful
		// join; its reply also closes the progress dialog.
		ActivitiesJoinListAsyncTask activitiesJoinListAsyncTask = new ActivitiesJoinListAsyncTask(handler, R.id.user_join_activities_list,
				1, 20, activitiesID);
		activitiesJoinListAsyncTask.execute();
	}

	/**
	 * 添加一条参加者条目
	 * 
	 * @param activitiesJoinList
	 */
	private void loadComment(ActivitiesJoinList activitiesJoinList) {
		// Each participant gets a freshly inflated row. The local variable shadows the field, so
		// the last line uses this.commentLinear to append the row to the screen's container.
		RelativeLayout commentLinear = (RelativeLayout) getLayoutInflater().inflate(R.layout.cmtitemview, null);
		ImageView view = (ImageView) commentLinear.findViewById(R.id.cmtitem_portrait);
		ImageView maskView = (ImageView) commentLinear.findViewById(R.id.cmtitem_portrait_mask);
		TextView timeText = (TextView) commentLinear.findViewById(R.id.tvItemCmtDate);
		TextView nickName = (TextView) commentLinear.findViewById(R.id.tvItemCmtNickname);
		ImageView cmtBtn = (ImageView) commentLinear.findViewById(R.id.cmtitem_imgbtn);
		nickName.setText(activitiesJoinList.getScreenName());
		maskView.setVisibility(View.INVISIBLE);
		// The join date is formatted only when it is present; otherwise the row keeps the layout's
		// default time text.
		if (!TextUtils.isEmpty(activitiesJoinList.getJoinDate())) {
			timeText.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(activitiesJoinList.getJoinDate())));
		}
		cmtBtn.setVisibility(View.INVISIBLE);
		this.commentLinear.addView(commentLinear);
	}

	/**
	 * Created on the activity's thread and dispatches every async reply by msg.what; msg.obj
	 * carries the typed result for each code.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 123:
				ActivitiesDetailResult activitiesDetailResult = (ActivitiesDetailResult) msg.obj;
				// A null result or an empty list counts as failure, and the dialog is closed here
				// because no later reply will arrive.
				if (activitiesDetailResult != null && !activitiesDetailResult.getT1().isEmpty()) {
					// 活动详情
					loadDetail(activitiesDetailResult);

				} else {
					showToast("网络异常，请重试");
					cancelProgress();
				}
				break;
			case R.id.tieba_get_user_detail:
				// Gson maps the users/show JSON onto User, and weiboID is taken from its id
				// string.
				User user = new Gson().fromJson((String) msg.obj, User.class);
				
				if (null != user) {
					weiboID = user.getIdstr();
					loadData(user); 
				}
				
				break;
			case R.id.user_join_activities:
				ActivitiesJoinResult activitiesJoinResult = (ActivitiesJoinResult)msg.obj;
				if(activitiesJoinResult != null){
					ActivitiesJoin activitiesJoin = activitiesJoinResult.getR1();
					if(activitiesJoin != null){
						String result = activitiesJoin.getResult();
						// Only the exact string "True" counts as success. On success the dialog
						// stays open until the refreshed participant list arrives.
						if("True".equals(result)){
							showToast("参加成功");
							ActivitiesJoinListAsyncTask activitiesJoinListAsyncTask = new ActivitiesJoinListAsyncTask(handler, R.id.user_join_activities_list,
									1, 20, activitiesID);
							activitiesJoinListAsyncTask.execute();
						}else{
							showToast("参加失败");
							cancelProgress();
						}
						
					}else{
						showToast("参加失败");
						cancelProgress();
					}
				}else{
					showToast("参加失败");
					cancelProgress();
				}
				break;
			case R.id.user_join_activities_list:
				ActivitiesJoinListResult activitiesJoinListResult = (ActivitiesJoinListResult)msg.obj;
				if(activitiesJoinListResult != null){
					// totalSize is an inherited field; this screen only records the count in it.
					totalSize = activitiesJoinListResult.getCount();
					List<ActivitiesJoinList> activitiesJoinLists = activitiesJoinListResult.getT1();
					// Existing rows are removed first, so a reload after joining replaces the list
					// instead of duplicating it.
					commentLinear.removeAllViews();
					for (ActivitiesJoinList activitiesJoinList : activitiesJoinLists) {
						loadComment(activitiesJoinList);
					}
				}
				// Closes the dialog even when the reply is null, leaving any earlier rows in
				// place.
				cancelProgress();
				break;
			}
		}
	};

}
