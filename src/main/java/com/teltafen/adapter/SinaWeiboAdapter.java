/*
 * Binds a list of Weibo posts to list rows: getView reuses each row's cached child views through a
 * ViewHolder and fills in the author, avatar, badge, text with highlighted topics, @names and
 * links, time, source, thumbnail, repost and comment counts, and an optional retweeted post. Image
 * loads go through the shared ImageLoaderUtil unless the busy flag set by isBusy is on, in which
 * case placeholders are shown instead. Tapping the avatar opens a user screen by intent, and
 * tapping either thumbnail opens a full-screen dialog with the larger picture.
 */
package com.teltafen.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weibo.sina.WeiboItem;
import com.teltafen.activity.R;
import com.teltafen.util.HighLightUtil;
import com.teltafen.util.ImageLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SinaWeiboAdapter extends BaseAdapter {
	/**
	 * Matches an '@' followed by any run of CJK ideographs, ASCII letters, digits, '_' or '-'; the
	 * run may be empty, so a lone '@' also matches.
	 */
	private static final String NAME = "@([\u4E00-\u9FA5A-Za-z0-9_-]*)";   
	/**
	 * Matches text wrapped in two '#' signs, such as "#Java#", where the inner text is at least
	 * one character and contains no '#', '|' or '.'.
	 */
	private static final String TOPIC = "#([^\\#|.]+)#"; 
	/**
	 * Matches an http or https link: a host of word characters and dots, an optional ":port",
	 * optional path segments, an optional query of name=value pairs and an optional '#' fragment.
	 */
	private static final String URL = "http[s]*://[[[^/:]&&[a-zA-Z_0-9]]\\.]+(:\\d+)?" +   
	               "(/[a-zA-Z_0-9]+)*(/[a-zA-Z_0-9]*([a-zA-Z_0-9]+\\.[a-zA-Z_0-9]+)*)?" +   
	               "(\\?(&?[a-zA-Z_0-9]+=[%[a-zA-Z_0-9]-]*)*)*(#[[a-zA-Z_0-9]|-]+)?";   
	private List<WeiboItem> weiboItems;// 动态信息流（Json信息）   
	private LayoutInflater mInflater;
	private Context context;
	private ImageLoaderUtil imageLoaderUtil;
	/**
	 * When true, getView shows placeholders and starts no image loads; toggled through isBusy.
	 */
	private boolean mBusy = false;
	
	/**
	 * Keeps the caller's list by reference, so the caller can change it and then notify the
	 * adapter.
	 */
	public SinaWeiboAdapter(Context context, List<WeiboItem> currentList,ImageLoaderUtil imageLoaderUtil){
		this.weiboItems = currentList;
		this.context=context;
		this.mInflater=LayoutInflater.from(context);
		this.imageLoaderUtil=imageLoaderUtil;
	}
	@Override
	public int getCount() {
		return weiboItems.size();
	}

	@Override
	public Object getItem(int position) {
		return weiboItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and its child views are looked up once and stored in the tag; a
		// recycled row gets them back from the tag, so every field below must be set or reset on
		// each call.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.itemview, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tvItemName);
			holder.icon = (ImageView) convertView.findViewById(R.id.ivItemPortrait);
			holder.text = (TextView) convertView.findViewById(R.id.tvItemContent);
			holder.time=(TextView) convertView.findViewById(R.id.tvItemDate);
			holder.from=(TextView) convertView.findViewById(R.id.tweet_form);
			holder.redirectPic=(ImageView) convertView.findViewById(R.id.tweet_redirect_pic);
			holder.commentPic=(ImageView) convertView.findViewById(R.id.tweet_comment_pic);
			holder.redirectText=(TextView) convertView.findViewById(R.id.tweet_redirect);
			holder.commentText=(TextView) convertView.findViewById(R.id.tweet_comment);
			holder.tweetPic=(ImageView) convertView.findViewById(R.id.tweet_upload_pic1);
			holder.retweetPic=(ImageView) convertView.findViewById(R.id.tweet_upload_pic2);
			holder.subContent=(TextView) convertView.findViewById(R.id.tvItemSubContent);
			holder.subLinear=(LinearLayout) convertView.findViewById(R.id.subLayout);
			holder.v=(ImageView) convertView.findViewById(R.id.ivItemV);
			holder.vRed=(ImageView) convertView.findViewById(R.id.ivItemV2);
			holder.pic=(ImageView) convertView.findViewById(R.id.ivItemPic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final WeiboItem weiboItem=weiboItems.get(position);
		// With no user, the name, avatar and badge views are not touched and keep whatever the
		// reused row last showed.
		if(weiboItem.getUser()!=null){
			if(!TextUtils.isEmpty(weiboItem.getUser().getScreen_name())){
				holder.name.setText(weiboItem.getUser().getScreen_name());
			}else{
				holder.name.setText("");
			}
			
			if (!TextUtils.isEmpty(weiboItem.getUser().getProfile_image_url())) {
				String url=weiboItem.getUser().getProfile_image_url();
				// While not busy, the URL goes into the view's tag before the load starts, and the
				// placeholder shows until the loader fills the view. While busy, the tag is
				// cleared and the name view's tag is set to this adapter to mark the row as having
				// a skipped load.
				if (!mBusy) {
					holder.icon.setTag(url);
					holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
					imageLoaderUtil.loadImage(url, true, holder.icon);
					holder.name.setTag(null);
				}else {
					holder.icon.setTag(null);
					holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
					holder.name.setTag(this);
				}
			}else {
				holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
				holder.name.setTag(null);
			}
			// The switch that follows sets visibility again for every verified_type, so the
			// badge's final state depends on that type.
			if(weiboItem.getUser().isVerified()){
				holder.v.setVisibility(View.VISIBLE);
			}else {
				holder.v.setVisibility(View.INVISIBLE);
			}
			// Type 220 gets the v_red drawable, 0 gets v, 1 through 7 get v_blue, and -1 or any
			// other value hides the badge and clears its image.
			switch (weiboItem.getUser().getVerified_type()){
			case -1:
				holder.v.setImageDrawable(null);
				holder.v.setVisibility(View.INVISIBLE);
				break;
			case 220:
				holder.v.setImageDrawable(context.getResources().getDrawable(R.drawable.v_red));
				holder.v.setVisibility(View.VISIBLE);
				break;
			case 0:
				holder.v.setVisibility(View.VISIBLE);
				holder.v.setImageDrawable(context.getResources().getDrawable(R.drawable.v));
				break;
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				holder.v.setImageDrawable(context.getResources().getDrawable(R.drawable.v_blue));
				holder.v.setVisibility(View.VISIBLE);
				break;
			default:
				holder.v.setImageDrawable(null);
				holder.v.setVisibility(View.INVISIBLE);
				break;
			}
		}

		// The three patterns are applied in turn, topics, then names, then links, to the same
		// spannable before it is set on the view.
		if(!TextUtils.isEmpty(weiboItem.getText())){
			SpannableString spannableString=new SpannableString(weiboItem.getText());
			HighLightUtil.hightLight(Pattern.compile(TOPIC), spannableString, context);
			HighLightUtil.hightLight(Pattern.compile(NAME), spannableString, context);
			HighLightUtil.hightLight(Pattern.compile(URL), spannableString, context);
			holder.text.setText(spannableString);
		}else {
			holder.text.setText("");
		}
		
		if(!TextUtils.isEmpty(weiboItem.getCreated_at())){
			// Parsed with the deprecated Date(String) constructor in the default time zone. "HH"
			// is the 24-hour clock, so 13:05 shows as "13:05".
			holder.time.setText(new SimpleDateFormat("HH:mm").format(new Date(weiboItem.getCreated_at())));
		}else {
			holder.time.setText("");
		}
		
		// Cleared first so that a reused row shows no stale source when parsing finds nothing.
		holder.from.setText("");
		if(!TextUtils.isEmpty(weiboItem.getSource())){
			try {
				// The greedy group takes the text from the first tag's end to the last closing
				// tag. '<a href="x">Android</a>' gives "来自：Android". With no match, or on an
				// exception, the field stays empty.
				Pattern pa = Pattern.compile("<[^>]*>(.*)</[^>]*>");  
				Matcher ma = pa.matcher(weiboItem.getSource());
				if (ma.find()) {  
					holder.from.setText("来自："+ma.group(1));  
				}
			} catch (Exception e) {
			}
		}
		
		// The thumbnail follows the same busy rule as the avatar, with a loading drawable as its
		// placeholder.
		if(!TextUtils.isEmpty(weiboItem.getThumbnail_pic())){
			holder.tweetPic.setVisibility(View.VISIBLE);
			String url=weiboItem.getThumbnail_pic();
			if (!mBusy) {
				holder.tweetPic.setTag(url);
				holder.tweetPic.setImageDrawable(context.getResources().getDrawable(R.drawable.preview_pic_loading));
				imageLoaderUtil.loadImage(url, true, holder.tweetPic);;
				holder.name.setTag(null);
			}else {
				holder.tweetPic.setTag(null);
				holder.tweetPic.setImageDrawable(context.getResources().getDrawable(R.drawable.preview_pic_loading));
				holder.name.setTag(this);
			}
			holder.pic.setVisibility(View.VISIBLE);
		}else {
			holder.tweetPic.setVisibility(View.GONE);
			holder.pic.setVisibility(View.GONE);
		}
		
		
		// A zero count hides both the icon and the number; otherwise the count is shown as text,
		// so 12 reposts shows "12".
		if(weiboItem.getReposts_count()!=0){
			holder.redirectPic.setVisibility(View.VISIBLE);
			holder.redirectText.setVisibility(View.VISIBLE);
			holder.redirectText.setText(weiboItem.getReposts_count()+"");
		}else {
			holder.redirectPic.setVisibility(View.GONE);
			holder.redirectText.setVisibility(View.GONE);
		}
		
		if(weiboItem.getComments_count()!=0){
			holder.commentPic.setVisibility(View.VISIBLE);
			holder.commentText.setVisibility(View.VISIBLE);
			holder.commentText.setText(weiboItem.getComments_count()+"");
		}else {
			holder.commentPic.setVisibility(View.GONE);
			holder.commentText.setVisibility(View.GONE);
		}

		// With a retweet, the author's name is prefixed when known, so user "abc" with text "hi"
		// becomes "@abc：hi", and the combined text is highlighted like the main text.
		if(weiboItem.getRetweeted_status()!=null){
			holder.subLinear.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(weiboItem.getRetweeted_status().getText())){
				if(weiboItem.getRetweeted_status().getUser()!=null&&!TextUtils.isEmpty(weiboItem.getRetweeted_status().getUser().getScreen_name())){
					SpannableString spannableRetweet=new SpannableString("@"+weiboItem.getRetweeted_status().getUser().getScreen_name()+"："+weiboItem.getRetweeted_status().getText());
					HighLightUtil.hightLight(Pattern.compile(TOPIC), spannableRetweet, context);
					HighLightUtil.hightLight(Pattern.compile(NAME), spannableRetweet, context);
					HighLightUtil.hightLight(Pattern.compile(URL), spannableRetweet, context);
					holder.subContent.setText(spannableRetweet);
				}else {
					SpannableString spannableRetweet=new SpannableString(weiboItem.getRetweeted_status().getText());
					HighLightUtil.hightLight(Pattern.compile(TOPIC), spannableRetweet, context);
					HighLightUtil.hightLight(Pattern.compile(NAME), spannableRetweet, context);
					HighLightUtil.hightLight(Pattern.compile(URL), spannableRetweet, context);
					holder.subContent.setText(spannableRetweet);
				}
			}else{
				holder.subContent.setText("");
			}

			if(!TextUtils.isEmpty(weiboItem.getRetweeted_status().getThumbnail_pic())){
				holder.retweetPic.setVisibility(View.VISIBLE);
				String url=weiboItem.getRetweeted_status().getThumbnail_pic();
				if (!mBusy) {
					holder.retweetPic.setTag(url);
					holder.retweetPic.setImageDrawable(context.getResources().getDrawable(R.drawable.preview_pic_loading));
					imageLoaderUtil.loadImage(url, true, holder.retweetPic);
					holder.name.setTag(null);
				}else {
					holder.retweetPic.setTag(null);
					holder.retweetPic.setImageDrawable(context.getResources().getDrawable(R.drawable.preview_pic_loading));
					holder.name.setTag(this);
				}
				// The retweet branch sets pic visibility again, so when a retweet is shown, pic
				// follows the retweet thumbnail rather than the main one.
				holder.pic.setVisibility(View.VISIBLE);
			}else{
				holder.retweetPic.setVisibility(View.GONE);
				holder.pic.setVisibility(View.GONE);
			}
		}else {
			holder.subLinear.setVisibility(View.GONE);
		}
		// Starts an activity through an implicit intent on an action string, passing the user's id
		// string as "weiboID".
		holder.icon.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(weiboItem.getUser()!=null){
					Intent intent = new Intent("com.teltafen.activity.UserInfoActivity");
					intent.putExtra("weiboID", weiboItem.getUser().getIdstr());
					context.startActivity(intent);
				}
			}
		});
		
		// Builds a dialog around the large-image layout, loads bmiddle_pic into it when present
		// and sizes the window to the full display; tapping the content dismisses it.
		holder.tweetPic.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.groupon_big_image, null);
				ImageView imageView=(ImageView) contentView.findViewById(R.id.groupon_big_imageview);
				if(!TextUtils.isEmpty(weiboItem.getBmiddle_pic())){
					String url=weiboItem.getBmiddle_pic();
					imageView.setTag(url);
					imageLoaderUtil.loadImage(url, imageView);
				}
				
				final Dialog dialog=new Dialog(context);
				dialog.setContentView(contentView);
				Window dialogWindow = dialog.getWindow();
				LayoutParams lp = dialogWindow.getAttributes();
				dialogWindow.setGravity(Gravity.CENTER_VERTICAL | Gravity.CLIP_VERTICAL);
				// The adapter's context must be an Activity here, or this cast throws
				// ClassCastException.
				Activity activity = (Activity) context;
			     WindowManager m = activity.getWindowManager();
			     Display d = m.getDefaultDisplay();
			     // The window sits 100 pixels down from its gravity position and covers the
			     // display's full width and height at full opacity.
			     lp.x = 0;
			     lp.y = 100; 
			     lp.width = d.getWidth(); 
			     lp.height = d.getHeight(); 
			     lp.alpha = 1.0f; 
				dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
				dialogWindow.setAttributes(lp);
				dialog.show();
				contentView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		});
		
		// Same dialog as for the main thumbnail, but it takes the large picture from the retweeted
		// post and checks that the retweet is still present.
		holder.retweetPic.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				View contentView = LayoutInflater.from(context).inflate(R.layout.groupon_big_image, null);
				ImageView imageView=(ImageView) contentView.findViewById(R.id.groupon_big_imageview);
				if(weiboItem.getRetweeted_status()!=null&&!TextUtils.isEmpty(weiboItem.getRetweeted_status().getBmiddle_pic())){
					imageView.setTag(weiboItem.getRetweeted_status().getBmiddle_pic());
					imageLoaderUtil.loadImage(weiboItem.getRetweeted_status().getBmiddle_pic(), imageView);;
				}
				
				final Dialog dialog=new Dialog(context);
				dialog.setContentView(contentView);
				Window dialogWindow = dialog.getWindow();
				LayoutParams lp = dialogWindow.getAttributes();
				dialogWindow.setGravity(Gravity.CENTER_VERTICAL | Gravity.CLIP_VERTICAL);
				Activity activity = (Activity) context;
			     WindowManager m = activity.getWindowManager();
			     Display d = m.getDefaultDisplay();
			     lp.x = 0;
			     lp.y = 100; 
			     lp.width = d.getWidth(); 
			     lp.height = d.getHeight(); 
			     lp.alpha = 1.0f; 
				dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
				dialogWindow.setAttributes(lp);
				dialog.show();
				contentView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		});
		return convertView;
	}
	
	/**
	 * Sets the flag read by later getView calls; rows already bound keep their current images
	 * until they are bound again.
	 */
	public void isBusy(boolean busy){
		this.mBusy=busy;
	}
	/**
	 * Caches a row's child views so that a reused row skips the findViewById lookups.
	 */
	public class ViewHolder {
		public ImageView icon;
		public TextView name;
		TextView time;
		TextView text;
		TextView from;
		TextView subContent;
		public ImageView tweetPic;
		public ImageView retweetPic;
		ImageView redirectPic;
		ImageView commentPic;
		TextView redirectText;
		TextView commentText;
		LinearLayout subLinear;
		ImageView v;
		ImageView vRed;
		ImageView pic;
	}
}
