/*
 * Serializable row of joinDate, screenName and NUM; both strings start empty, not null, so getters
 * return an empty string until set, and NUM starts at 0.
 */
package com.teltafen.type;

import java.io.Serializable;

public class ActivitiesJoinList implements Serializable{
	private static final long serialVersionUID = -7135131016158929305L;
	private String joinDate = "";
	private String screenName = "";
	private int NUM;
	
	public String getJoinDate() {
		return joinDate;
	}
	public void setJoinDate(String joinDate) {
		this.joinDate = joinDate;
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
