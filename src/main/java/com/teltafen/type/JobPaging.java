/*
 * One row of a job listing page: the job's id, the poster's screen name and small image URL, the
 * message, the city, the date added and the reply count. It has only getters, and replyCount
 * starts at 0.
 */
package com.teltafen.type;

import java.io.Serializable;

/**
 * Job row. Strings start empty; otherID is the job's id.
 */
public class JobPaging implements Serializable {
	private static final long serialVersionUID = 5180091673919555140L;
	private String otherID = "";
	private String screenName = "";
	private String imgUrlsmall = "";
	private String message = "";
	private String jobCity = "";
	private String addDate = "";
	private int replyCount;

	public String getOtherID() {
		return otherID;
	}

	public String getScreenName() {
		return screenName;
	}

	public String getImgUrlsmall() {
		return imgUrlsmall;
	}

	public String getMessage() {
		return message;
	}

	public String getJobCity() {
		return jobCity;
	}

	public String getAddDate() {
		return addDate;
	}

	public int getReplyCount() {
		return replyCount;
	}
}
