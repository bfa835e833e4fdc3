/*
 * Part of the Sina Weibo replacement: favouriting a status on the in-memory WeiboStore.
 */
package com.weibo.sdk.android.api;

import java.util.Date;

import org.json.JSONObject;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

public class FavoritesAPI extends WeiboAPI {
	public FavoritesAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void create(long id, RequestListener listener) {
		// Runs at once against the in-memory store and sends no request to Weibo.
		WeiboStore.call(accessToken, listener, me -> {
			WeiboStore.Status status = WeiboStore.status(id);
			if (!WeiboStore.favourite(me, id)) {
				throw new WeiboException("Already favourited: " + id, 400);
			}
			return new JSONObject().put("status", WeiboStore.statusJson(status, me))
					.put("favorited_time", WeiboStore.date(new Date()));
		});
	}
}
