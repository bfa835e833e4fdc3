/*
 * Plain holder for a Weibo user, filled by Gson from the API's JSON. Every field has a getter, and
 * only following also has a setter, so the follow state is the one value callers can change after
 * parsing.
 */
package com.weibo.sina;

import java.io.Serializable;

/**
 * A Weibo user, as Gson reads it; field names are the JSON keys.
 */
public class User implements Serializable {
	/**
	 * Fixed at 1, so serialized users stay readable while the fields keep their names and types.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The numeric id and its string form idstr name the same user.
	 */
	private long id;
	private String idstr;
	private String screen_name;
	private String name;
	private String profile_image_url;
	private String avatar_large;
	private String gender;
	private String location;
	private String description;
	/**
	 * These counts read 0 when the JSON leaves them out, while string fields stay null.
	 */
	private int followers_count;
	private int friends_count;
	private int statuses_count;
	private int favourites_count;
	/**
	 * verified is a plain flag; verified_type and verified_reason are kept as the JSON gives them.
	 */
	private boolean verified;
	private int verified_type;
	private String verified_reason;
	private int online_status;
	private boolean following;

	public long getId() {
		return id;
	}

	public String getIdstr() {
		return idstr;
	}

	public String getScreen_name() {
		return screen_name;
	}

	public String getName() {
		return name;
	}

	public String getProfile_image_url() {
		return profile_image_url;
	}

	public String getAvatar_large() {
		return avatar_large;
	}

	public String getGender() {
		return gender;
	}

	public String getLocation() {
		return location;
	}

	public String getDescription() {
		return description;
	}

	public int getFollowers_count() {
		return followers_count;
	}

	public int getFriends_count() {
		return friends_count;
	}

	public int getStatuses_count() {
		return statuses_count;
	}

	public int getFavourites_count() {
		return favourites_count;
	}

	public boolean isVerified() {
		return verified;
	}

	public int getVerified_type() {
		return verified_type;
	}

	public String getVerified_reason() {
		return verified_reason;
	}

	public int getOnline_status() {
		return online_status;
	}

	public boolean isFollowing() {
		return following;
	}

	public void setFollowing(boolean following) {
		this.following = following;
	}
}
