/*
 * Part of the Sina Weibo replacement: a status's comments (list, add) on the in-memory
 * WeiboStore.
 */
package com.weibo.sdk.android.api;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

public class CommentsAPI extends WeiboAPI {
	public CommentsAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	/** The status's comments, newest first. */
	public void show(long id, long since_id, long max_id, int count, int page,
			AUTHOR_FILTER filter_by_author, RequestListener listener) {
		WeiboStore.call(accessToken, listener,
				me -> WeiboStore.comments(me, id, since_id, max_id, count, page));
	}

	/** comment_ori: on a repost, also comment on the original status. */
	public void create(String comment, long id, boolean comment_ori, RequestListener listener) {
		WeiboStore.call(accessToken, listener, me -> WeiboStore.commentJson(
				WeiboStore.comment(me, WeiboStore.status(id), comment, comment_ori), me));
	}
}
