/*
 * Serializable holder for six String values (screenName, paiInfo, currentPrice, firstPrice,
 * endDate and addPrice), each with a getter and setter that pass the value through unchanged.
 */
package com.teltafen.type;

import java.io.Serializable;

public class PaiDetail implements Serializable{
	private static final long serialVersionUID = -1048067649756448753L;
	private String screenName;
	private String paiInfo;
	/**
	 * Prices and the end date are kept as text rather than numbers, so no parsing or range check
	 * happens here; a caller doing arithmetic must convert them itself.
	 */
	private String currentPrice;
	private String firstPrice;
	private String endDate;
	private String addPrice;
	
	public String getScreenName() {
		return screenName;
	}
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
	public String getPaiInfo() {
		return paiInfo;
	}
	public void setPaiInfo(String paiInfo) {
		this.paiInfo = paiInfo;
	}
	public String getCurrentPrice() {
		return currentPrice;
	}
	public void setCurrentPrice(String currentPrice) {
		this.currentPrice = currentPrice;
	}
	public String getFirstPrice() {
		return firstPrice;
	}
	public void setFirstPrice(String firstPrice) {
		this.firstPrice = firstPrice;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getAddPrice() {
		return addPrice;
	}
	public void setAddPrice(String addPrice) {
		this.addPrice = addPrice;
	}
}
