/*
 * Binds a list of JobPaging records to rows of the shared itemview layout. A recycled row is
 * reused when passed in, with its child views cached once in a ViewHolder stored as the row's tag.
 * Each bind writes the poster's name, a portrait loaded through the shared ImageLoaderUtil, the
 * job message, city and posting time, hides the upload picture, and shows or hides the reply
 * counter depending on its value.
 */
package com.teltafen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltafen.activity.R;
import com.teltafen.type.JobPaging;
import com.teltafen.util.ImageLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JobPagingAdapter extends BaseAdapter {
	/**
	 * Kept by reference; getCount and getView read it on each call, so callers must call
	 * notifyDataSetChanged after editing it.
	 */
	private List<JobPaging> jobList;
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Selects the portrait branch in getView: false loads the image, true leaves only the
	 * placeholder. Initially false.
	 */
	private boolean mBusy = false;
	private ImageLoaderUtil imageLoaderUtil;

	public JobPagingAdapter(Context context, List<JobPaging> currentList,
			ImageLoaderUtil imageLoaderUtil) {
		this.jobList = currentList;
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.imageLoaderUtil = imageLoaderUtil;
	}

	@Override
	public int getCount() {
		return jobList.size();
	}

	@Override
	public Object getItem(int position) {
		return jobList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they are not stable across reordering or insertion.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflation and the findViewById lookups happen only for a fresh row; a reused row gets
		// its holder back from the tag.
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
		final JobPaging item = jobList.get(position);

		holder.name.setText(item.getScreenName());

		String url = item.getImgUrlsmall();
		if (!TextUtils.isEmpty(url)) {
			// Tagging the icon with its URL and setting the placeholder before loadImage means a
			// reused row never shows the old row's portrait in the meantime.
			if (!mBusy) {
				holder.icon.setTag(url);
				holder.icon
						.setImageDrawable(context.getResources().getDrawable(
								R.drawable.portrait));
				imageLoaderUtil.loadImage(url, true, holder.icon);
				holder.name.setTag(null);
			} else {
				// In the busy case nothing is loaded: the icon tag is cleared and the name view is
				// tagged with this adapter; the other branches set that tag back to null.
				holder.icon.setTag(null);
				holder.icon
						.setImageDrawable(context.getResources().getDrawable(
								R.drawable.portrait));
				holder.name.setTag(this);
			}
		} else {
			// With no URL the placeholder is shown and the icon's tag is left untouched.
			holder.icon.setImageDrawable(context.getResources().getDrawable(
					R.drawable.portrait));
			holder.name.setTag(null);
		}
		// Message, city and date are written only when non-empty; an empty value leaves whatever
		// the reused row showed before.
		if (!TextUtils.isEmpty(item.getMessage())) {
			holder.text.setText(item.getMessage());
		}

		// Hidden on every bind and never shown again by this adapter.
		holder.tweetPic.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(item.getJobCity())) {
			holder.from.setText("招聘城市：" + item.getJobCity());
		}

		// Date(String) parses the stored text and throws IllegalArgumentException if it cannot;
		// the result is printed in the default time zone as year/month/day with 24-hour time.
		if (!TextUtils.isEmpty(item.getAddDate())) {
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			holder.time.setText(formatter.format(new Date(item.getAddDate())));
		}

		// Zero hides both the comment icon and the count; any other value, e.g. 3, shows both with
		// the text "3", made by concatenating the number with an empty string. Both branches set
		// both visibilities, so no earlier row's state carries over.
		if (item.getReplyCount() != 0) {
			holder.commentPic.setVisibility(View.VISIBLE);
			holder.commentText.setVisibility(View.VISIBLE);
			holder.commentText.setText(item.getReplyCount() + "");
		} else {
			holder.commentPic.setVisibility(View.GONE);
			holder.commentText.setVisibility(View.GONE);
		}

		return convertView;
	}

	public void isBusy(boolean b) {
	}

	/**
	 * Every field is filled on inflation, though getView later writes only name, icon, text, time,
	 * from, tweetPic, commentPic and commentText.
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
