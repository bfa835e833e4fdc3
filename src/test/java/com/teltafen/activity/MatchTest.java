/*
 * Drives the matching screens under Robolectric. Each test seeds users, likes, flowers and notes
 * through register or server.call, starts a screen by its action, and waits on the main looper for
 * the expected rows or toast. It then checks both the screen and the rows the server stored. The
 * @Before sign-in runs before every test, so ME is both a Weibo account and a registered male user
 * at 北京大学, and the user lists shown here leave him out. The pages helper runs one paging scenario
 * shared by all four paged screens.
 */
package com.teltafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teltafen.AppTestBase;
import com.teltafen.util.Const;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.api.UsersAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 异缘, 我的异缘, 互粉 and 师兄/师妹: the matching corner's screens against the SOAP and Weibo replacements. */
public class MatchTest extends AppTestBase {
	/** The signed-in user here, an account of its own in the Weibo replacement's store. */
	private static final String ME = "1808";
	/**
	 * Weibo token of ME, used to read back Weibo state such as the timeline or following through
	 * the SDK APIs.
	 */
	private Oauth2AccessToken me;

	@Before
	public void signIn() {
		// ME gets a Weibo token first, then a service registration as 男. The tests below rely on
		// that sex, since YY lists only women.
		me = signInAs(Long.parseLong(ME), NAME);
		register(ME, NAME, "男", "北京大学");
	}

	@Test
	public void yyListsTheOtherSexPagedAndLikeFlowersNoteReachTheUser() throws Exception {
		// A second male user who must not appear in the YY list.
		register("2000", "男同学", "男", "北京大学");
		// Ids 3000 to 3020 give 21 women, one more than the 20-row page.
		for (int i = 0; i < 21; i++) {
			register("" + (3000 + i), "女同学" + i, "女", "北京大学");
		}
		Activity yy = start("com.teltafen.activity.YYPageingUserActivity");
		ListView list = list(yy);
		// Users are listed newest first: 女同学20 (id 3020) heads page one, and 女同学0 only arrives
		// with the second page after scrolling to row 19.
		waitFor(() -> rows(list) == 20);
		assertEquals("女同学20", text(row(list, 0), R.id.tvItemName));
		list.setSelection(19);
		waitFor(() -> rows(list) == 21);
		assertEquals("女同学0", text(row(list, 20), R.id.tvItemName));

		list.setSelection(0);
		waitFor(() -> row(list, 0) != null);
		// Row 0 is 3020, so the like, the flowers and the note all go to 3020. The second like is
		// answered with a failure toast and stores nothing, which is why likes still holds one
		// row.
		row(list, 0).findViewById(R.id.show_like).performClick();
		waitFor(() -> "喜欢成功".equals(toast()));
		waitFor(() -> "喜欢(1)".equals(text(row(list, 0), R.id.show_like)));
		row(list, 0).findViewById(R.id.show_like).performClick();
		waitFor(() -> "喜欢失败".equals(toast()));
		row(list, 0).findViewById(R.id.send_flower).performClick();
		waitFor(() -> "送花成功".equals(toast()));
		waitFor(() -> "送花(1)".equals(text(row(list, 0), R.id.send_flower)));
		assertEquals(1, server.rows("likes").size());
		assertSent("likes", "3020", null);
		assertSent("flowers", "3020", null);

		// An empty note is rejected before any call: the toast is already shown when checked, and
		// messages stays empty.
		row(list, 0).findViewById(R.id.send_paper).performClick();
		waitFor(() -> popup() != null && popup().isShowing());
		View pop = popup().getContentView();
		pop.findViewById(R.id.common_sure_button).performClick();
		assertEquals("请输入纸条内容", toast());
		assertTrue(server.rows("messages").isEmpty());
		((EditText) pop.findViewById(R.id.edit_text)).setText("周末一起自习？");
		pop.findViewById(R.id.common_sure_button).performClick();
		waitFor(() -> "发送成功".equals(toast()));
		assertSent("messages", "3020", "周末一起自习？");
		assertEquals(1, server.rows("messages").size());
		// The title's right button opens MyYYActivity.
		yy.findViewById(R.id.common_title_right_btn).performClick();
		assertEquals("com.teltafen.activity.MyYYActivity", nextStarted().getAction());
	}

