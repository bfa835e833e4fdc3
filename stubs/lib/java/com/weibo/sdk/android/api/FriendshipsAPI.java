package com.weibo.sdk.android.api;

import org.json.JSONException;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

/**
 * Part of the Sina Weibo replacement: following, unfollowing and a user's followers on the
 * in-memory WeiboStore. Following twice, or unfollowing someone not followed, answers 400.
 */
public class FriendshipsAPI extends WeiboAPI {
	public FriendshipsAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void create(long uid, String screen_name, RequestListener listener) {
		follow(uid, screen_name, true, listener);
	}

	public void destroy(long uid, String screen_name, RequestListener listener) {
		follow(uid, screen_name, false, listener);
	}

	private void follow(final long uid, final String screen_name, final boolean on,
			RequestListener listener) {
		WeiboStore.call(accessToken, listener, new WeiboStore.Request() {
			public Object answer(long me) throws WeiboException, JSONException {
				WeiboStore.Account user = WeiboStore.user(uid);
				if (!WeiboStore.follow(me, user.id, on)) {
					throw new WeiboException(on ? "Already followed" : "Not followed", 400);
				}
				return WeiboStore.userJson(user, me);
			}
		});
	}

	/** Up to count of the user's followers. */
	public void followersActive(final long uid, final int count, RequestListener listener) {
		WeiboStore.call(accessToken, listener, new WeiboStore.Request() {
			public Object answer(long me) throws WeiboException, JSONException {
				return WeiboStore.followers(me, uid, count);
			}
		});
	}
}
