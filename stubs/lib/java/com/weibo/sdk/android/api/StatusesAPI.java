/*
 * Part of the Sina Weibo replacement: statuses (timeline, one status, post, post with a picture,
 * repost) on the in-memory WeiboStore.
 */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

public class StatusesAPI extends WeiboAPI {
	public StatusesAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	/** The signed-in user's and followed users' statuses, newest first. */
	public void friendsTimeline(long since_id, long max_id, int count, int page, boolean base_app,
			FEATURE feature, boolean trim_user, RequestListener listener) {
		WeiboStore.call(accessToken, listener,
				me -> WeiboStore.timeline(me, since_id, max_id, count, page));
	}

	public void show(long id, RequestListener listener) {
		WeiboStore.call(accessToken, listener, me -> WeiboStore.statusJson(WeiboStore.status(id), me));
	}

	public void update(String content, String lat, String lon, RequestListener listener) {
		upload(content, null, lat, lon, listener);
	}

	/** file: the path of a local picture, or null for a post without one. */
	public void upload(String content, String file, String lat, String lon, RequestListener listener) {
		WeiboStore.call(accessToken, listener,
				me -> WeiboStore.statusJson(WeiboStore.addStatus(me, content, file, 0), me));
	}

	/** Reposts the status (pointing at the original of a repost); BOTH also comments on each. */
	public void repost(long id, String status, COMMENTS_TYPE is_comment, RequestListener listener) {
		WeiboStore.call(accessToken, listener, me -> {
			WeiboStore.Status current = WeiboStore.status(id);
			long root = current.retweetId != 0 ? current.retweetId : id;
			String text = status == null || status.length() == 0 ? "转发微博" : status;
			if (is_comment == COMMENTS_TYPE.BOTH) {
				WeiboStore.comment(me, current, text, true);
			}
			return WeiboStore.statusJson(WeiboStore.addStatus(me, text, null, root), me);
		});
	}
}
