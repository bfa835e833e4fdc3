package com.teltafen.type;

import java.io.Serializable;

public class MyMessage implements Serializable {

	/**
	 * id:id 表示id userid:用户id userName：用户名称 imgUrl图片地址
	 * imgUrlWeibo图片地址(微博) imgUrlHuifu:图片路径(回复) message:消息 replyCount:点赞回复数量
	 * addDate:添加时间
	 */
	private static final long serialVersionUID = -2265795236308128607L;
	/** The text fields start null, replyCount (a count, as in IndexPaging) at 0. */
	public String id;
	public String userid;
	public String userName;
	public String imgUrl;
	public String imgUrlWeibo;
	public String imgUrlHuifu;
	public String message;
	public int replyCount;
	public String addDate;
}
