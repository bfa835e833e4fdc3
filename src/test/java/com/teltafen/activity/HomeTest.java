/*
 * Starts the app through the intent the launcher would send and checks the home screen it resolves
 * to, the sign-in it performs on start and the tiles that lead to other screens. openHome
 * registers the user, resolves and builds the launcher activity, waits for the sign-in toast and
 * drains the started-intent queue, so each test sees only intents its own clicks start. openScreen
 * clicks a tile, starts the screen named by the intent's action, checks its title and one text,
 * and checks that its back button finishes only that screen.
 */
package com.teltafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltafen.AppTestBase;
import com.weibo.sdk.android.keep.AccessTokenKeeper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen, opened as the launcher opens it. appStarts is also the README's start command:
 * it prints what the screen shows once the sign-in stand-in has signed in.
 */
public class HomeTest extends AppTestBase {

	/** Opens the launcher activity by its MAIN/LAUNCHER intent, as a registered user who gets signed in. */
	private Activity openHome() throws Exception {
		register(UID, NAME, "男", "北京大学");
		// Resolving MAIN and LAUNCHER within the package finds whichever activity the manifest
		// marks as launcher.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		Activity home = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch)
				.setup().get();
		waitFor(() -> "登录成功".equals(toast()));
		// Discards every intent started during start-up and sign-in.
		while (nextStarted() != null) {
		}
		return home;
	}

	/**
	 * Collects the text of shown, non-empty TextViews depth first; a view that is not shown skips
	 * its whole subtree.
	 */
	private static void visibleTexts(View v, List<String> out) {
		if (!v.isShown())
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				visibleTexts(((ViewGroup) v).getChildAt(i), out);
	}

	@Test
	public void appStarts() throws Exception {
		Activity home = openHome();
		List<String> texts = new ArrayList<String>();
		visibleTexts(home.getWindow().getDecorView(), texts);
		System.out.println("HomeActivity shows: " + texts);
		assertEquals("com.teltafen.activity.HomeActivity", home.getClass().getName());
		assertEquals("校友帮", text(home, R.id.common_title_tv));
		assertTrue(texts.containsAll(java.util.Arrays.asList("贴吧", "求助", "易缘", "校园活动", "拍拍", "校园兼职", "通知公告", "导航")));
		int[] tiles = { R.id.home_module_1, R.id.home_module_2, R.id.home_module_3, R.id.home_module_4,
				R.id.home_module_5, R.id.home_module_6, R.id.home_module_7, R.id.home_module_8 };
		for (int id : tiles)
			assertTrue(home.findViewById(id).isShown());
		home.findViewById(R.id.button_near).performClick();
		assertEquals("即将推出，敬请期待！", toast());
	}

	@Test
	public void signsInOnStartAndKeepsTheToken() throws Exception {
		Activity home = openHome();
		String token = AccessTokenKeeper.readAccessToken(home).getToken();
		assertTrue(AccessTokenKeeper.readAccessToken(home).isSessionValid());
		assertEquals(UID, AccessTokenKeeper.getUid(home));
		home.finish();
		// Clearing the static token means the restart's value can come only from what was saved.
		HomeActivity.accessToken = null;
		// Restarted with the saved token: it is read back and no new sign-in (which hands out a new token) runs.
		start("com.teltafen.activity.HomeActivity");
		assertEquals(token, HomeActivity.accessToken.getToken());
		assertEquals(token, AccessTokenKeeper.readAccessToken(home).getToken());
	}

	@Test
	public void signedInTileOpensTheForum() throws Exception {
		Activity home = openHome();
		home.findViewById(R.id.home_module_1).performClick();
		assertEquals("com.teltafen.activity.TieBaActivity", nextStarted().getAction());
	}

	/** Clicks a tile and opens the screen it starts; checks its title and text, then goes back. */
	private void openScreen(int tile, String action, String title, int textId, String textStart) throws Exception {
		Activity home = openHome();
		home.findViewById(tile).performClick();
		Intent intent = nextStarted();
		assertEquals(action, intent.getAction());
		Activity screen = start(intent.getAction());
		assertEquals(title, text(screen, R.id.common_title_tv));
		assertTrue(screen.findViewById(textId).isShown());
		assertTrue(text(screen, textId).startsWith(textStart));
		screen.findViewById(R.id.common_title_left_btn).performClick();
		assertTrue(screen.isFinishing());
		assertFalse(home.isFinishing());
	}

	@Test
	public void tile7OpensAnnouncements() throws Exception {
		openScreen(R.id.home_module_7, "com.teltafen.activity.AnnouncementActivity", "通知公告",
				R.id.textView1, "欢迎使用校友帮");
	}

	@Test
	public void tile8OpensNavigation() throws Exception {
		openScreen(R.id.home_module_8, "com.teltafen.activity.NavigateActivity", "导航",
				R.id.navigate_tv, "校友帮导航");
	}
}
