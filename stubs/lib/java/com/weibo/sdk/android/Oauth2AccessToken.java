/*
 * Sign-in stand-in for the Sina Weibo SDK: an access token and the time it expires at
 * (milliseconds; 0 means it does not expire).
 */
package com.weibo.sdk.android;

import android.text.TextUtils;

public class Oauth2AccessToken {
	private final String token;
	private long expiresTime;

	/** expiresIn: seconds from now, as the sign-in hands it over. */
	public Oauth2AccessToken(String accessToken, String expiresIn) {
		token = accessToken;
		expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
	}

	public boolean isSessionValid() {
		return !TextUtils.isEmpty(token)
				&& (expiresTime == 0 || System.currentTimeMillis() < expiresTime);
	}

	public String getToken() {
		return token;
	}

	public long getExpiresTime() {
		return expiresTime;
	}

	public void setExpiresTime(long expiresTime) {
		this.expiresTime = expiresTime;
	}
}