	@Test
	public void myYyShowsRankingTabsOpensNotesAndSharesToWeibo() throws Exception {
		register("4001", "小红", "女", "北京大学");
		register("4002", "小芳", "女", "清华大学");
		register("4003", "小丽", "女", "北京大学");
		// Worked ranking: 4001 and 4002 like ME, so two people like ME. 4003 gets three likes (ME,
		// 4001, 4002) and ranks above, which leaves ME at rank 2. 4003 sends flowers and 4002 a
		// note.
		server.call("YY_LikeSomeBody", "weiboIDSend", "4001", "weiboIDRecive", ME);
		server.call("YY_LikeSomeBody", "weiboIDSend", "4002", "weiboIDRecive", ME);
		server.call("YY_SendFlowers", "weiboIDSend", "4003", "weiboIDRecive", ME);
		server.call("YY_SendMessage", "weiboIDSend", "4002", "weiboIDReceive", ME, "message", "你好");
		server.call("YY_LikeSomeBody", "weiboIDSend", ME, "weiboIDRecive", "4003");
		server.call("YY_LikeSomeBody", "weiboIDSend", "4001", "weiboIDRecive", "4003");
		server.call("YY_LikeSomeBody", "weiboIDSend", "4002", "weiboIDRecive", "4003");
		String[] fans = { "粉丝甲", "粉丝乙", "粉丝丙" };
		// Three accounts follow ME on Weibo, so the invite post has fans to @-mention.
		for (int i = 0; i < 3; i++) {
			Oauth2AccessToken fan = weibo(5001 + i, fans[i]);
			reply(l -> new FriendshipsAPI(fan).create(Long.parseLong(ME), NAME, l));
		}

		Activity my = start("com.teltafen.activity.MyYYActivity");
		ListView list = list(my);
		TextView ranking = (TextView) my.findViewById(R.id.love_paiming_tv);
		// The like tab loads first, with the later like on top: 小芳 (4002) above 小红 (4001).
		waitFor(() -> "喜欢我的有2位，我的异缘排名为2".equals(ranking.getText().toString()) && rows(list) == 2);
		assertEquals("小芳", text(row(list, 0), R.id.tvItemName));
		assertEquals("小红", text(row(list, 1), R.id.tvItemName));
		my.findViewById(R.id.flowersenderlist_btn).performClick();
		waitFor(() -> rows(list) == 1 && "小丽".equals(text(row(list, 0), R.id.tvItemName)));
		my.findViewById(R.id.message_weibolist_btn).performClick();
		waitFor(() -> rows(list) == 1 && "小芳".equals(text(row(list, 0), R.id.tvItemName)));
		// Tapping a note sender opens PaperListActivity for that sender's id.
		list.performItemClick(row(list, 0), 0, 0);
		Intent notes = nextStarted();
		assertEquals("com.teltafen.activity.PaperListActivity", notes.getAction());
		assertEquals("4002", notes.getStringExtra("weiboID"));

		// Share and invite both post to ME's Weibo. Idling the looper lets the invite post finish
		// before ME's timeline is read back for both texts and all three mentions.
		my.findViewById(R.id.btn_share_yy).performClick();
		waitFor(() -> "微博发送成功".equals(toast()));
		my.findViewById(R.id.btn_invite_friend).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String timeline = reply(l -> new StatusesAPI(me).friendsTimeline(0, 0, 20, 1, false, null, false, l));
		assertTrue(timeline, timeline.contains("我在#校友帮#的异缘排名是2。@粉丝"));
		assertTrue(timeline, timeline.contains("帮帮我吧！@粉丝"));
		assertTrue(timeline, timeline.contains("@粉丝甲") && timeline.contains("@粉丝乙") && timeline.contains("@粉丝丙"));
	}

