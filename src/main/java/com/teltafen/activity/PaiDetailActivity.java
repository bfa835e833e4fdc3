/*
 * Shows one auction item with its bid list and seller, and lets the user place a bid. onCreate
 * reads paiID and a small image URL from the intent and checks the saved token, then
 * initializeView binds the views and starts the detail fetch. Every async result comes back to the
 * one handler, keyed by msg.what. A detail result fills the item and starts two requests: a seller
 * lookup by screen name and the first page of bids. A successful bid only reloads the bid list.
 * weiboID stays null until the seller lookup succeeds.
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
import com.teltafen.asynctask.PaiAddPriceAsyncTask;
import com.teltafen.asynctask.PaiDetailAsyncTask;
import com.teltafen.asynctask.PaiReplyListPagingResultAsyncTask;
import com.teltafen.type.PaiAddPrice;
import com.teltafen.type.PaiAddPriceResult;
import com.teltafen.type.PaiDetail;
import com.teltafen.type.PaiDetailResult;
import com.teltafen.type.PaiReplyListPaging;
import com.teltafen.type.PaiReplyListPagingResult;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PaiDetailActivity extends MainActivity {

	private ImageView userIcon, verifyImageView;
	private Button refreshBtn, commentBtn, forwardBtn, favoriteBtn, moreBtn,
			payButton;
	private TextView tweetContent, nameTextView, timeTextView,
			startPriceTextView, currentPriceTextView, priceRangeTextView;
	private LinearLayout commentLinear;
	private RelativeLayout userLinear;
	private String paiID = "";
	private String weiboID, getImgUrlsmall = "";
	private static final String IMAGE_PRE = "http://files.example/Weibo/weiboAlumni/fileImg/";

	/**
	 * Each case casts msg.obj to the type that the task or callback posting that msg.what id
	 * sends, so a new id needs a matching case here.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.get_pai_detail:
				PaiDetailResult detailResult = (PaiDetailResult) msg.obj;
				// An empty list counts as a failure because loadDetail reads element 0 unguarded,
				// and the progress started in initializeView is cancelled on both branches.
				if (detailResult != null && !detailResult.getT1().isEmpty()) {
					loadDetail(detailResult);
				} else {
					showToast("网络异常，请重试");
				}
				cancelProgress();
				break;
			case R.id.get_pai_reply_list:
				PaiReplyListPagingResult commentResult = (PaiReplyListPagingResult) msg.obj;
				if (commentResult != null) {
					totalSize = commentResult.getCount();
					List<PaiReplyListPaging> comments = commentResult.getT1();
					// Rows are cleared before adding, so every reload of page 1, including the one
					// after a successful bid, replaces the shown bids instead of appending a
					// second copy.
					commentLinear.removeAllViews();
					for (PaiReplyListPaging comment : comments) {
						loadComment(comment);
					}
				}
				cancelProgress();
				break;
			case R.id.tieba_get_user_detail:
				// msg.obj here is the raw JSON string from the UsersAPI callback in loadDetail,
				// parsed into User with Gson.
				User user = new Gson().fromJson((String) msg.obj, User.class);
				if (user != null) {
					weiboID = user.getIdstr();
					loadData(user);
				}
				break;
			case R.id.pai_add_price:
				PaiAddPriceResult addPriceResult = (PaiAddPriceResult) msg.obj;
				if (addPriceResult != null) {
					PaiAddPrice addPrice = addPriceResult.getR1();
					if (addPrice != null) {
						String result = addPrice.getResult();
						// Success needs the exact, case-sensitive text True. On success the
						// progress stays visible until the reloaded bid list arrives and its case
						// cancels it.
						if ("True".equals(result)) {
							showToast("加价成功");
							PaiReplyListPagingResultAsyncTask task = new PaiReplyListPagingResultAsyncTask(
									handler, R.id.get_pai_reply_list, 1, 20,
									paiID);
							task.execute();
						} else {
							showToast("加价失败");
							cancelProgress();
						}
					} else {
						showToast("加价失败");
						cancelProgress();
					}
				} else {
					showToast("加价失败");
					cancelProgress();
				}
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);

		setContentView(R.layout.activity_pai_detail);
		Intent it = getIntent();
		paiID = it.getStringExtra("paiID");
		getImgUrlsmall = it.getStringExtra("getImgUrlsmall");
		// The token is stored on HomeActivity's static field because loadDetail builds its
		// UsersAPI from that field, not from a local copy.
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

		setTitle("宝贝详情");
		setLeftButton();
		userIcon = (ImageView) findViewById(R.id.tweet_profile_preview);
		tweetContent = (TextView) findViewById(R.id.tweet_message);
		nameTextView = (TextView) findViewById(R.id.tweet_profile_name);
		verifyImageView = (ImageView) findViewById(R.id.tweet_profile_previewV);
		timeTextView = (TextView) findViewById(R.id.pai_end_time);
		refreshBtn = (Button) findViewById(R.id.toolbar_refresh);
		commentBtn = (Button) findViewById(R.id.toolbar_comment);
		forwardBtn = (Button) findViewById(R.id.toolbar_forward);
		favoriteBtn = (Button) findViewById(R.id.toolbar_fav);
		moreBtn = (Button) findViewById(R.id.toolbar_more);
		userLinear = (RelativeLayout) findViewById(R.id.tweet_profile);
		commentLinear = (LinearLayout) findViewById(R.id.comment_linear);
		startPriceTextView = (TextView) findViewById(R.id.pai_start_price);
		currentPriceTextView = (TextView) findViewById(R.id.pai_current_price);
		priceRangeTextView = (TextView) findViewById(R.id.pai_price_range);
		payButton = (Button) findViewById(R.id.pai_pay);

		userLinear.setOnClickListener(this);
		refreshBtn.setOnClickListener(this);
		commentBtn.setOnClickListener(this);
		forwardBtn.setOnClickListener(this);
		favoriteBtn.setOnClickListener(this);
		moreBtn.setOnClickListener(this);
		payButton.setOnClickListener(this);

		loadData();
		// The progress shown here is cancelled by the get_pai_detail case on both its success and
		// failure paths.
		if (isConnectNet()) {
			showProgress();
			PaiDetailAsyncTask task = new PaiDetailAsyncTask(handler,
					R.id.get_pai_detail, paiID);
			task.execute();
		} else {
			showToast(R.string.common_net_null);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tweet_profile:
			// weiboID is filled only by the tieba_get_user_detail case, so a tap before the seller
			// lookup finishes, or after it failed, shows the wait toast instead.
			if (weiboID != null) {
				Intent intent = new Intent("com.teltafen.activity.UserInfoActivity");
				intent.putExtra("weiboID", weiboID);
				startActivity(intent);
			} else {
				showToast("正在获取用户信息，请稍候");
			}
			break;
		case R.id.pai_pay:
			if (isConnectNet()) {
				showProgress();
				// The reply arrives as pai_add_price, and the progress shown here is closed there
				// on failure or by the list reload on success.
				PaiAddPriceAsyncTask task = new PaiAddPriceAsyncTask(handler,
						R.id.pai_add_price, AccessTokenKeeper.getUid(this),
						paiID, "");
				task.execute();
			} else {
				showToast(R.string.common_net_null);
			}
			break;
		case R.id.toolbar_more:
			showToast("更多功能，敬请期待");
			break;
		default:
			super.onClick(v);
		}
	}

	/**
	 * Visibility is first set from isVerified, then the verified_type switch overrides it. For
	 * example, type 3 always shows the blue badge, 220 shows the red one, -1 and unlisted values
	 * hide it, and type 1 keeps whatever isVerified chose.
	 */
	public void loadData(User user) {
		cancelProgress();
		if (user == null)
			return;

		if (user.isVerified()) {
			verifyImageView.setVisibility(View.VISIBLE);
		} else {
			Log.e("verifyImageView=====", "invisible");
			verifyImageView.setVisibility(View.INVISIBLE);
		}

		switch (user.getVerified_type()) {
		case -1:
			verifyImageView.setImageDrawable(null);
			verifyImageView.setVisibility(View.INVISIBLE);
			break;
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

	/**
	 * 加载内容
	 * 
	 * @param detailResult
	 */
	protected void loadDetail(PaiDetailResult detailResult) {
		// Only the first item is used; the handler guarantees the list is non-empty before
		// calling.
		PaiDetail detail = detailResult.getT1().get(0);
		tweetContent.setText(detail.getPaiInfo());
		if (!TextUtils.isEmpty(getImgUrlsmall)) {
			userIcon.setTag(getImgUrlsmall);
			imageLoaderUtil.loadImage(getImgUrlsmall, true, userIcon);
		}
		startPriceTextView.setText(detail.getFirstPrice() + "元");
		currentPriceTextView.setText(detail.getCurrentPrice() + "元");
		priceRangeTextView.setText(detail.getAddPrice() + "元");
		if (!TextUtils.isEmpty(detail.getScreenName())) {
			nameTextView.setText(detail.getScreenName());
		}

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		// The end date is shown in the device's default time zone with a 24-hour clock, e.g.
		// 2014/03/05 18:07:00 style text.
		timeTextView.setText(sdf.format(new Date(detail.getEndDate())));

		// 根据昵称获取微博用户信息
		UsersAPI usersAPI = new UsersAPI(HomeActivity.accessToken);
		Log.e("usersAPI.show=====", "true");
		// The lookup result is not handled here; it is forwarded to the handler, which parses it
		// and updates the views. Errors are only logged, so weiboID stays null on failure.
		usersAPI.show(detail.getScreenName(), new RequestListener() {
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

		// The first page of 20 bids is requested alongside the seller lookup, with no ordering
		// between the two replies.
		PaiReplyListPagingResultAsyncTask commentTask = new PaiReplyListPagingResultAsyncTask(
				handler, R.id.get_pai_reply_list, 1, 20, paiID);
		commentTask.execute();
	}

	/**
	 * Builds one bid row and appends it to commentLinear, so rows appear in list order. Its mask
	 * and state icon are hidden. Tapping the portrait opens that bidder's profile by their own
	 * weiboID, not the seller's.
	 */
	private void loadComment(final PaiReplyListPaging comment) {
		RelativeLayout cmtLayout = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.cmtitemview, null);
		ImageView userImg = (ImageView) cmtLayout
				.findViewById(R.id.cmtitem_portrait);
		ImageView portraitMask = (ImageView) cmtLayout
				.findViewById(R.id.cmtitem_portrait_mask);
		TextView commentTime = (TextView) cmtLayout
				.findViewById(R.id.tvItemCmtDate);
		TextView commentUser = (TextView) cmtLayout
				.findViewById(R.id.tvItemCmtNickname);
		ImageView commentStateV = (ImageView) cmtLayout
				.findViewById(R.id.cmtitem_imgbtn);
		TextView commentContent = (TextView) cmtLayout
				.findViewById(R.id.tvItemCmtContent);

		commentUser.setText(comment.getScreenName());

		portraitMask.setVisibility(View.INVISIBLE);
		// When the bid date is empty, no date is set and the row keeps the layout's default text.
		if (!TextUtils.isEmpty(comment.getPaiDate())) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			commentTime.setText(sdf.format(new Date(comment.getPaiDate())));
		}
		commentContent.setText("出价：" + comment.getPrice());
		commentStateV.setVisibility(View.INVISIBLE);
		userImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent("com.teltafen.activity.UserInfoActivity");
				intent.putExtra("weiboID", comment.getWeiboID());
				startActivity(intent);
			}
		});
		commentLinear.addView(cmtLayout);
	}
}
