package com.teltafen.type;

import java.io.Serializable;

/**
 * Forum post row. Strings start empty; id stays a String because it is passed on as a String extra.
 */
public class IndexPaging implements Serializable {
	private static final long serialVersionUID = 4427904458897121193L;
	private String id = "";
	private String weiboID = "";
	private String screenName = "";
	private String imgUrlsmall = "";
	private String imgUrl = "";
	private String message = "";
	private String addDate = "";
	private int replyCount;

	public String getId() {
		return id;
	}

	public String getWeiboID() {
		return weiboID;
	}

	public String getScreenName() {
		return screenName;
	}

	public String getImgUrlsmall() {
		return imgUrlsmall;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getMessage() {
		return message;
	}

	public String getAddDate() {
		return addDate;
	}

	public int getReplyCount() {
		return replyCount;
	}
}
