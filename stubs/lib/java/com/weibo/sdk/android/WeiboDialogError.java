/*
 * Sign-in stand-in for the Sina Weibo SDK: an error of the sign-in dialog (the stand-in shows
 * none, so it is never raised).
 */
package com.weibo.sdk.android;

public class WeiboDialogError extends Throwable {
	private static final long serialVersionUID = 1L;
}
