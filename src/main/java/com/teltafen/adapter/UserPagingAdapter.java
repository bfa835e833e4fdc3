/*
 * Binds a list of UsersPaging entries to rows showing name, getDaxue text and avatar, each with a
 * button that sends a follow request through FriendshipsAPI using the stored access token. The
 * request outcome is not shown in the row; each RequestListener callback packs the response string
 * or exception into a Message and sends it to the Handler passed in, which delivers it on that
 * Handler's thread.
 */
package com.teltafen.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.net.RequestListener;
import com.teltafen.activity.R;
import com.teltafen.type.UsersPaging;
import com.teltafen.util.ImageLoaderUtil;

import java.io.IOException;
import java.util.List;

public class UserPagingAdapter extends BaseAdapter {
	private List<UsersPaging> users;
	private LayoutInflater mInflater;
	private Context context;
	private Oauth2AccessToken accessToken;
	private ImageLoaderUtil imageLoaderUtil;
	private boolean mBusy=false;
	private Handler handler;

	/**
	 * The handler receives every follow result and the token authorizes every request, so both
	 * must be valid for as long as rows can be tapped.
	 */
	public UserPagingAdapter(Context context, List<UsersPaging> currentList,ImageLoaderUtil imageLoaderUtil,Handler handler,Oauth2AccessToken accessToken){
		this.users = currentList;
		this.context=context;
		this.mInflater=LayoutInflater.from(context);
		this.imageLoaderUtil=imageLoaderUtil;
		this.handler=handler;
		this.accessToken=accessToken;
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
			holder.icon = (ImageView) convertView.findViewById(R.id.ivItemPortrait);
			holder.text = (TextView) convertView.findViewById(R.id.tvItemSummary);
			holder.button=(TextView) convertView.findViewById(R.id.ivAttendBtn);
			holder.v=(ImageView) convertView.findViewById(R.id.ivItemV);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The row position picks the entry; the final local lets the click listener below send the
		// follow request for the user shown in that row.
		final UsersPaging user=users.get(position);
		holder.name.setText(user.getScreenName());
		holder.text.setText(user.getDaxue());
		// The tag is set to the URL before the load. With no URL the default portrait is set, so a
		// reused row does not keep an older avatar.
		if (!TextUtils.isEmpty(user.getImgUrlSmall())) {
			String url=user.getImgUrlSmall();
			holder.icon.setTag(url);
			imageLoaderUtil.loadImage(url, true, holder.icon);;
		}else {
			holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
		}
		// The button is reset to the add-follow drawable and text on every bind, whatever happened
		// to it in a reused row.
		holder.button.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.userinfo_add_attention));
		holder.button.setText("加关注");
		holder.button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("CreateFriends",user.getWeiboID());
				FriendshipsAPI friendshipsAPI=new FriendshipsAPI(accessToken);
				// The id string must parse as a long, or Long.valueOf throws NumberFormatException
				// inside the click handler.
				friendshipsAPI.create(Long.valueOf(user.getWeiboID()), user.getScreenName(), new RequestListener() {
					
					@Override
					public void onIOException(IOException e) {
						Log.e("IOException=====", String.valueOf(e.getMessage()));
						// The three outcomes are told apart by message.what:
						// user_create_ioexception and user_create_weiboexception carry the
						// exception, and user_create carries the response text.
						Message message=handler.obtainMessage();
						message.what=R.id.user_create_ioexception;
						message.obj=e;
						handler.sendMessage(message);
					}
					
					@Override
					public void onError(WeiboException e) {
						Log.e("WeiboException=====", e.getMessage());
						Message message=handler.obtainMessage();
						message.what=R.id.user_create_weiboexception;
						message.obj=e;
						handler.sendMessage(message);
					}
					
					@Override
					public void onComplete(String response) {
						Log.e("WeiboException=====", response);
						Message message=handler.obtainMessage();
						message.what=R.id.user_create;
						message.obj=response;
						handler.sendMessage(message);
					}
				});
			}
		});
		return convertView;
	}

	public class ViewHolder {
		public ImageView icon;
		public TextView name;
		TextView text;
		TextView button;
		ImageView v;
	}
}
