/*
 * Serializable value type holding an id, a weiboID, several display Strings, an int paiCount, two
 * Double prices, a beginDate and NUM, each reached through a plain getter and setter that store
 * and return the value unchanged.
 */
package com.teltafen.type;

import java.io.Serializable;

public class PaiPaging implements Serializable{

	private static final long serialVersionUID = 8343162251197597347L;
	private int id;
	/**
	 * The String fields start as empty strings, so their getters return "" rather than null until
	 * a setter stores something else, which may include null.
	 */
	private String weiboID = "";
	private String screenName = "";
	private String imgUrlsmall = "";
	private String paiInfo = "";
	private int paiCount;
	/**
	 * The prices are boxed Doubles with no initializer, so they are null until set; unboxing them
	 * into a double before then throws NullPointerException.
	 */
	private Double currentPrice;
	private Double addPrice;
	private String beginDate = "";
	private int NUM;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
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
	public String getPaiInfo() {
		return paiInfo;
	}
	public void setPaiInfo(String paiInfo) {
		this.paiInfo = paiInfo;
	}
	public int getPaiCount() {
		return paiCount;
	}
	public void setPaiCount(int paiCount) {
		this.paiCount = paiCount;
	}
	public Double getCurrentPrice() {
		return currentPrice;
	}
	public void setCurrentPrice(Double currentPrice) {
		this.currentPrice = currentPrice;
	}
	public Double getAddPrice() {
		return addPrice;
	}
	public void setAddPrice(Double addPrice) {
		this.addPrice = addPrice;
	}
	public String getBeginDate() {
		return beginDate;
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	public int getNUM() {
		return NUM;
	}
	public void setNUM(int nUM) {
		NUM = nUM;
	}
}
