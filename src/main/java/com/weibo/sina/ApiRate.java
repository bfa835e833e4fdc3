package com.weibo.sina;

import java.util.List;

/**
 * Holds rate-limit counters. String fields start as empty strings rather than null, so their
 * getters return "" until set.
 */
public class ApiRate {
	private long ip_limit;// Rate limit for IP

	private String limit_time_unit = "";// Rate limit time unit

	private long remaining_ip_hits; // Remaining hits for the IP

	private long remaining_user_hits;// Remaining hits for the user

	private String reset_time = "";// The time when rate_limit_remaining will

										// be reset

	private long reset_time_long_seconds;// The time when rate_limit_remaining

											// will be reset

	private long user_limit;// Rate limit for a given user

	/**
	 * Has no initializer, so it stays null rather than an empty list until setApi_rate_limits is
	 * called; check before iterating.
	 */
	private List<Limits> api_rate_limits;

	public long getIp_limit() {
		return ip_limit;
	}

	public void setIp_limit(long ip_limit) {
		this.ip_limit = ip_limit;
	}

	public String getLimit_time_unit() {
		return limit_time_unit;
	}

	public void setLimit_time_unit(String limit_time_unit) {
		this.limit_time_unit = limit_time_unit;
	}

	public long getRemaining_ip_hits() {
		return remaining_ip_hits;
	}

	public void setRemaining_ip_hits(long remaining_ip_hits) {
		this.remaining_ip_hits = remaining_ip_hits;
	}

	public long getRemaining_user_hits() {
		return remaining_user_hits;
	}

	public void setRemaining_user_hits(long remaining_user_hits) {
		this.remaining_user_hits = remaining_user_hits;
	}

	public String getReset_time() {
		return reset_time;
	}

	public void setReset_time(String reset_time) {
		this.reset_time = reset_time;
	}

	public long getReset_time_long_seconds() {
		return reset_time_long_seconds;
	}

	public void setReset_time_long_seconds(long reset_time_long_seconds) {
		this.reset_time_long_seconds = reset_time_long_seconds;
	}

	public long getUser_limit() {
		return user_limit;
	}

	public void setUser_limit(long user_limit) {
		this.user_limit = user_limit;
	}

	public List<Limits> getApi_rate_limits() {
		return api_rate_limits;
	}

	public void setApi_rate_limits(List<Limits> api_rate_limits) {
		this.api_rate_limits = api_rate_limits;
	}

}
