package com.weibo.sina;

/**
 * A suggestion (a topic or a user's screen name) offered while typing a post.
 */
public class Trends {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
