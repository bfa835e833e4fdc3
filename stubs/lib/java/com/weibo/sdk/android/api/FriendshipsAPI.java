/*
 * Part of the Sina Weibo replacement: following, unfollowing and a user's followers on the
 * in-memory WeiboStore. Following twice, or unfollowing someone not followed, answers 400.
 */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

public class FriendshipsAPI extends WeiboAPI {
	public FriendshipsAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void create(long uid, String screen_name, RequestListener listener) {
		follow(uid, true, listener);
	}

	public void destroy(long uid, String screen_name, RequestListener listener) {
		follow(uid, false, listener);
	}

	private void follow(long uid, boolean on, RequestListener listener) {
		WeiboStore.call(accessToken, listener, me -> {
			WeiboStore.Account user = WeiboStore.user(uid);
			if (!WeiboStore.follow(me, user.id, on)) {
				throw new WeiboException(on ? "Already followed" : "Not followed", 400);
			}
			return WeiboStore.userJson(user, me);
		});
	}

	/** Up to count of the user's followers. */
	public void followersActive(long uid, int count, RequestListener listener) {
		WeiboStore.call(accessToken, listener, me -> WeiboStore.followers(me, uid, count));
	}
}
