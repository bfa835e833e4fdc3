/*
 * Serializable value type holding an int id, screenName, weiboID, price and paiDate as Strings,
 * and NUM, all read and written through plain accessors.
 */
package com.teltafen.type;

import java.io.Serializable;

public class PaiReplyListPaging implements Serializable{
	private static final long serialVersionUID = 6276487062071117754L;
	private int id;
	private String screenName;
	private String weiboID;
	/**
	 * price and paiDate are text with no initializer, so they are null until set, and nothing here
	 * checks their format.
	 */
	private String price;
	private String paiDate;
	private int NUM;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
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
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getPaiDate() {
		return paiDate;
	}
	public void setPaiDate(String paiDate) {
		this.paiDate = paiDate;
	}
	public int getNUM() {
		return NUM;
	}
	public void setNUM(int nUM) {
		NUM = nUM;
	}
}
