/*
 * Sign-in stand-in for the Sina Weibo SDK's Weibo class: the one instance SsoHandler is handed
 * (the app key and redirect address go unused: signing in is done at once by SsoHandler), and the
 * isWifi flag the app keeps there.
 */
package com.weibo.sdk.android;

public class Weibo {
	public static boolean isWifi = false;

	private static final Weibo instance = new Weibo();

	public static Weibo getInstance(String appKey, String redirectUrl) {
		return instance;
	}
}
