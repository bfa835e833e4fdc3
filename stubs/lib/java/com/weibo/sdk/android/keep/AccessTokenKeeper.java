/*
 * Sign-in stand-in for the Sina Weibo SDK's AccessTokenKeeper: keeps the token in the app's
 * preferences, the ones MainActivity.clearLogin clears, under uid, token and expires_in (the
 * expiry time in milliseconds, as a String).
 */
package com.weibo.sdk.android.keep;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.Oauth2AccessToken;

public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "com.teltafen.version_preferences";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static void keepAccessToken(Context context, Oauth2AccessToken token, String uid) {
		prefs(context).edit().putString("uid", uid).putString("token", token.getToken())
				.putString("expires_in", String.valueOf(token.getExpiresTime())).commit();
	}

	/** Never null: with nothing kept the token is empty and so not valid. */
	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences pref = prefs(context);
		Oauth2AccessToken token = new Oauth2AccessToken(pref.getString("token", ""), "0");
		token.setExpiresTime(Long.parseLong(pref.getString("expires_in", "0")));
		return token;
	}

	public static String getUid(Context context) {
		return prefs(context).getString("uid", "");
	}

	public static void clear(Context context) {
		prefs(context).edit().remove("uid").remove("token").remove("expires_in").commit();
	}
}
