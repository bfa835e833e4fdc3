/*
 * Serializable bean for one entry with comment, addDate, imgUrlsmall, screenName and an int NUM,
 * each with a plain getter and setter.
 */
package com.teltafen.type;

import java.io.Serializable;

public class IndexReplyListPaging implements Serializable {
	private static final long serialVersionUID = -9032382664216112136L;
	
	/**
	 * These String fields start null, unlike IndexDetail's empty defaults, so callers reading an
	 * unset field get null; NUM starts at 0.
	 */
	private String comment;
	private String addDate;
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
	public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public String getImgUrlsmall() {
		return imgUrlsmall;
	}
	public void setImgUrlsmall(String imgUrlsmall) {
		this.imgUrlsmall = imgUrlsmall;
	}
	public int getNUM() {
		return NUM;
	}
	public void setNUM(int nUM) {
		NUM = nUM;
	}
	
}
