/*
 * Serializable bean for one entry with comment, addDate, weiboID, imgUrlsmall, screenName and an
 * int NUM, each behind a plain getter and setter.
 */
package com.teltafen.type;

import java.io.Serializable;

public class JobRelpyListPaging implements Serializable{
	
	private static final long serialVersionUID = 3438964448588830888L;
	/**
	 * The String fields have no initializer and start null, while NUM starts at 0; weiboID is kept
	 * as a String here.
	 */
	private String comment;
	private String addDate;
	private String weiboID;
	private String imgUrlsmall;
	
	private String screenName;

	private int NUM;

	
	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getAddDate() {
		return addDate;
	}

	public void setAddDate(String addDate) {
		this.addDate = addDate;
	}

	public String getWeiboID() {
		return weiboID;
	}

	public void setWeiboID(String weiboID) {
		this.weiboID = weiboID;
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

	public int getNUM() {
		return NUM;
	}

	public void setNUM(int nUM) {
		NUM = nUM;
	}
}
