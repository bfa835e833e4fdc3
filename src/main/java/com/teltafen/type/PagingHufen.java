/*
 * Serializable bean for one entry with imgUrlsmall, a long id, weiboID, screenName, NUM and the
 * three fields daxue, daxueyishang and gaozhong also found in GetMySchool, each behind a plain
 * getter and setter.
 */
package com.teltafen.type;

import java.io.Serializable;

public class PagingHufen implements Serializable {

	private static final long serialVersionUID = 9041796122160832067L;
	private String imgUrlsmall = "";
	private long id;
	/**
	 * weiboID alone has no initializer, so it starts null while the other Strings start empty; id
	 * is a long starting at 0.
	 */
	private String weiboID;
	private String screenName = "";
	private int NUM;
	/**
	 * These three start empty here, whereas GetMySchool leaves its same-named fields null.
	 */
	private String daxue = "";

	private String daxueyishang = "";

	private String gaozhong = "";
	
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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

	public String getDaxue() {
		return daxue;
	}

	public void setDaxue(String daxue) {
		this.daxue = daxue;
	}

	public String getDaxueyishang() {
		return daxueyishang;
	}

	public void setDaxueyishang(String daxueyishang) {
		this.daxueyishang = daxueyishang;
	}

	public String getGaozhong() {
		return gaozhong;
	}

	public void setGaozhong(String gaozhong) {
		this.gaozhong = gaozhong;
	}
}
