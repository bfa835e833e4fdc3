package com.weibo.sdk.android;

/**
 * Sign-in stand-in for the Sina Weibo SDK's Weibo class: holds the app key and redirect address
 * the app names; signing in itself is done at once by SsoHandler.
 */
public class Weibo {
	public static boolean isWifi = false;

	private static Weibo instance;

	public String appKey;
	public String redirectUrl;

	public static synchronized Weibo getInstance(String appKey, String redirectUrl) {
		if (instance == null) {
			instance = new Weibo();
		}
		instance.appKey = appKey;
		instance.redirectUrl = redirectUrl;
		return instance;
	}
}
