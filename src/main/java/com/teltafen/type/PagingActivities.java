/*
 * Serializable bean for one entry with weiboID, id, imgUrlsmall, screenName, acitvitiesInfo,
 * activitiesDate, beginDatetime, city, joinCount, activitiesMoney and NUM, each behind a plain
 * getter and setter. It holds no logic, so values are exactly what the setters stored.
 */
package com.teltafen.type;

import java.io.Serializable;

public class PagingActivities implements Serializable{
	private static final long serialVersionUID = 9172837139095320387L;
	/**
	 * String fields start empty rather than null; id and weiboID are Strings here, though Activity
	 * keeps them as int and long.
	 */
	private String weiboID = "";
	private String id = "";
	private String imgUrlsmall = "";
	private String screenName = "";
	private String acitvitiesInfo = "";
	private String activitiesDate = "";
	private String beginDatetime = "";
	private String city = "";
	/**
	 * joinCount and NUM are ints starting at 0, while activitiesMoney stays a String, so amounts
	 * are kept as given text.
	 */
	private int joinCount;
	private String activitiesMoney = "";
	private int NUM;
	
	public String getWeiboID() {
		return weiboID;
	}
	public void setWeiboID(String weiboID) {
		this.weiboID = weiboID;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	/**
	 * The property is spelled acitvitiesInfo in the field, getter and setter alike, so anything
	 * matching by bean property name must use that spelling.
	 */
	public String getAcitvitiesInfo() {
		return acitvitiesInfo;
	}
	public void setAcitvitiesInfo(String acitvitiesInfo) {
		this.acitvitiesInfo = acitvitiesInfo;
	}
	public String getActivitiesDate() {
		return activitiesDate;
	}
	public void setActivitiesDate(String activitiesDate) {
		this.activitiesDate = activitiesDate;
	}
	public String getBeginDatetime() {
		return beginDatetime;
	}
	public void setBeginDatetime(String beginDatetime) {
		this.beginDatetime = beginDatetime;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	
	public int getJoinCount() {
		return joinCount;
	}
	public void setJoinCount(int joinCount) {
		this.joinCount = joinCount;
	}
	public String getActivitiesMoney() {
		return activitiesMoney;
	}
	public void setActivitiesMoney(String activitiesMoney) {
		this.activitiesMoney = activitiesMoney;
	}
	public int getNUM() {
		return NUM;
	}
	public void setNUM(int nUM) {
		NUM = nUM;
	}
	
}
