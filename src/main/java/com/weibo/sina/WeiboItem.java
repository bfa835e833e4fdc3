/*
 * Plain holder for one Weibo status, filled by Gson from the API's JSON. It nests its author as a
 * User and, for a repost, the reposted status as another WeiboItem.
 */
package com.weibo.sina;

import java.io.Serializable;

/**
 * A status (a Weibo post), as Gson reads it; field names are the JSON keys.
 */
public class WeiboItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	private String idstr;
	private String text;
	private String created_at;
	private String source;
	/**
	 * Image URLs of the status's picture at two sizes, null when the JSON has none.
	 */
	private String thumbnail_pic;
	private String bmiddle_pic;
	private int reposts_count;
	private int comments_count;
	private User user;
	/**
	 * Null for an original post. A repost's source is parsed with these same fields, including its
	 * own user.
	 */
	private WeiboItem retweeted_status;

	public long getId() {
		return id;
	}

	public String getIdstr() {
		return idstr;
	}

	public String getText() {
		return text;
	}

	public String getCreated_at() {
		return created_at;
	}

	public String getSource() {
		return source;
	}

	public String getThumbnail_pic() {
		return thumbnail_pic;
	}

	public String getBmiddle_pic() {
		return bmiddle_pic;
	}

	public int getReposts_count() {
		return reposts_count;
	}

	public int getComments_count() {
		return comments_count;
	}

	public User getUser() {
		return user;
	}

	public WeiboItem getRetweeted_status() {
		return retweeted_status;
	}

}
