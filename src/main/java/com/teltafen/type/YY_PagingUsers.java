/*
 * Serializable value type holding weiboID, screenName and imgUrlsmall, the int counters plCount,
 * likeCount and flowerCount, NUM, and the Strings daxue, daxueyishang and gaozhong, all through
 * plain getters and setters.
 */
package com.teltafen.type;

import java.io.Serializable;

public class YY_PagingUsers implements Serializable{
	
	private static final long serialVersionUID = -4397201518620643701L;
	
	/**
	 * Unlike the String fields in UsersPaging, these have no initializer, so each getter returns
	 * null until its setter runs; callers that render them must handle null.
	 */
	private String weiboID;
	private String screenName;
	private String imgUrlsmall;
	/**
	 * The counters are plain ints starting at 0, and their setters accept any value, negatives
	 * included, without checks.
	 */
	private int plCount;
	private int likeCount;
	private int flowerCount;
	private int NUM;
	private String daxue;
	private String daxueyishang;
	private String gaozhong;
	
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
	public String getImgUrlsmall() {
		return imgUrlsmall;
	}
	public void setImgUrlsmall(String imgUrlsmall) {
		this.imgUrlsmall = imgUrlsmall;
	}
	public int getPlCount() {
		return plCount;
	}
	public void setPlCount(int plCount) {
		this.plCount = plCount;
	}
	public int getLikeCount() {
		return likeCount;
	}
	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}
	public int getFlowerCount() {
		return flowerCount;
	}
	public void setFlowerCount(int flowerCount) {
		this.flowerCount = flowerCount;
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
