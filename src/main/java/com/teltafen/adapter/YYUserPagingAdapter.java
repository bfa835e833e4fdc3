/*
 * Binds a list of YY_PagingUsers to list rows, reusing each inflated row through a ViewHolder kept
 * in the row's tag. Each row shows the user's screen name, three school lines, a portrait and
 * three counters. The portrait is fetched through ImageLoaderUtil only while the flag set by
 * isBusy is false; otherwise the default portrait drawable is shown. The like and flower buttons
 * start a fresh async task with the sender ID and the row user's ID. The note button posts a
 * Bundle with both IDs straight to the shared Handler, so that Handler's owner receives all three
 * actions.
 */
package com.teltafen.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltafen.activity.R;
import com.teltafen.asynctask.YY_LikeSomeBodyAsyncTask;
import com.teltafen.asynctask.YY_SendFlowersAsyncTask;
import com.teltafen.type.YY_PagingUsers;
import com.teltafen.util.ImageLoaderUtil;

import java.util.List;

public class YYUserPagingAdapter extends BaseAdapter {
    /**
     * Held by reference, since the constructor assigns the caller's list. getCount and getView
     * read it on every call, so the caller's later edits show up once the list is redrawn.
     */
    private List<YY_PagingUsers> users;
    private LayoutInflater mInflater;
    private Context context;
    private ImageLoaderUtil imageLoaderUtil;
    /**
     * ID of the current user, fixed at construction and passed as the sender in every like, flower
     * and note action.
     */
    private String weiboIDSend;
    /**
     * Shared target for the note click, which posts with what set to R.id.send_message_handler. It
     * is also given to the like and flower tasks, which get R.id.yy_like_sb and
     * R.id.yy_send_flowers as their types.
     */
    private Handler handler;

    public YYUserPagingAdapter(Context context, List<YY_PagingUsers> currentList,ImageLoaderUtil imageLoaderUtil,Handler handler,String weiboIDSend){
        this.users = currentList;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.imageLoaderUtil = imageLoaderUtil;
        this.weiboIDSend = weiboIDSend;
        this.handler = handler;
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
        // The position doubles as the row ID, so an ID follows the slot and not the user when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 定义一个ViewHolder去存每一项的控件引用
        ViewHolder holder;
        // A null convertView means there is no recycled row. A row is then inflated and its child
        // views are looked up once. A recycled row takes the holder from its tag instead.
        if (convertView == null) {
            // 获取每一项的Layout配置

            convertView = mInflater.inflate(R.layout.yyitemview,
                    null);

            // 初始化ViewHolder中的变量
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tvItemName);
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.ivItemPortrait);

            holder.daxueyishang = (TextView) convertView
                    .findViewById(R.id.tvItemSummary);
            holder.daxue = (TextView) convertView
                    .findViewById(R.id.tvItemSummary2);
            holder.gaozhong = (TextView) convertView
                    .findViewById(R.id.tvItemSummary3);
            holder.likeBtn = (TextView) convertView
                    .findViewById(R.id.show_like);
            holder.sendFlowerBtn = (TextView) convertView
                    .findViewById(R.id.send_flower);
            holder.sendPaperBtn = (TextView) convertView
                    .findViewById(R.id.send_paper);
            holder.v = (ImageView) convertView
                    .findViewById(R.id.ivItemV);

            // 为每一项都绑定ViewHolder
            convertView.setTag(holder);
        } else {
            // The holder stored by setTag when this row was first inflated, so findViewById is not
            // repeated on rebinding.
            holder = (ViewHolder) convertView.getTag();
        }

        // 取出所要显示每一项的数据
        final YY_PagingUsers user = users.get(position);

        // 将数据填充到每个控件中
        holder.name.setText(user.getScreenName());
        holder.daxueyishang.setText("大学以上："+user.getDaxueyishang());
        holder.daxue.setText("大学："+user.getDaxue());
        holder.gaozhong.setText("高中："+user.getGaozhong());

        // A null or empty small-image URL skips loading and falls to the default portrait in the
        // else branch.
        if (!TextUtils.isEmpty(user.getImgUrlsmall())) {
            String imgUrlSmall = user.getImgUrlsmall();
            // The existing comment ties a false mBusy to slow or stopped scrolling. The URL tag
            // and the default portrait are both set before loadImage is called. This means a
            // recycled row shows the placeholder, not the previous user's image, until the new
            // image arrives.
            if (!mBusy) {// 如果滚动的速度很慢（或停止）加载图片
                holder.icon.setTag(imgUrlSmall);
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
                imageLoaderUtil.loadImage(imgUrlSmall, true, holder.icon);
                holder.name.setTag(null);
            } else {
                // 滚动的速度很快不加载图片，显示默认图片
                holder.icon.setTag(null);
                holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
                // In the busy branch the icon tag is cleared and the name view is tagged with this
                // adapter. The non-busy branch resets that name tag to null.
                holder.name.setTag(this);
            }
        } else {
            // Both tag and image are reset, because a recycled row can still carry the previous
            // user's portrait and URL.
            holder.icon.setTag(null);
            holder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.portrait));
        }
        holder.likeBtn.setText("喜欢("+user.getLikeCount()+")");
        holder.sendFlowerBtn.setText("送花("+user.getFlowerCount()+")");
        holder.sendPaperBtn.setText("发纸条("+user.getPlCount()+")");
        // Listeners are set again on every bind. Otherwise a recycled row would keep listeners
        // that captured an earlier user. The final user lets each anonymous class read the row's
        // own data.
        holder.likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new task is built per click, because one AsyncTask instance can be executed
                // only once.
                YY_LikeSomeBodyAsyncTask yy_likeSomeBodyAsyncTask = new  YY_LikeSomeBodyAsyncTask(handler, R.id.yy_like_sb,weiboIDSend,user.getWeiboID());
                yy_likeSomeBodyAsyncTask.execute();
            }
        });
        holder.sendFlowerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YY_SendFlowersAsyncTask yy_sendFlowersAsyncTask = new YY_SendFlowersAsyncTask(handler, R.id.yy_send_flowers,weiboIDSend,user.getWeiboID());
                yy_sendFlowersAsyncTask.execute();
            }
        });
        holder.sendPaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No task runs here. The sender and receiver IDs go in a Bundle under the keys
                // weiboIDSend and weiboIDReceive, and the Handler's owner acts on them.
                Message msg = handler.obtainMessage();
                msg.what = R.id.send_message_handler;
                Bundle bundle = new Bundle();
                bundle.putString("weiboIDSend", weiboIDSend);
                bundle.putString("weiboIDReceive", user.getWeiboID());
                msg.obj = bundle;
                handler.sendMessage(msg);
            }
        });
        return convertView;
    }

    /**
     * Read only in getView, so a change affects only rows bound after it.
     */
    private boolean mBusy = false;

    /**
     * Only stores the flag. Rows already bound while busy keep the default portrait until getView
     * binds them again.
     */
    public void isBusy(boolean busy) {
        mBusy = busy;
    }

    /**
     * Cached child views of one row, filled once when the row is inflated and then reused through
     * the row's tag.
     */
    public class ViewHolder {
        public ImageView icon;
        public TextView name;

        TextView daxueyishang,daxue,gaozhong,likeBtn,sendFlowerBtn,sendPaperBtn;
        ImageView v;
    }
}
