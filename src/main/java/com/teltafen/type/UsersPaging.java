/*
 * Serializable value type carrying weiboID, screenName, imgUrlSmall, an int NUM and the three
 * Strings daxue, daxueyishang and gaozhong, each behind a plain getter and setter.
 */
package com.teltafen.type;

import java.io.Serializable;

public class UsersPaging implements Serializable {
	private static final long serialVersionUID = 3993136487893616015L;
	/**
	 * Every String field starts as "", so a fresh instance reports empty text rather than null,
	 * though a setter may still store null.
	 */
	private String weiboID = "";
	private String screenName = "";
	private String imgUrlSmall = "";
	/**
	 * NUM defaults to 0 until setNUM runs.
	 */
	private int NUM;
	private String daxue = "";
	private String daxueyishang = "";
	private String gaozhong = "";

	public String getWeiboID() {
		return weiboID;
	}

	public void setWeiboID(String weiboID) {
		this.weiboID = weiboID;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public String getImgUrlSmall() {
		return imgUrlSmall;
	}

	public void setImgUrlSmall(String imgUrlSmall) {
		this.imgUrlSmall = imgUrlSmall;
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
