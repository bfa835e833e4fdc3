/*
 * Part of the Sina Weibo replacement: one user's profile, by uid or by screen name, from the
 * in-memory WeiboStore.
 */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

public class UsersAPI extends WeiboAPI {
	public UsersAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void show(long uid, RequestListener listener) {
		WeiboStore.call(accessToken, listener, me -> WeiboStore.userJson(WeiboStore.user(uid), me));
	}

	public void show(String screen_name, RequestListener listener) {
		WeiboStore.call(accessToken, listener, me -> WeiboStore.userJson(WeiboStore.user(screen_name), me));
	}
}
