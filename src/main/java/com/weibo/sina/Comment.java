package com.weibo.sina;

/**
 * A comment on a status, as Gson reads it; field names are the JSON keys.
 */
public class Comment {
	private String created_at;
	private String text;
	private User user;

	public String getCreated_at() {
		return created_at;
	}

	public String getText() {
		return text;
	}

	public User getUser() {
		return user;
	}
}
