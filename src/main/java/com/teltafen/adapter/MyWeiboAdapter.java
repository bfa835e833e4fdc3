/*
 * Binds a list of IndexPaging posts to rows of the shared itemview layout. Recycled rows are
 * reused with their child views cached in a ViewHolder kept as the row's tag. Each bind writes the
 * author's name and portrait, the post text, an optional uploaded thumbnail built from a
 * configurable base path, the posting time and the reply counter. Tapping the portrait starts the
 * user-info screen for that post's author through an intent carrying the author's weiboID.
 */
package com.teltafen.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltafen.activity.R;
import com.teltafen.type.IndexPaging;
import com.teltafen.util.ImageLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyWeiboAdapter extends BaseAdapter {
	/**
	 * Held by reference; getCount and getView read it on each call, so changes need
	 * notifyDataSetChanged.
	 */
	private List<IndexPaging> currentList;
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Picks the portrait branch in getView: false loads the image, true shows the placeholder
	 * only. Starts false.
	 */
	private boolean mBusy = false;
	private ImageLoaderUtil imageLoaderUtil;
	/**
	 * Base for upload thumbnails: the teltafen.files system property, or a built-in default when
	 * it is unset, followed by a fixed path ending in s. getView appends the record's image name,
	 * e.g. "abc.jpg" gives ".../fileImg/sabc.jpg". Read once per adapter instance.
	 */
	private final String IMAGE_PRE_SMALL = System.getProperty("teltafen.files", "http://alumni.example") + "/Weibo/weiboAlumni/fileImg/s";

	public MyWeiboAdapter(Context context, List<IndexPaging> currentList,
			ImageLoaderUtil imageLoaderUtil) {
		this.currentList = currentList;
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.imageLoaderUtil = imageLoaderUtil;
	}

	@Override
	public int getCount() {
		return currentList.size();
	}

	@Override
	public Object getItem(int position) {
		return currentList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Only a fresh row is inflated and searched; a reused row gets its cached holder from the
		// tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.itemview, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tvItemName);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.ivItemPortrait);
			holder.text = (TextView) convertView
					.findViewById(R.id.tvItemContent);
			holder.time = (TextView) convertView.findViewById(R.id.tvItemDate);
			holder.from = (TextView) convertView.findViewById(R.id.tweet_form);
			holder.redirectPic = (ImageView) convertView
					.findViewById(R.id.tweet_redirect_pic);
			holder.commentPic = (ImageView) convertView
					.findViewById(R.id.tweet_comment_pic);
			holder.redirectText = (TextView) convertView
					.findViewById(R.id.tweet_redirect);
			holder.commentText = (TextView) convertView
					.findViewById(R.id.tweet_comment);
			holder.tweetPic = (ImageView) convertView
					.findViewById(R.id.tweet_upload_pic1);
			holder.retweetPic = (ImageView) convertView
					.findViewById(R.id.tweet_upload_pic2);
			holder.subContent = (TextView) convertView
					.findViewById(R.id.tvItemSubContent);
			holder.subLinear = (LinearLayout) convertView
					.findViewById(R.id.subLayout);
			holder.v = (ImageView) convertView.findViewById(R.id.ivItemV);
			holder.vRed = (ImageView) convertView.findViewById(R.id.ivItemV2);
			holder.pic = (ImageView) convertView.findViewById(R.id.ivItemPic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final IndexPaging indexPaging = currentList.get(position);

		holder.name.setText(indexPaging.getScreenName());

		String url = indexPaging.getImgUrlsmall();
		if (!TextUtils.isEmpty(url)) {
			// The icon is tagged with its URL and shows the placeholder before loadImage, so a
			// reused row does not keep the last author's portrait.
			if (!mBusy) {
				holder.icon.setTag(url);
				holder.icon
						.setImageDrawable(context.getResources().getDrawable(
								R.drawable.portrait));
				imageLoaderUtil.loadImage(url, true, holder.icon);
				holder.name.setTag(null);
			} else {
				// Busy case: no load, the icon tag cleared and the name view tagged with this
				// adapter; the other branches reset that tag to null.
				holder.icon.setTag(null);
				holder.icon
						.setImageDrawable(context.getResources().getDrawable(
								R.drawable.portrait));
				holder.name.setTag(this);
			}
		} else {
			// No URL: placeholder only, the icon tag left as before.
			holder.icon.setImageDrawable(context.getResources().getDrawable(
					R.drawable.portrait));
			holder.name.setTag(null);
		}
		// Unlike the other adapters, text and time are cleared when empty, so a reused row shows
		// nothing rather than its previous content.
		if (!TextUtils.isEmpty(indexPaging.getMessage())) {
			holder.text.setText(indexPaging.getMessage());
		} else {
			holder.text.setText("");
		}

		String tweetUrl = indexPaging.getImgUrl();
		// The thumbnail is shown only when the record names an image; the view is tagged with the
		// full prefixed URL before loading, and hidden otherwise.
		if (!TextUtils.isEmpty(tweetUrl)) {
			holder.tweetPic.setVisibility(View.VISIBLE);
			holder.tweetPic.setTag(IMAGE_PRE_SMALL + tweetUrl);
			imageLoaderUtil.loadImage(IMAGE_PRE_SMALL + tweetUrl, true, holder.tweetPic);
		} else {
			holder.tweetPic.setVisibility(View.GONE);
		}

		// Date(String) parses the stored text, throwing IllegalArgumentException if it cannot, and
		// the result is printed in the default time zone as year/month/day with 24-hour time.
		if (!TextUtils.isEmpty(indexPaging.getAddDate())) {
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			holder.time.setText(formatter.format(new Date(indexPaging.getAddDate())));
		} else {
			holder.time.setText("");
		}

		// Zero hides the comment icon and count; any other value, e.g. 12, shows both with the
		// text "12". Both branches set both visibilities.
		if (indexPaging.getReplyCount() != 0) {
			holder.commentPic.setVisibility(View.VISIBLE);
			holder.commentText.setVisibility(View.VISIBLE);
			holder.commentText.setText(indexPaging.getReplyCount() + "");
		} else {
			holder.commentPic.setVisibility(View.GONE);
			holder.commentText.setVisibility(View.GONE);
		}

		// The listener is replaced on each bind and captures the current record. It starts an
		// implicit intent whose action is a fixed string, passing weiboID as the extra "weiboID";
		// an empty id does nothing.
		holder.icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(indexPaging.getWeiboID())) {
					Log.e("weiboID=====", indexPaging.getWeiboID());
					Intent intent = new Intent(
							"com.teltafen.activity.UserInfoActivity");
					intent.putExtra("weiboID", indexPaging.getWeiboID());
					context.startActivity(intent);
				}
			}
		});
		return convertView;
	}

	public void isBusy(boolean b) {
	}

	/**
	 * Every field is filled on inflation; getView later writes name, icon, text, tweetPic, time,
	 * commentPic and commentText.
	 */
	public class ViewHolder {
		public TextView name;
		public ImageView icon;
		public ImageView retweetPic;
		public ImageView tweetPic;
		ImageView pic;
		ImageView redirectPic;
		ImageView commentPic;
		TextView text;
		TextView time;
		TextView from;
		TextView redirectText;
		TextView commentText;
		TextView subContent;
		LinearLayout subLinear;
		ImageView v;
		ImageView vRed;
	}
}
