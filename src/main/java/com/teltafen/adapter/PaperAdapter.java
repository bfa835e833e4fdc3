/*
 * Shows a list of YY_PagingFriendMessageList entries as rows built from the same itemview layout,
 * one row per entry in list order. Rows are recycled through a ViewHolder kept as the row's tag,
 * so the lookups run once per inflated row. Each bind writes only the entry's message into the
 * content text view.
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
import com.teltafen.type.YY_PagingFriendMessageList;
import com.teltafen.util.ImageLoaderUtil;

import java.util.List;

/**
 * @Description 校友帮Adpater
 */
public class PaperAdapter extends BaseAdapter {

	private Context context;
	private ImageLoaderUtil imageLoaderUtil;
	private LayoutInflater mInflater;
	private static final String IMAGE_PRE_SMALL = "http://files.example/Weibo/weiboAlumni/fileImg/s";
	/**
	 * The list is shared with the caller, not copied. getCount and getView read it on every call,
	 * so a shrink the list view has not seen can make get throw IndexOutOfBoundsException.
	 */
	private List<YY_PagingFriendMessageList> papers;
	private boolean mBusy = false;

	public PaperAdapter(Context mContext, List<YY_PagingFriendMessageList> currentList,
			ImageLoaderUtil imageLoaderUtil) {
		papers = currentList;
		context = mContext;
		mInflater = LayoutInflater.from(mContext);
		this.imageLoaderUtil = imageLoaderUtil;
	}

	@Override
	public int getCount() {
		return papers.size();
	}

	@Override
	public Object getItem(int position) {
		return papers.get(position);
	}

	/**
	 * The id equals the position, so the entry at row 5 reports id 5 until the list order changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A null convertView means a fresh row: it is inflated without a parent, and its sixteen
	 * subviews are looked up once and cached. Otherwise the cached holder is read back from the
	 * tag.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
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
		// Only the content text is bound. A null or empty message becomes an empty string, so a
		// recycled row drops the previous entry's message. Every other view keeps what the layout
		// or an earlier bind left there.
		YY_PagingFriendMessageList paper = papers.get(position);

		if (!TextUtils.isEmpty(paper.getMessage())) {
			holder.text.setText(paper.getMessage());

		} else {
			holder.text.setText("");
		}

		return convertView;
	}

	public void isBusy(boolean isBusy) {
	}

	/**
	 * Holds a row's subviews after one lookup. getView here writes only text.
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
