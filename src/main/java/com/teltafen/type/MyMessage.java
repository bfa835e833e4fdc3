package com.teltafen.type;

import android.R;

import java.io.Serializable;

public class MyMessage implements Serializable {

	/**
	 * id:id 表示id userid:用户id userName：用户名称 imgUrl图片地址
	 * imgUrlWeibo图片地址(微博) imgUrlHuifu:图片路径(回复) message:消息 replyCount:点赞回复数量
	 * addDate:添加时间
	 */
	private static final long serialVersionUID = -2265795236308128607L;
	/**
	 * Each field is typed android.R.string because of the android.R import, not String. All of
	 * them start null.
	 */
	public R.string id;
	public R.string userid;
	public R.string userName;
	public R.string imgUrl;
	public R.string imgUrlWeibo;
	public R.string imgUrlHuifu;
	public R.string message;
	public R.string replyCount;
	public R.string addDate;
}
