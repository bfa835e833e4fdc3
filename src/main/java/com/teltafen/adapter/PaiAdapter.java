/*
 * Binds a list of PaiPaging entries to list rows, one row per entry in list order. getView
 * inflates the itemview layout only when no recycled row is offered. It caches that row's subviews
 * in a ViewHolder stored as the row's tag, then fills the name, portrait, text and start time from
 * the entry at that position. The list is kept by reference, so getCount and getView always read
 * its current contents.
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
import com.teltafen.type.PaiPaging;
import com.teltafen.util.ImageLoaderUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Description 校友帮Adpater
 */
public class PaiAdapter extends BaseAdapter {

	private Context context;
	private ImageLoaderUtil imageLoaderUtil;
	private LayoutInflater mInflater;

	/**
	 * The list is shared with the caller, not copied. If the caller shrinks it without the list
	 * view refreshing, getView can ask for a position past the end and get throws
	 * IndexOutOfBoundsException.
	 */
	private List<PaiPaging> paiList;

	private boolean mBusy = false;


	public PaiAdapter(Context mContext, List<PaiPaging> currentList,ImageLoaderUtil imageLoaderUtil) {
		paiList = currentList;
		context = mContext;
		mInflater = LayoutInflater.from(mContext);
		this.imageLoaderUtil=imageLoaderUtil;
	}

	@Override
	public int getCount() {
		return paiList.size();
	}

	@Override
	public Object getItem(int position) {
		return paiList.get(position);
	}

	/**
	 * The id is just the position, so it does not follow an entry. After an insert at the front,
	 * the entry that was at row 3 reports id 4.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A fresh row pays for one inflation and sixteen findViewById lookups. A recycled convertView
	 * skips both by reading its ViewHolder back from the tag.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// The layout is inflated with no parent, so the inflater does not apply layout params
			// from the root of itemview.
			convertView = mInflater.inflate(R.layout.itemview, null);
			holder = new ViewHolder();

			holder.name = (TextView) convertView
					.findViewById(R.id.tvItemName);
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
		// Each view touched below is set on every path, so a recycled row does not keep the
		// previous entry's name, text or time.
		PaiPaging item = paiList.get(position);
		holder.name.setText(item.getScreenName());
		String url = item.getImgUrlsmall();
		// All three branches show the portrait placeholder first, so a row with no small image url
		// never shows the portrait bound to it before.
		if (!TextUtils.isEmpty(url)) {
			// This branch tags the icon with the url, hands it to the loader and clears the name
			// tag. The other branch clears the icon tag and stores this adapter on the name view
			// without starting a load.
			if (!mBusy) {
				holder.icon.setTag(url);
				holder.icon.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.portrait));
				imageLoaderUtil.loadImage(url, true,
						holder.icon);
				holder.name.setTag(null);
			} else {
				holder.icon.setTag(null);
				holder.icon.setImageDrawable(context.getResources()
						.getDrawable(R.drawable.portrait));
				holder.name.setTag(this);
			}
		} else {
			holder.icon.setImageDrawable(context.getResources().getDrawable(
					R.drawable.portrait));
			holder.name.setTag(null);
		}
		
		if (!TextUtils.isEmpty(item.getPaiInfo())) {
			holder.text.setText(item.getPaiInfo());

		} else {
			holder.text.setText("");
		}
		// 取消图片转发
		holder.tweetPic.setVisibility(View.GONE);
		
		// The begin date is parsed with the Date(String) constructor, which throws
		// IllegalArgumentException on text it cannot read. The result is shown as year/month/day
		// with 24-hour time, in the default time zone.
		if (!TextUtils.isEmpty(item.getBeginDate())) {
			 String time = item.getBeginDate();
			 SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			 Date date = new Date(time);
			 holder.time.setText(format.format(date));

			} else {
				holder.time.setText("");
			}
		
		return convertView;
	}

	public void isBusy(boolean isBusy) {
	}

	/**
	 * Holds a row's subviews after a single lookup. getView here writes only name, icon, text,
	 * time and tweetPic.
	 */
	public class ViewHolder {
		public TextView name;
		public ImageView icon;
		TextView text;
		TextView time;
		TextView from; // 转发来源
		ImageView redirectPic; // 展示转发自己缩略图
		ImageView commentPic; // 展示转发自己缩略图
		TextView redirectText; // 展示转发自己内容
		TextView commentText; // 展示转发自己内容
		public ImageView tweetPic; // 展示图片列表（最多显示两张图片）
		public ImageView retweetPic; // 转发自己展示图片列表（最多显示两张图片）
		TextView subContent; // 非搜索状态显示子Activity内容
		LinearLayout subLinear;
		ImageView v;
		ImageView vRed;
		ImageView pic;
	}

}