	@Test
	public void huFenListsTheServiceRankingAndFollowsThroughWeibo() throws Exception {
		register("6001", "互粉一", "女", "北京大学");
		register("6002", "互粉二", "男", "清华大学");
		weibo(6001, "互粉一");
		// 6001 is liked once by 6002 and 6002 not at all, so 6001 heads the list. weibo gives 6001
		// a Weibo account that can be followed.
		server.call("YY_LikeSomeBody", "weiboIDSend", "6002", "weiboIDRecive", "6001");
		Activity hufen = start(Const.HUFEN_ACTIVITY_NAME);
		ListView list = list(hufen);
		waitFor(() -> rows(list) == 2);
		assertEquals("互粉一", text(row(list, 0), R.id.tvItemName));
		assertEquals("清华大学", text(row(list, 1), R.id.tvItemSummary));
		// The follow goes through Weibo, and UsersAPI.show then reports following. A second tap is
		// answered with the already-followed toast instead.
		row(list, 0).findViewById(R.id.ivAttendBtn).performClick();
		waitFor(() -> "关注成功".equals(toast()));
		assertTrue(reply(l -> new UsersAPI(me).show(6001L, l)).contains("\"following\":true"));
		row(list, 0).findViewById(R.id.ivAttendBtn).performClick();
		waitFor(() -> "已经关注过了".equals(toast()));
	}

	@Test
	public void shiXiongShiMeiListUsersOfThatSexAndFollow() throws Exception {
		register("7001", "师兄", "男", "北京大学");
		register("7002", "师妹", "女", "北京大学");
		weibo(7002, "师妹");
		// With sex false the screen is titled 师妹 and lists women only, so 7002 is the one row.
		Activity shimei = start(Const.SHIXIONG_ACITIVITY_NAME, "sex", false);
		ListView list = list(shimei);
		assertEquals("师妹", text(shimei, R.id.common_title_tv));
		waitFor(() -> rows(list) == 1);
		assertEquals("师妹", text(row(list, 0), R.id.tvItemName));
		row(list, 0).findViewById(R.id.ivAttendBtn).performClick();
		waitFor(() -> "关注成功".equals(toast()));
		assertTrue(reply(l -> new UsersAPI(me).show(7002L, l)).contains("\"following\":true"));

		// With sex true only 7001 shows: ME, also male, is left out.
		Activity shixiong = start(Const.SHIXIONG_ACITIVITY_NAME, "sex", true);
		ListView list2 = list(shixiong);
		waitFor(() -> rows(list2) == 1 && "师兄".equals(text(row(list2, 0), R.id.tvItemName)));
	}

	@Test
	public void myYyTabSwitchesShowOnlyTheLastTabsRows() throws Exception {
		// The like tab starts with one row (小红). Flowers also come from 4001, and the note from
		// 4002.
		register("4001", "小红", "女", "北京大学");
		register("4002", "小芳", "女", "清华大学");
		server.call("YY_LikeSomeBody", "weiboIDSend", "4001", "weiboIDRecive", ME);
		server.call("YY_SendFlowers", "weiboIDSend", "4001", "weiboIDRecive", ME);
		server.call("YY_SendMessage", "weiboIDSend", "4002", "weiboIDReceive", ME, "message", "你好");
		Activity my = start("com.teltafen.activity.MyYYActivity");
		ListView list = list(my);
		waitFor(() -> rows(list) == 1 && row(list, 0) != null);
		// Two tab taps back to back leave both page requests running; only the messages tab's page
		// may end up shown.
		my.findViewById(R.id.flowersenderlist_btn).performClick();
		my.findViewById(R.id.message_weibolist_btn).performClick();
		// a layout pass that moves the list before the pages arrive
		list.layout(list.getLeft(), list.getTop() + 1, list.getRight(), list.getBottom());
		waitFor(() -> rows(list) == 1 && "小芳".equals(text(row(list, 0), R.id.tvItemName)));
		Thread.sleep(300);// the flowers page, if it came later
		shadowOf(Looper.getMainLooper()).idle();
		// The flowers page arriving late must not be added to the messages tab, which keeps its
		// single row.
		assertEquals(1, rows(list));
	}

	@Test
	public void paperListPagesAfterEmptyFailedAndOfflineLoads() throws Exception {
		// 26 notes from 2002 against a page of 25 leave one note for the second page.
		pages(() -> {
			register("2002", "老王", "男", "清华大学");
			for (int i = 0; i < 26; i++) {
				server.call("YY_SendMessage", "weiboIDSend", "2002", "weiboIDReceive", ME, "message", "纸条" + i);
			}
		}, 25, "com.teltafen.activity.PaperListActivity", "weiboID", "2002");
	}

