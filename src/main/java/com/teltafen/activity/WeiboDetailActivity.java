/*
 * Shows one Weibo post in detail: the author header, highlighted text, picture, time, source,
 * counts, an optional reposted post and its comments, plus toolbar actions for refresh, comment,
 * repost and favorite. The post arrives as a serialized intent extra. initializeView draws it
 * fully once with isRefresh false, then sets isRefresh true and asks StatusesAPI for a fresh copy.
 * Every network listener answers by posting a Message to handler, which either redraws through
 * loadData, fills the comment list through loadComment, or reports favorite and authorization
 * results. Because isRefresh stays true after the first draw, later loadData calls only update
 * counts, repost text and comments.
 */
package com.teltafen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.CommentsAPI;
import com.weibo.sdk.android.api.FavoritesAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.api.WeiboAPI;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sina.Comment;
import com.weibo.sina.User;
import com.weibo.sina.WeiboItem;
import com.teltafen.util.HighLightUtil;
import com.teltafen.view.FloatScrollView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Progress, toasts, the network check, sharedPreferences, imageLoaderUtil and setLeftButton are
 * not declared here; they come from the MainActivity superclass chain.
 */
public class WeiboDetailActivity extends MainActivity {
	private static final String URL_ = "http[s]*://[[[^/:]&&[a-zA-Z_0-9]]\\.]+(:\\d+)?" +
			"(/[a-zA-Z_0-9]+)*" +
			"(/[a-zA-Z_0-9]*([a-zA-Z_0-9]+\\.[a-zA-Z_0-9]+)*)?"+
			"(\\?(&?[a-zA-Z_0-9]+=[%[a-zA-Z_0-9]-]*)*)*"+
			"(#[[a-zA-Z_0-9]|-]+)?" ;
	/**
	 * Matches "@" followed by letters, digits, underscore, hyphen or CJK characters from 一 to 龥.
	 * The star allows a bare "@" to match with an empty group.
	 */
	private static final String NAME_ = "@([一-龥A-Za-z0-9_-]*)";
	/**
	 * Matches text between two "#" marks that contains no "#", "|" or "."; "#天气#" matches, while
	 * "#a.b#" does not.
	 */
	private static final String TOPIC_ = "#([^\\#|.]+)#";
	private ImageView userIcon;//头像
	private ImageView crown;//皇冠
	private ImageView verifyImageView;
	private TextView nameTextView;//昵称
	private TextView timeTextView;//时间
	private TextView fromTextView;//从哪里来的文本
	private TextView tweetContent;//微博内容
	private TextView reTweetContent;
	private RelativeLayout reTweetRelative;//转发布局容器
	private RelativeLayout rlFromAndDate;//日期
	private RelativeLayout rlFromAndDate2;//日期
	private RelativeLayout tweetRelative;//微博图片
	private WebView reTweetWebView;//转发图片容器
	private WebView tweetWebView;//微博图片容器
	private ProgressBar reTweetPicProgress;
	private ProgressBar tweetPicProgress;
	private LinearLayout reTweetParentLinear;
	private ImageView reTweetForwardImage;
	private TextView reTweetForward;//转发分享数
	private ImageView reTweetCommentImage;
	private TextView reTweetComment;
	private TextView tweetForward;//转发信息分享数
	private TextView tweetComment;
	private TextView tweetForward2;//转发信息分享数
	private TextView tweetComment2;
	private Button refreshBtn;//刷新按钮
	private Button forwardBtn;//转发按钮
	private Button commentBtn;//评论按钮
	private Button favoriteBtn;//收藏按钮
	private Button moreBtn;//更多按钮
	private Weibo weibo;
	private FloatScrollView floatScrollView;
	/**
	 * Set from the intent in onCreate and replaced by handler when a fresh copy arrives, so the
	 * toolbar actions and loadData always work on the latest copy received.
	 */
	private WeiboItem weiboItem;
	/**
	 * False only during the first loadData call; while true, loadData skips the author header, the
	 * main text, the pictures, the time and the source.
	 */
	private boolean isRefresh;//是否是点击了刷新按钮
	private LinearLayout commentLinear;//评论容器
	private String token;
	private String expires_in;
	private RelativeLayout userLinear;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
		setContentView(R.layout.detailweibo_header);
		Intent it = getIntent();
		// getExtras() must not be null: the activity has to be started with a Serializable
		// WeiboItem under "weiboitem", or this line throws. The rest of the screen dereferences
		// weiboItem without checking it.
		weiboItem = (WeiboItem) it.getExtras().getSerializable("weiboitem");
		initializeView(WeiboDetailActivity.this);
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
		setTitle("微博内容");
		setLeftButton();
		userIcon = (ImageView) findViewById(R.id.tweet_profile_preview);
		tweetContent = (TextView) findViewById(R.id.tweet_message);
		nameTextView = (TextView) findViewById(R.id.tweet_profile_name);
		reTweetContent = (TextView) findViewById(R.id.tweet_oriTxt);
		reTweetWebView = (WebView) findViewById(R.id.tweet_upload_web2);
		tweetWebView = (WebView) findViewById(R.id.tweet_upload_web);
		tweetPicProgress = (ProgressBar) findViewById(R.id.progressBar1);
		reTweetPicProgress = (ProgressBar) findViewById(R.id.progressBar2);
		verifyImageView = (ImageView) findViewById(R.id.tweet_profile_previewV);
		reTweetRelative = (RelativeLayout) findViewById(R.id.RelativeLayout02);
		tweetRelative = (RelativeLayout) findViewById(R.id.RelativeLayout01);
		reTweetParentLinear = (LinearLayout) findViewById(R.id.src_text_block);
		timeTextView = (TextView) findViewById(R.id.tweet_updated);
		fromTextView = (TextView) findViewById(R.id.tweet_via);
		reTweetForwardImage = (ImageView) findViewById(R.id.iv_redirect_icon);
		reTweetForward = (TextView) findViewById(R.id.tweet_redirect_rt);
		reTweetCommentImage = (ImageView) findViewById(R.id.iv_comment_icon);
		reTweetComment = (TextView) findViewById(R.id.tweet_comment_rt);
		tweetForward = (TextView) findViewById(R.id.tv_retweet_count);
		tweetComment = (TextView) findViewById(R.id.tv_comment_count);
		tweetForward2 = (TextView) findViewById(R.id.tv_retweet_count2);
		tweetComment2 = (TextView) findViewById(R.id.tv_comment_count2);
		refreshBtn = (Button) findViewById(R.id.toolbar_refresh);
		commentBtn = (Button) findViewById(R.id.toolbar_comment);
		forwardBtn = (Button) findViewById(R.id.toolbar_forward);
		favoriteBtn = (Button) findViewById(R.id.toolbar_fav);
		moreBtn = (Button) findViewById(R.id.toolbar_more);
		floatScrollView = (FloatScrollView) findViewById(R.id.floatscrollview);
		rlFromAndDate = (RelativeLayout) findViewById(R.id.rlFromAndDate);
		rlFromAndDate2 = (RelativeLayout) findViewById(R.id.rlFromAndDate2);
		userLinear = (RelativeLayout) findViewById(R.id.tweet_profile);
		commentLinear = (LinearLayout) findViewById(R.id.comment_linear);

