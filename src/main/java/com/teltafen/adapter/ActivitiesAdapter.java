/*
 * Binds a list of PagingActivities records to rows of the shared itemview layout for an
 * AdapterView. getView reuses a recycled row when one is passed in, looking up its child views
 * only once and caching them in a ViewHolder stored as the row's tag. Each bind writes the
 * poster's name, a portrait fetched through the shared ImageLoaderUtil, the activity text, the
 * city and a formatted time, and hides the upload picture.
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
import com.teltafen.type.PagingActivities;
import com.teltafen.util.ImageLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivitiesAdapter extends BaseAdapter {
	/**
	 * Held by reference, not copied; getCount and getView read it on every call, so after the
	 * caller changes the list it should call notifyDataSetChanged.
	 */
	private List<PagingActivities> activitiesList;
	private LayoutInflater mInflater;
	private Context context;
	/**
	 * Chooses the portrait branch in getView: false starts a load, true shows only the
	 * placeholder. Starts as false.
	 */
	private boolean mBusy = false;
	private ImageLoaderUtil imageLoaderUtil;

	public ActivitiesAdapter(Context context,
			List<PagingActivities> currentList,
			ImageLoaderUtil imageLoaderUtil) {
		this.activitiesList = currentList;
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.imageLoaderUtil = imageLoaderUtil;
	}

	@Override
	public int getCount() {
		return activitiesList.size();
	}

	@Override
	public Object getItem(int position) {
		return activitiesList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay with an item when the list is
		// reordered or items are inserted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means no row is available for reuse, so one is inflated and its
		// children found once; later binds of that row take the cached holder from its tag instead
		// of searching the view tree again.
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
		final PagingActivities item = activitiesList.get(position);

		holder.name.setText(item.getScreenName());

		String url = item.getImgUrlsmall();
		if (!TextUtils.isEmpty(url)) {
			// The icon is tagged with the URL it is about to receive and shows the placeholder
			// first, so a reused row does not keep the previous row's picture until loadImage
			// supplies the new one.
			if (!mBusy) {
				holder.icon.setTag(url);
				holder.icon
						.setImageDrawable(context.getResources().getDrawable(
								R.drawable.portrait));
				imageLoaderUtil.loadImage(url, true, holder.icon);
				holder.name.setTag(null);
			} else {
				// No load is started here: the icon tag is cleared and the name view's tag is set
				// to this adapter, while the other two branches reset that tag to null.
				holder.icon.setTag(null);
				holder.icon
						.setImageDrawable(context.getResources().getDrawable(
								R.drawable.portrait));
				holder.name.setTag(this);
			}
		} else {
			// Without a URL only the placeholder is shown; the icon's tag is left as an earlier
			// bind set it.
			holder.icon.setImageDrawable(context.getResources().getDrawable(
					R.drawable.portrait));
			holder.name.setTag(null);
		}
		// Text, city and time are written only when non-empty; otherwise the TextView keeps what
		// it showed on its last bind.
		if (!TextUtils.isEmpty(item.getAcitvitiesInfo())) {
			holder.text.setText(item.getAcitvitiesInfo());
		}

		// Hidden on every bind; nothing in this adapter makes it visible again.
		holder.tweetPic.setVisibility(View.GONE);

		if (!TextUtils.isEmpty(item.getCity())) {
			holder.from.setText("活动城市：" + item.getCity());
		}

		// The stored string is parsed by the Date(String) constructor, which throws
		// IllegalArgumentException for text it cannot parse, then printed in the default time zone
		// as year/month/day with 24-hour time.
		if (!TextUtils.isEmpty(item.getActivitiesDate())) {
			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy/MM/dd HH:mm:ss");
			holder.time.setText(formatter.format(new Date(item
					.getActivitiesDate())));
		}

		return convertView;
	}

	public void isBusy(boolean b) {
	}

	/**
	 * getView fills every field when a row is inflated, but afterwards writes only name, icon,
	 * text, time, from and tweetPic.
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
