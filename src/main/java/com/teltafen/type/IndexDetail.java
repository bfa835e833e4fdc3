/*
 * Serializable bean for one entry with message, addDate, imgUrlsmall, screenName and weiboID, all
 * Strings with plain accessors.
 */
package com.teltafen.type;

import java.io.Serializable;

public class IndexDetail implements Serializable {
	private static final long serialVersionUID = 3157227174769669487L;
	/**
	 * Every field starts as an empty string, so a getter returns an empty string, not null, for
	 * anything never set; a setter can still store null.
	 */
	private String message = "";
	private String addDate = "";
	private String imgUrlsmall = "";
	private String screenName = "";
	private String weiboID = "";
	
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getAddDate() {
		return addDate;
	}
	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}
	public String getImgUrlsmall() {
		return imgUrlsmall;
	}
	public void setImgUrlsmall(String imgUrlsmall) {
		this.imgUrlsmall = imgUrlsmall;
	}
	public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public String getWeiboID() {
		return weiboID;
	}
	public void setWeiboID(String weiboID) {
		this.weiboID = weiboID;
	}
	
	
}
