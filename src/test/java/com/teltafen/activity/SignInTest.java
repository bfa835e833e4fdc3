/*
 * Starts HomeActivity under three sign-in outcomes: a registered user gets the success toast with
 * its sex kept, a cancelled sign-in closes its progress dialog, and an unknown user is sent to
 * registration.
 */
package com.teltafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.teltafen.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in check on start: HomeActivity asks the web service for the signed-in user (MyInfo). */
public class SignInTest extends AppTestBase {

	@Test
	public void knownUserIsGreetedAndItsSexKept() throws Exception {
		register(UID, NAME, "女", "北京大学");
		Activity home = start("com.teltafen.activity.HomeActivity");
		waitFor(() -> "登录成功".equals(toast()));
		// The sex given at registration is stored in version_preferences under "sex".
		assertEquals("女", home.getSharedPreferences("com.teltafen.version_preferences", Activity.MODE_PRIVATE).getString("sex", null));
	}

	@Test
	public void cancelledSignInClosesItsProgress() throws Exception {
		System.clearProperty("weibo.uid");// the stand-in cancels
		try {
			start("com.teltafen.activity.HomeActivity");
		} finally {
			// Restored in finally, so later tests still sign in as UID even if start throws.
			System.setProperty("weibo.uid", UID);
		}
		assertEquals("登录取消", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void unknownUserIsSentToRegistration() throws Exception {
		start("com.teltafen.activity.HomeActivity");
		assertEquals("com.teltafen.activity.UserRegistActivity", waitForStarted().getAction());
	}
}
