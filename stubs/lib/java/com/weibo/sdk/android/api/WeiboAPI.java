/*
 * Part of the Sina Weibo replacement: the base of the *API classes, holding the caller's token,
 * with the option enums the app names.
 */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;

public abstract class WeiboAPI {
	public enum FEATURE {
		ALL
	}

	public enum COMMENTS_TYPE {
		NONE, BOTH
	}

	public enum AUTHOR_FILTER {
		ALL
	}

	protected final Oauth2AccessToken accessToken;

	public WeiboAPI(Oauth2AccessToken accessToken) {
		this.accessToken = accessToken;
	}
}
