/*
 * Read-only holder of one job's full detail: its description, company, title, city, salary range,
 * contact phone and email, and the poster's screen name. It has no setters, so its values come
 * from whatever fills its fields directly.
 */
package com.teltafen.type;

import java.io.Serializable;

/**
 * One job with its poster's screen name. Strings start empty.
 */
public class JobDetail implements Serializable {
	/**
	 * A fixed id keeps serialized copies readable while the set of fields stays the same.
	 */
	private static final long serialVersionUID = 1868527152493174067L;
	private String jobDescript = "";
	private String companyName = "";
	private String jobName = "";
	private String jobCity = "";
	private String salaryRange = "";
	private String phone = "";
	private String email = "";
	private String screenName = "";

	public String getJobDescript() {
		return jobDescript;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getJobName() {
		return jobName;
	}

	public String getJobCity() {
		return jobCity;
	}

	public String getSalaryRange() {
		return salaryRange;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getScreenName() {
		return screenName;
	}
}
