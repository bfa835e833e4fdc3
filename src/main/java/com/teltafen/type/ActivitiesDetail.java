package com.teltafen.type;

import java.io.Serializable;

/**
 * One activity with its poster's screen name, keeping the acitvitiesInfo spelling of PagingActivities. Strings start empty.
 */
public class ActivitiesDetail implements Serializable {
	private static final long serialVersionUID = 6714523156518573174L;
	private String acitvitiesInfo = "";
	private String city = "";
	private String address = "";
	private String activitiesMoney = "";
	private String screenName = "";
	private String activitiesDate = "";

	public String getAcitvitiesInfo() {
		return acitvitiesInfo;
	}

	public String getCity() {
		return city;
	}

	public String getAddress() {
		return address;
	}

	public String getActivitiesMoney() {
		return activitiesMoney;
	}

	public String getScreenName() {
		return screenName;
	}

	public String getActivitiesDate() {
		return activitiesDate;
	}
}
