/*
 * Shows a list of PagingHufen users in fansitemview rows, each with the name, the getDaxue text, a
 * portrait and a follow button. Pressing the button sends a friendship-create request through the
 * Weibo SDK's FriendshipsAPI with the shared access token. The outcome reaches the caller only as
 * a Message on the supplied Handler, whose what field separates success, I/O failure and API
 * error.
 */
package com.teltafen.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.net.RequestListener;
import com.teltafen.activity.R;
import com.teltafen.type.PagingHufen;
import com.teltafen.util.ImageLoaderUtil;

import java.io.IOException;
import java.util.List;

public class MyFansAdapter extends BaseAdapter {
	private List<PagingHufen> users;
	private LayoutInflater mInflater;
	private Context context;
	private ImageLoaderUtil imageLoaderUtil;
	/**
	 * Receives the outcome of each follow request; what is one of three resource ids and obj
	 * carries the response string or the exception.
	 */
	private Handler handler;
	private Oauth2AccessToken accessToken;

	public MyFansAdapter(Context context, List<PagingHufen> currentList,
			ImageLoaderUtil imageLoaderUtil, Handler handler,
			Oauth2AccessToken accessToken) {
		this.users = currentList;
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.imageLoaderUtil = imageLoaderUtil;
		this.handler = handler;
		this.accessToken = accessToken;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.fansitemview, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tvItemName);
			holder.icon = (ImageView) convertView
					.findViewById(R.id.ivItemPortrait);
			holder.text = (TextView) convertView
					.findViewById(R.id.tvItemSummary);
			holder.button = (TextView) convertView
					.findViewById(R.id.ivAttendBtn);
			holder.v = (ImageView) convertView.findViewById(R.id.ivItemV);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Name and summary are set unconditionally, so each bind overwrites the reused row's
		// previous values.
		final PagingHufen user = users.get(position);
		holder.name.setText(user.getScreenName());
		holder.text.setText(user.getDaxue());

		// With a URL the icon is tagged and loadImage is called without a placeholder first; with
		// none the tag is cleared and the placeholder portrait set.
		if (!TextUtils.isEmpty(user.getImgUrlsmall())) {
			String imgUrlSmall = user.getImgUrlsmall();
			Log.e("getImgUrlsmall=====", user.getImgUrlsmall());
			holder.icon.setTag(imgUrlSmall);
			imageLoaderUtil.loadImage(imgUrlSmall, true, holder.icon);
		} else {
			holder.icon.setTag(null);
			holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
		}

		// Background and label are reset on every bind, so a reused row starts in the add-follow
		// state whatever was pressed on it before.
		holder.button.setBackgroundDrawable(context.getResources()
				.getDrawable(R.drawable.userinfo_add_attention));
		holder.button.setText("加关注");

		// A new listener is attached on each bind and captures this bind's user, replacing the one
		// left by the row's previous occupant.
		holder.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("CreateFriends", user.getWeiboID());
				FriendshipsAPI friendshipsAPI = new FriendshipsAPI(accessToken);
				// Long.valueOf throws NumberFormatException if the stored Weibo id is not a
				// decimal number, in which case create is not reached.
				friendshipsAPI.create(Long.valueOf(user.getWeiboID()),
						user.getScreenName(), new RequestListener() {
							@Override
							public void onIOException(IOException e) {
								Log.e("IOException=====", String.valueOf(e.getMessage()));
								// obtainMessage takes a message from the global pool bound to this
								// handler; sendMessage delivers it on the handler's own looper
								// thread, whatever thread the SDK runs this callback on.
								Message message = handler.obtainMessage();
								message.what = R.id.user_create_ioexception;
								message.obj = e;
								handler.sendMessage(message);
							}

							@Override
							public void onError(WeiboException e) {
								Log.e("WeiboException=====", e.getMessage());
								Message message = handler.obtainMessage();
								message.what = R.id.user_create_weiboexception;
								message.obj = e;
								handler.sendMessage(message);
							}

							@Override
							public void onComplete(String response) {
								Log.e("WeiboException=====", response);
								Message message = handler.obtainMessage();
								message.what = R.id.user_create;
								message.obj = response;
								handler.sendMessage(message);
							}
						});
			}
		});
		return convertView;
	}

	public class ViewHolder {
		public TextView name;
		public ImageView icon;
		TextView text;
		ImageView v;
		TextView button;
	}
}