		userLinear.setOnClickListener(this);
		 // rlFromAndDate's top is relative to its parent, so the parent's top is added to get an
		 // offset one level further up, which is compared with the scroll position.
		 View parentTop=(View)rlFromAndDate.getParent();
		 floatScrollView.setOnScrollChangedListener(new FloatScrollView.OnScrollChangedListener() {
				// Stays 0 until the first scroll, so onSizeChanged does nothing before the user
				// has scrolled.
				int flag = 0;
				@Override
				public void onScrollChanged(View v, int l, int t, int oldl, int oldt) {
					//日期栏滚出可见区域后显示悬浮的日期栏
					flag = 1;
					// Example: if the date bar's top is 40 and its parent's top is 200, then once
					// scrollY reaches 240 the floating copy rlFromAndDate2 appears. Below 240 it
					// is hidden again.
					if(rlFromAndDate.getTop()+ parentTop.getTop() <= v.getScrollY()) {
						rlFromAndDate2.setVisibility(View.VISIBLE);
					} else {
						rlFromAndDate2.setVisibility(View.GONE);
					}
				}

				@Override
				public void onSizeChanged(View v, int w, int h, int oldw, int oldh) {
					// Repeats the scroll test after a layout size change, so the floating bar
					// stays correct when the content height changes.
					if(flag != 0)
					if(rlFromAndDate.getTop()+ parentTop.getTop() <= v.getScrollY()) {
						rlFromAndDate2.setVisibility(View.VISIBLE);
					} else {
						rlFromAndDate2.setVisibility(View.GONE);
					}
				}
				
			});
		refreshBtn.setOnClickListener(this);
		commentBtn.setOnClickListener(this);
		forwardBtn.setOnClickListener(this);
		favoriteBtn.setOnClickListener(this);
		moreBtn.setOnClickListener(this);
		// The order matters: the first loadData draws everything from the intent copy. Setting
		// isRefresh afterwards makes the redraw triggered by the fetched copy touch only the parts
		// that can change.
		isRefresh = false;
		loadData();
		isRefresh = true;
		if (isConnectNet()) {
			StatusesAPI statusesAPI = new StatusesAPI(HomeActivity.accessToken);
			// The answer reaches handler as weibo_get_weibo with a WeiboItem. An I/O failure or a
			// JSON parse failure sends the same code with a null obj, which ends in the failure
			// toast.
			statusesAPI.show(weiboItem.getId(), new RequestListener() {
				@Override
				public void onIOException(IOException e) {
					handler.sendEmptyMessage(R.id.weibo_get_weibo);
				}

				@Override
				public void onError(WeiboException e) {
					// The status code is boxed into obj as an Integer; handler unboxes it to
					// choose between clearing the login and showing a plain failure toast.
					handler.obtainMessage(R.id.weibo_exception, e.getStatusCode()).sendToTarget();
				}

				@Override
				public void onComplete(String response) {
					try {
						JSONObject js = new JSONObject(response);
						WeiboItem weiboItem = new Gson().fromJson(js.toString(), WeiboItem.class);
						Message message = handler.obtainMessage();
						message.what = R.id.weibo_get_weibo;
						message.obj = weiboItem;
						handler.sendMessage(message);
					} catch (JSONException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(R.id.weibo_get_weibo);
					}
				}
			});
		} else {
			showToast(R.string.common_net_null);
			cancelProgress();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tweet_profile://头像
			Intent intent = new Intent("com.teltafen.activity.UserInfoActivity");
			// The user's id string is handed to UserInfoActivity as "weiboID"; this assumes the
			// post has a user.
			intent.putExtra("weiboID", weiboItem.getUser().getIdstr());
			startActivity(intent);
			break;
		case R.id.toolbar_refresh://刷新
			// The refresh uses the same fetch as initializeView. handler's weibo_get_weibo branch
			// either redraws, which cancels the progress, or cancels it with a toast.
			isRefresh = true;
			showProgress();
			if (weiboItem != null) {
				if (isConnectNet()) {
					StatusesAPI statusesAPI = new StatusesAPI(HomeActivity.accessToken);
					statusesAPI.show(weiboItem.getId(),new RequestListener() {
								@Override
								public void onIOException(IOException e) {
									handler.sendEmptyMessage(R.id.weibo_get_weibo);
								}
								@Override
								public void onError(WeiboException e) {
									handler.obtainMessage(R.id.weibo_exception, e.getStatusCode()).sendToTarget();
								}
								@Override
								public void onComplete(String response) {
									try {
										JSONObject js = new JSONObject(response);
										WeiboItem weiboItem = new Gson().fromJson(js.toString(),WeiboItem.class);
										Message message = handler.obtainMessage();
										message.what = R.id.weibo_get_weibo;
										message.obj = weiboItem;
										handler.sendMessage(message);
									} catch (JSONException e) {
										e.printStackTrace();
										handler.sendEmptyMessage(R.id.weibo_get_weibo);
									}
								}
							});
				} else {
					showToast("当前没有网络连接，请重试");
					cancelProgress();
				}
			} else {
				showToast("你要访问的页面不存在或已被删除！");
				cancelProgress();
			}
			break;
		case R.id.toolbar_comment://评论
			Intent commentIntent = new Intent("com.teltafen.activity.NewWeiboActivity");
			// Type 1 opens the editor for a comment on this post, with empty starting text.
			commentIntent.putExtra("type", 1);
			commentIntent.putExtra("id", weiboItem.getIdstr());
			commentIntent.putExtra("status", "");
			startActivity(commentIntent);
			break;
		case R.id.toolbar_forward://转发
			Intent forwardIntent = new Intent("com.teltafen.activity.NewWeiboActivity");
			forwardIntent.putExtra("type", 2);
			forwardIntent.putExtra("id", weiboItem.getIdstr());
			// Only when the shown post is itself a repost does the editor get the current text
			// chained in. For example, user "abc" with text "hi" gives "//@abc：hi".
			if(weiboItem.getUser()!=null&&weiboItem.getRetweeted_status()!=null){
				forwardIntent.putExtra("status", "//@" + weiboItem.getUser().getScreen_name() + "：" + weiboItem.getText());
			}else{
				forwardIntent.putExtra("status", "");
			}
			startActivity(forwardIntent);
			break;
		case R.id.toolbar_fav://收藏
			// The favorite result comes back through favo_weibo. API errors also use favo_weibo
			// rather than weibo_exception, so they only produce the favorite failure toast.
			if (isConnectNet()) {
				showProgress();
				FavoritesAPI favoritesAPI = new FavoritesAPI(HomeActivity.accessToken);
				favoritesAPI.create(weiboItem.getId(), new RequestListener() {
					@Override
					public void onIOException(IOException e) {
						handler.sendEmptyMessage(R.id.favo_weibo);
					}

					@Override
					public void onError(WeiboException e) {
						handler.sendEmptyMessage(R.id.favo_weibo);
					}

					@Override
					public void onComplete(String response) {
						try {
							JSONObject js = new JSONObject(response);
							WeiboItem weiboItem = new Gson().fromJson(js.toString(), WeiboItem.class);
							Message message = handler.obtainMessage();
							message.what = R.id.favo_weibo;
							message.obj = weiboItem;
							handler.sendMessage(message);
						} catch (JSONException e) {
							e.printStackTrace();
							handler.sendEmptyMessage(R.id.favo_weibo);
						}
					}
				});
			} else {
				showToast(R.string.common_net_null);
			}
			break;
		case R.id.toolbar_more://更多
			showToast("更多功能，敬请期待");
			break;
		}
		// Runs after every case, including the ones that started another activity.
		super.onClick(v);
	}
	
	/**
	 * The SDK listeners post here instead of touching views directly, so the UI work below runs on
	 * the thread that created the activity.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case R.id.weibo_get_weibo:
				WeiboItem weiboItem = (WeiboItem) msg.obj;
				// A fetched item replaces the field, which loadData redraws from. Without one (a
				// network error or an unparsable answer) the spinner stops with the failure toast.
				if (weiboItem != null) {
					WeiboDetailActivity.this.weiboItem = weiboItem;
					loadData();
				} else {
					cancelProgress();
					showToast("微博加载失败");
				}
				break;
			case R.id.weibo_get_comments:
				List<Comment> comments = (List<Comment>) msg.obj;
				// A null list only stops the spinner. Otherwise the old rows are removed first,
				// because every loadData call fetches comments again and would otherwise append
				// duplicates.
				if (comments == null) {
					cancelProgress();
				} else {
					commentLinear.removeAllViews();
					for (Comment comment : comments) {
						loadComment(comment);
					}
				}
				break;
			case R.id.favo_weibo:
				cancelProgress();
				WeiboItem favoWeiboItem = (WeiboItem) msg.obj;
				if (favoWeiboItem != null) {
					showToast("微博收藏成功");
				} else {
					showToast("微博收藏失败");
				}
				break;
			case R.id.weibo_exception:
				cancelProgress();
				// Only the weibo_get_weibo listeners send this code, always with an Integer obj.
				int statusCode = (Integer) msg.obj;
				switch (statusCode) {
				// Every code from 21322 to 21331 falls through to the same branch, which clears
				// the stored login and closes the screen. Any other code shows the failure toast.
				case 21322:
					
				case 21323:
					
				case 21324:
					
				case 21325:
					
				case 21326:
					
				case 21327:
					
				case 21328:
					
				case 21329:
					
				case 21330:
					
				case 21331:
					
					// Each of the four login keys is cleared with its own edit and commit.
					sharedPreferences.edit().putString("uid", "").commit();
					sharedPreferences.edit().putString("token", "").commit();
					sharedPreferences.edit().putString("expires_in", "0").commit();
					sharedPreferences.edit().putLong("statuses_count", 0l).commit();
					showToast("授权失败，请重新登录");
					// The screen closes after the stored login is wiped.
					finish();
					break;
				default:
					showToast("微博加载失败");
					break;
				}
				break;
			}
		}

	};

	@Override
	public void loadData() {
		super.loadData();
		// The spinner is stopped before drawing, whether this call came from initializeView or
		// from a fetched copy.
		cancelProgress();
		if (!isRefresh) {
			if (weiboItem.getUser() != null) {
				if (!TextUtils.isEmpty(weiboItem.getUser().getProfile_image_url())) {
					String url = weiboItem.getUser().getProfile_image_url();
					userIcon.setTag(url);
					imageLoaderUtil.loadImage(url,true,userIcon);
				}
				if (!TextUtils.isEmpty(weiboItem.getUser().getName())) {
					nameTextView.setText(weiboItem.getUser().getName());
				}
				// The verified flag sets the badge's visibility first; the verified_type switch
				// below may then override it. For example, verified false with type 3 still ends
				// visible with the blue badge.
				if (weiboItem.getUser().isVerified()) {
					verifyImageView.setVisibility(View.VISIBLE);
				} else {
					verifyImageView.setVisibility(View.INVISIBLE);
				}
				switch (weiboItem.getUser().getVerified_type()) {
				case -1:
					verifyImageView.setImageDrawable(null);
					verifyImageView.setVisibility(View.INVISIBLE);
					break;
				case 0:
					verifyImageView.setVisibility(View.VISIBLE);
					break;
				// Type 1 keeps whatever visibility the verified flag chose, and the drawable from
				// the layout.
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
			if (!TextUtils.isEmpty(weiboItem.getText())) {
				
				// The same SpannableString is passed through the topic, mention and link patterns
				// in turn before it is shown.
				SpannableString spannabletweet = new SpannableString(weiboItem.getText());
				HighLightUtil.hightLight(Pattern.compile(TOPIC_),spannabletweet,this);
				HighLightUtil.hightLight(Pattern.compile(NAME_),spannabletweet,this);
				HighLightUtil.hightLight(Pattern.compile(URL_),spannabletweet,this);
				tweetContent.setText(spannabletweet);
			} else {
				tweetContent.setText("");
			}
			// The picture loads in a WebView with single-column layout. When the post has no
			// picture URL, the container keeps its layout visibility.
			if (!TextUtils.isEmpty(weiboItem.getBmiddle_pic())) {
				String url = weiboItem.getBmiddle_pic();
				tweetRelative.setVisibility(View.VISIBLE);
				tweetWebView.setVisibility(View.VISIBLE);
				WebSettings ws = tweetWebView.getSettings();   
				ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN );  
				     
				tweetWebView.setWebChromeClient(new WebChromeClient() { 

					@Override
					public void onProgressChanged(WebView view, int newProgress) {
						tweetPicProgress.setProgress(newProgress);
						
						// The progress bar stays visible until the page reports 100, then it is
						// removed from the layout.
						if(newProgress!=100){
							tweetPicProgress.setVisibility(View.VISIBLE);
						}else{
							tweetPicProgress.setVisibility(View.GONE);
						}
					}   
				}); 
				tweetWebView.loadUrl(url);
			}
			if (!TextUtils.isEmpty(weiboItem.getCreated_at())) {
				// "HH" is the 24-hour clock, so 14:05 shows as 14:05.
				timeTextView.setText(new SimpleDateFormat("HH:mm").format(new Date(
						weiboItem.getCreated_at())));
			}
			if (!TextUtils.isEmpty(weiboItem.getSource())) {
				try{
					// Extracts the inner text of the source markup. For example, <a
					// href="x">Android</a> gives "Android", shown as "来自：Android". If there is no
					// match, the field keeps its previous text.
					Pattern pattern = Pattern.compile("<[^>]*>(.*)</[^>]*>");
					Matcher matcher = pattern.matcher(weiboItem.getSource());
					if (matcher.find()) {
						fromTextView.setText("来自：" + matcher.group(1));
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		// The counts are written to both the inline bar and its floating copy, so either one shows
		// the same numbers.
		tweetComment.setText("评论："+weiboItem.getComments_count());
		tweetForward.setText("转发："+weiboItem.getReposts_count());
		tweetComment2.setText("评论："+weiboItem.getComments_count());
		tweetForward2.setText("转发："+weiboItem.getReposts_count());
		if (weiboItem.getRetweeted_status() != null) {//处理转发微博
			reTweetParentLinear.setVisibility(View.VISIBLE);
			reTweetRelative.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(weiboItem.getRetweeted_status().getText())) {//处理转发微博内容
				// The repost text gets an "@name：" prefix only when the reposted author has a
				// screen name; otherwise the bare text is highlighted.
				if(weiboItem.getRetweeted_status().getUser()!=null 
						&& !TextUtils.isEmpty(weiboItem.getRetweeted_status().getUser().getScreen_name())){
					SpannableString spannableRetweet = new SpannableString("@"+
							weiboItem.getRetweeted_status().getUser().getScreen_name()+"："+
									weiboItem.getRetweeted_status().getText());
					HighLightUtil.hightLight(Pattern.compile(TOPIC_),spannableRetweet,this);
					HighLightUtil.hightLight(Pattern.compile(NAME_),spannableRetweet,this);
					HighLightUtil.hightLight(Pattern.compile(URL_),spannableRetweet,this);
					reTweetContent.setText(spannableRetweet);
				}else{
					SpannableString spannableRetweet = new SpannableString(
							weiboItem.getRetweeted_status().getText());
					HighLightUtil.hightLight(Pattern.compile(TOPIC_),spannableRetweet,this);
					HighLightUtil.hightLight(Pattern.compile(NAME_),spannableRetweet,this);
					HighLightUtil.hightLight(Pattern.compile(URL_),spannableRetweet,this);
					reTweetContent.setText(spannableRetweet);
				}
			} else {
				reTweetContent.setText("");
			}
			// The repost picture is loaded only on the first pass, like the main picture.
			if (!isRefresh) {//处理转发内容图片
				if (!TextUtils.isEmpty(weiboItem.getRetweeted_status().getBmiddle_pic())) {
					reTweetWebView.setVisibility(View.VISIBLE);
					String url = weiboItem.getRetweeted_status().getBmiddle_pic();
					WebSettings ws = reTweetWebView.getSettings();   
					ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN );  
					     
					reTweetWebView.setWebChromeClient(new WebChromeClient() {

						@Override
						public void onProgressChanged(WebView view, int newProgress) {
							reTweetPicProgress.setProgress(newProgress);
							if(newProgress!=100){
								reTweetPicProgress.setVisibility(View.VISIBLE);
							}else{
								reTweetPicProgress.setVisibility(View.GONE);
							}
						}   
					}); 
					reTweetWebView.loadUrl(url);
				} else {
					reTweetWebView.setVisibility(View.GONE);
				}
			} 
			long reTweetedCommentsCount = weiboItem.getRetweeted_status().getComments_count();
			// A zero count hides the icon and clears the number. For example, 0 comments shows
			// nothing, while 5 shows the icon and "5".
			if (reTweetedCommentsCount == 0) {
				reTweetCommentImage.setVisibility(View.INVISIBLE);
				reTweetComment.setText("");
			} else {
				reTweetCommentImage.setVisibility(View.VISIBLE);
				reTweetComment.setText(reTweetedCommentsCount + "");
			}
			long reTweetedForwardsCount = weiboItem.getRetweeted_status().getReposts_count();
			if (reTweetedForwardsCount == 0) {
				reTweetForwardImage.setVisibility(View.INVISIBLE);
				reTweetForward.setText("");
			} else {
				reTweetForwardImage.setVisibility(View.VISIBLE);
				reTweetForward.setText(reTweetedForwardsCount + "");
			}
		} else {
			// Without a repost, both repost containers are removed from the layout.
			reTweetParentLinear.setVisibility(View.GONE);
			reTweetRelative.setVisibility(View.GONE);
		}
		if (isConnectNet()) {
			CommentsAPI commentsAPI = new CommentsAPI(HomeActivity.accessToken);
			// The id bounds are 0, and 20 and 1 are passed in the SDK's count and page positions,
			// with the author filter set to ALL.
			commentsAPI.show(weiboItem.getId(), 0l, 0l, 20, 1, WeiboAPI.AUTHOR_FILTER.ALL, new RequestListener() {
				@Override
				public void onIOException(IOException e) {
				}

				@Override
				public void onError(WeiboException e) {
				}

				@Override
				public void onComplete(String response) {
					try {
						JSONObject js = new JSONObject(response);
						// If the answer has no "comments" array, the JSONException is caught and
						// no message is sent.
						JSONArray jsonArray = js.getJSONArray("comments");
						List<Comment> comments = new Gson().fromJson(jsonArray.toString(),new TypeToken<List<Comment>>() {}.getType());
						Message message = handler.obtainMessage();
						message.what = R.id.weibo_get_comments;
						message.obj = comments;
						handler.sendMessage(message);
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			});
		} else {
			showToast(R.string.common_net_null);
			cancelProgress();
		}
	}
	/**
	 * 
	 * 加载评论内容
	 * 
	 * @param comment
	 */
	private void loadComment(Comment comment) {
		// The row is inflated without a parent and then added to commentLinear at the end.
		RelativeLayout commentView = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.cmtitemview, null);
		ImageView icon = (ImageView) commentView.findViewById(R.id.cmtitem_portrait);
		ImageView v = (ImageView) commentView.findViewById(R.id.cmtitem_portrait_mask);
		TextView timeText = (TextView) commentView.findViewById(R.id.tvItemCmtDate);
		TextView nickName = (TextView) commentView.findViewById(R.id.tvItemCmtNickname);
		ImageView cmtBtn = (ImageView) commentView.findViewById(R.id.cmtitem_imgbtn);
		TextView cmtContent = (TextView) commentView.findViewById(R.id.tvItemCmtContent);
		// The badge follows the same verified flag and verified_type rules as the post header.
		if (comment.getUser() != null) {
			User user = comment.getUser();
			String imgUrl = user.getProfile_image_url();
			if (!TextUtils.isEmpty(imgUrl)) {
				icon.setTag(imgUrl);
				// This uses the two-argument loadImage, unlike the author avatar in loadData,
				// which passes true as an extra argument.
				imageLoaderUtil.loadImage(imgUrl,icon);
			}
			nickName.setText(user.getScreen_name());
			if (user.isVerified()) {
				v.setVisibility(View.VISIBLE);
			} else {
				v.setVisibility(View.INVISIBLE);
			}
			switch (user.getVerified_type()) {
			case -1:
				v.setImageDrawable(null);
				v.setVisibility(View.INVISIBLE);
				break;
			case 0:
				v.setVisibility(View.VISIBLE);
				break;
			case 1:
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				v.setImageDrawable(getResources().getDrawable(R.drawable.v_blue));
				v.setVisibility(View.VISIBLE);
				break;
			case 220:
				v.setImageDrawable(getResources().getDrawable(R.drawable.v_red));
				v.setVisibility(View.VISIBLE);
				break;
			default:
				v.setImageDrawable(null);
				v.setVisibility(View.INVISIBLE);
				break;
			}
		}
		
		if (!TextUtils.isEmpty(comment.getCreated_at())) {
			// As in the header, only the HH:mm time of the comment is shown.
			timeText.setText(new SimpleDateFormat("HH:mm").format(new Date(comment.getCreated_at())));
		}
		if (!TextUtils.isEmpty(comment.getText())) {
			cmtContent.setText(comment.getText());
		} else {
			cmtContent.setText("");
		}
		cmtBtn.setVisibility(View.INVISIBLE);
		// Rows are appended, so they appear in the order of the list handler received.
		commentLinear.addView(commentView);
	}
}