	@Test
	public void yyPagesAfterEmptyFailedAndOfflineLoads() throws Exception {
		// 21 women against a page of 20. The oldest, 8000 without a picture, ends as row 20.
		assertPortrait(pages(() -> users(21, "女"), 20, "com.teltafen.activity.YYPageingUserActivity"));
	}

	@Test
	public void shiXiongPagesAfterEmptyFailedAndOfflineLoads() throws Exception {
		// 26 men against a page of 25; ME is not counted, so the final list has 26 rows.
		pages(() -> users(26, "男"), 25, Const.SHIXIONG_ACITIVITY_NAME);
	}

	@Test
	public void huFenPagesAfterEmptyFailedAndOfflineLoads() throws Exception {
		assertPortrait(pages(() -> users(26, "女"), 25, Const.HUFEN_ACTIVITY_NAME));
	}

	/**
	 * Opens a paged list (action, extras) with nothing to show: that empty page ends paging. seed then
	 * gives it one row more than a page; pulls that fail at the service or offline end, and a scroll
	 * to the end offline pages on once back online. Returns the list, showing its last row.
	 */
	private static ListView pages(Runnable seed, int page, String action, Object... extras) throws Exception {
		// extras are passed on to start as they are, such as weiboID and 2002 for the note list.
		Activity a = start(action, extras);
		ListView list = list(a);
		TextView time = (TextView) a.findViewById(R.id.refresh_time);
		// The refresh time is set once the first, empty load has finished.
		waitFor(() -> time.getText().toString().startsWith("上次更新"));
		// No footer means the empty page ended paging.
		assertEquals(0, list.getFooterViewsCount());
		seed.run();
		// A pull refresh after seeding fetches the first full page.
		pull(a);
		waitFor(() -> rows(list) == page);
		// A pull that fails at the service and one made offline must both leave the shown page in
		// place.
		serverDown(true);
		pull(a);
		serverDown(false);
		offline(true);
		pull(a);
		// Offline, scrolling to the last row reaches the end without adding rows.
		list.setSelection(page - 1);
		waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		offline(false);
		// Back online, scrolling to the same row asks for the next page, which adds the one
		// remaining row at index page. For example, with page 25 the list goes from 25 to 26 rows.
		list.setSelection(page - 1);
		waitFor(() -> rows(list) == page + 1 && row(list, page) != null);
		return list;
	}

	/** Registers n users of sex, listed newest first; all but the oldest have a picture address. */
	private static void users(int n, String sex) {
		// Ids run from 8000 upward. Only i == 0 gets an empty picture address, so 8000, the oldest
		// and listed last, has no picture; the others point to a file under server.files().
		for (int i = 0; i < n; i++) {
			server.call("UserAdd", "weiboID", "" + (8000 + i), "screenName", "同学" + i, "sex", sex, "userImageUrl",
					i == 0 ? "" : server.files() + "/Weibo/weiboAlumni/fileImg/none.png");
		}
	}

	/** Asserts that the list's last row, the oldest user's without a picture, shows the default portrait. */
	private static void assertPortrait(ListView list) {
		// Footers come after the data rows, so count minus footers minus 1 is the last data row:
		// for 21 rows and no footer, index 20.
		ImageView icon = (ImageView) row(list, list.getCount() - list.getFooterViewsCount() - 1).findViewById(R.id.ivItemPortrait);
		assertTrue(icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.portrait);
	}

	/** Asserts that the signed-in user sent one row of table (likes, flowers, messages) to receiver. */
	private static void assertSent(String table, String receiver, String message) {
		// Each stored row becomes "sender>receiver", plus ":message" when a message is checked.
		// The whole list is printed if the assertion fails.
		List<String> sent = new ArrayList<String>();
		for (Map<String, Object> r : server.rows(table)) {
			sent.add(r.get("weiboIDSend") + ">" + r.get("weiboIDReceive") + (message == null ? "" : ":" + r.get("message")));
		}
		assertTrue(sent.toString(), sent.contains(ME + ">" + receiver + (message == null ? "" : ":" + message)));
	}

	/** The shown row of data position i, or null. */
	private static View row(ListView list, int i) {
		// Only shown rows are children, so the child index is the position minus the first visible
		// position. getChildAt returns null outside that range.
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}

	private static PopupWindow popup() {
		// The latest PopupWindow shown anywhere in the app, as recorded by Robolectric's
		// application shadow.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}
}
