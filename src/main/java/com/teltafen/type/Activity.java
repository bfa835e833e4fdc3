/*
 * Serializable record with public fields and no accessors; its text fields start as empty strings,
 * and id, joinCount and the long weiboID start at 0.
 */
package com.teltafen.type;

import java.io.Serializable;

public class Activity implements Serializable {
	private static final long serialVersionUID = 5298202271321320044L;
	public int id;
	public long weiboID;
	public String activitiesInfo = "";
	public String imgUrl = "";
	public String activitiesDate = "";
	public String city = "";
	public String address = "";
	public String beginDatetime = "";
	public int joinCount;
	public String activitiesMoney = "";
	public String state = "";
}
