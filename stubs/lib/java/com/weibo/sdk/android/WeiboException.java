/*
 * Part of the Sina Weibo replacement: a failed request, with the HTTP status the service would
 * have answered (400 for a refused request such as following twice, 401 for an unknown token,
 * 404 for an unknown id).
 */
package com.weibo.sdk.android;

public class WeiboException extends Exception {
	private static final long serialVersionUID = 1L;

	private final int statusCode;

	public WeiboException(String message, int statusCode) {
		super(message);
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}
}
