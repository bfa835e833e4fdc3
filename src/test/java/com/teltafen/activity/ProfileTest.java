/*
 * Walks through sign-up, my profile and school editing on the real activities. HomeActivity's
 * sign-in sends an unknown user to UserRegistActivity. The school fields are filled through the
 * popup picker, driven by pick and tapRow, and the service's users table is checked afterwards.
 * openMyInfo returns the MyInfoActivity controller and stores its start intent in the caller's
 * array. A test can then hand the profile's result back to HomeActivity, or pause and resume the
 * profile to reload it.
 */
package com.teltafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.teltafen.AppTestBase;
import com.weibo.sdk.android.keep.AccessTokenKeeper;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Registration, my profile with logout, and school editing, through the real screens. */
public class ProfileTest extends AppTestBase {

	/** Opens the school picker of field and taps the province, then the school, as a user does. */
	private static void pick(Activity a, int field, String province, String school) {
		// The picker lists provinces first; tapping one swaps the list to that province's schools
		// and titles the popup with it.
		a.findViewById(field).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View content = popup.getContentView();
		ListView list = (ListView) content.findViewById(R.id.font_listview);
		tapRow(list, province);
		assertEquals(province, text(content, R.id.title_text));
		tapRow(list, school);
		// Idling lets the dismissal run before the popup and the field are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(popup.isShowing());
		assertEquals(school, text(a, field));
	}

	private static void tapRow(ListView list, String name) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView builds each row fresh, so rows not on screen are found too; the
			// position and id are passed on as a real tap would.
			View row = adapter.getView(i, null, list);
			if (name.equals(text(row, R.id.school_name))) {
				list.performItemClick(row, i, adapter.getItemId(i));
				return;
			}
		}
		fail(name + " is not listed");
	}

	/** Starts HomeActivity, which signs in and finds the user on the web service. */
	private static HomeActivity signIn() throws Exception {
		HomeActivity home = start("com.teltafen.activity.HomeActivity");
		waitFor(() -> "登录成功".equals(toast()));
		return home;
	}

	/** Opens my profile from HomeActivity's nav bar (我的) and waits for the Weibo profile. */
	private static ActivityController<MyInfoActivity> openMyInfo(HomeActivity home, Intent[] started) throws Exception {
		home.findViewById(R.id.button_center).performClick();
		// The caller keeps this intent so the profile's result can be delivered back to
		// HomeActivity.
		started[0] = nextStarted();
		ActivityController<MyInfoActivity> c = Robolectric.buildActivity(MyInfoActivity.class, new Intent(started[0])).setup();
		waitFor(() -> NAME.equals(text(c.get(), R.id.tvNick)));
		return c;
	}

	@Test
	public void firstSignInRegistersUserAndSchools() throws Exception {
		start("com.teltafen.activity.HomeActivity");
		// An unknown user makes HomeActivity start registration; the test starts that action
		// itself.
		UserRegistActivity regist = start(waitForStarted().getAction());
		// Back is refused until registration is submitted, so the screen stays open.
		regist.onBackPressed();
		assertEquals("请提交注册信息", toast());
		assertFalse(regist.isFinishing());

		// university_more is saved as daxueyishang, university as daxue and high_school as
		// gaozhong, as the asserts below check.
		pick(regist, R.id.university_more, "北京", "清华大学");
		pick(regist, R.id.university, "上海", "复旦大学");
		((EditText) regist.findViewById(R.id.high_school)).setText("北京四中");
		regist.findViewById(R.id.sure_btn).performClick();
		waitFor(regist::isFinishing);
		assertEquals("注册成功，开始你的校友帮之旅吧", toast());
		Map<String, Object> user = server.rows("users").get(0);
		assertEquals(UID, user.get("weiboID"));
		assertEquals(NAME, user.get("screenName"));
		assertEquals("男", user.get("sex"));
		assertEquals("清华大学", user.get("daxueyishang"));
		assertEquals("复旦大学", user.get("daxue"));
		assertEquals("北京四中", user.get("gaozhong"));

		// The sign-in check of the next start now finds the user.
		AccessTokenKeeper.clear(regist);
		signIn();
		// No screen was started after the second sign-in, so registration was not asked for again.
		assertNull(nextStarted());
	}

	@Test
	public void myProfileShowsProfileAndSchoolsAndLogsOut() throws Exception {
		register(UID, NAME, "男", "武汉大学");
		HomeActivity home = signIn();
		Intent[] started = new Intent[1];
		MyInfoActivity me = openMyInfo(home, started).get();
		waitFor(() -> "武汉大学".equals(text(me, R.id.user_daxue_content)));
		assertEquals(R.drawable.user_info_male,
				shadowOf(((ImageView) me.findViewById(R.id.ivLeaguer)).getDrawable()).getCreatedFromResId());

		// The title's right button logs out: the stored uid becomes empty and the static token
		// null.
		me.findViewById(R.id.common_title_right_btn).performClick();
		assertEquals("注销成功", toast());
		assertTrue(me.isFinishing());
		assertEquals("", AccessTokenKeeper.getUid(me));
		assertNull(HomeActivity.accessToken);
		// The result 200 makes HomeActivity sign in again.
		shadowOf(home).receiveResult(started[0], shadowOf(me).getResultCode(), shadowOf(me).getResultIntent());
		waitFor(() -> "登录成功".equals(toast()));
		// The new sign-in stores the uid again and sets a valid token.
		assertEquals(UID, AccessTokenKeeper.getUid(home));
		assertTrue(HomeActivity.accessToken.isSessionValid());
	}

	@Test
	public void myProfileWithoutATokenAsksToSignInAgain() throws Exception {
		// Started directly with no sign-in in this test.
		MyInfoActivity me = start("com.teltafen.activity.MyInfoActivity");
		assertTrue(me.isFinishing());
		assertEquals("请重新登录", toast());
	}

	@Test
	public void editedSchoolsAreSavedAndShownInMyProfile() throws Exception {
		register(UID, NAME, "男", "武汉大学");
		ActivityController<MyInfoActivity> c = openMyInfo(signIn(), new Intent[1]);
		c.get().findViewById(R.id.bnEdit).performClick();
		// The edit button starts UserEditActivity, which the test starts from that action.
		UserEditActivity edit = start(nextStarted().getAction());
		pick(edit, R.id.university_more, "湖北", "华中科技大学");
		pick(edit, R.id.university, "广东", "中山大学");
		((EditText) edit.findViewById(R.id.high_school)).setText("华师一附中");
		edit.findViewById(R.id.sure_btn).performClick();
		waitFor(edit::isFinishing);
		assertEquals("修改成功", toast());

		// Pausing and resuming makes the profile load again, replacing 武汉大学 with the edited
		// schools.
		c.pause().resume();
		waitFor(() -> "中山大学".equals(text(c.get(), R.id.user_daxue_content)));
		assertEquals("华中科技大学", text(c.get(), R.id.user_daxueyishang_content));
		assertEquals("华师一附中", text(c.get(), R.id.user_gaozhong_content));
	}
}
