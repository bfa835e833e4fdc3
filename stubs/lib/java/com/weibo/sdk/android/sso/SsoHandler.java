/*
 * Sign-in stand-in for the Sina Weibo SDK's single sign-on: signs in at once, with no dialog, as
 * the account that the settings weibo.uid, weibo.name and weibo.gender name (registering it in
 * the Weibo replacement's store), and hands the listener access_token, expires_in and uid. With
 * no weibo.uid set the sign-in is cancelled.
 */
package com.weibo.sdk.android.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.api.WeiboStore;

public class SsoHandler {
	public SsoHandler(Activity activity, Weibo weibo) {
	}

	public void authorize(WeiboAuthListener listener) {
		String uid = System.getProperty("weibo.uid");
		if (uid == null || uid.length() == 0) {
			listener.onCancel();
			return;
		}
		Bundle values = new Bundle();
		values.putString("access_token", WeiboStore.signIn(Long.parseLong(uid),
				System.getProperty("weibo.name", "微博用户" + uid), System.getProperty("weibo.gender", "n")));
		values.putString("expires_in", String.valueOf(WeiboStore.EXPIRES_IN));
		values.putString("uid", uid);
		listener.onComplete(values);
	}

	/** The stand-in starts no sign-in screen, so there is no result to take over. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
