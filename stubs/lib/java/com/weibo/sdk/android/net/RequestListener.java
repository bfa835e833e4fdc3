/*
 * Part of the Sina Weibo replacement: receives a reply (a JSON string) or a failure, on the
 * caller's thread.
 */
package com.weibo.sdk.android.net;

import java.io.IOException;

import com.weibo.sdk.android.WeiboException;

public interface RequestListener {
	void onComplete(String response);

	void onIOException(IOException e);

	void onError(WeiboException e);
}
