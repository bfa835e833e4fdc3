/*
 * Exercises the forum and help-request screens against the test server. Posts are seeded through
 * IndexAddNew; the list screens are checked for order, paging, refresh and offline handling, and
 * the writing, detail and reply screens for what they send to the server and to the Weibo
 * timeline. The Before method registers two users, creates 2002's Weibo account with verified type
 * 220 and signs the test user in, keeping the token in me so weibo() can read that user's
 * timeline. choose drives the writing screen's picture dialog and returns the started intent so a
 * camera result can be fed back later.
 */
package com.teltafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teltafen.AppTestBase;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Forum and help requests: feeds, writing posts, a post's detail, replies; notes from a friend. */
public class ForumTest extends AppTestBase {
	/**
	 * Token of the signed-in user, used to read its friends timeline.
	 */
	private Oauth2AccessToken me;

	@Before
	public void signIn() {
		register(UID, NAME, "男", "北京大学");
		register("2002", "老王", "男", "清华大学");
		// The property is set only around creating 2002's account, so only 老王 gets type 220, shown
		// later as the red badge.
		System.setProperty("weibo.verified_type", "220");
		weibo(2002, "老王");
		System.clearProperty("weibo.verified_type");
		me = signInAs(Long.parseLong(UID), NAME);
	}

	@Test
	public void feedsListTheirKindNewestFirstPagedAndRefreshed() throws Exception {
		// One help request and 27 forum posts.
		post("2002", "求助", "求一本高数书");
		for (int i = 1; i <= 27; i++) {
			post("2002", "贴吧", "帖子" + i);
		}
		Activity tieba = start("com.teltafen.activity.TieBaActivity");
		ListView list = list(tieba);
		waitFor(() -> rows(list) == 25);
		// 帖子27 is the newest post, so it is row 0.
		assertEquals("帖子27", texts(list).get(0));
		list.setSelection(24);
		// After the second page the forum list holds every row of the posts table, 28 with the
		// help request.
		waitFor(() -> rows(list) == server.rows("posts").size());
		assertEquals(0, list.getFooterViewsCount());
		assertEquals("加载完成", toast());

		// A post made after loading appears only after a pull from the top, and then as row 0.
		post("2002", "贴吧", "刚发的帖子");
		list.setSelection(0);
		waitFor(() -> list.getFirstVisiblePosition() == 0);
		pull(tieba);
		waitFor(() -> texts(list).indexOf("刚发的帖子") == 0);
		assertTrue(text(tieba, R.id.refresh_time).startsWith("上次更新:"));

		Activity help = start("com.teltafen.activity.AskForHelpActivity");
		waitFor(() -> rows(list(help)) > 0);
		assertEquals("求助", text(help, R.id.common_title_tv));
		// The help feed holds only help requests: each row's text starts with 求.
		for (String t : texts(list(help))) {
			assertTrue(t, t.startsWith("求"));
		}
	}

	@Test
	public void emptyFeedsAskAsTheUserAndStopPaging() throws Exception {
		for (String screen : new String[] { "TieBaActivity", "AskForHelpActivity" }) {
			Activity a = start("com.teltafen.activity." + screen);
			waitFor(() -> text(a, R.id.refresh_time).startsWith("上次更新:"));
			// server.asked returns the last IndexPaging parameters, proving the feed queries as
			// the signed-in user.
			assertEquals(UID, server.asked("IndexPaging").get("weiboID"));
			assertEquals(0, list(a).getFooterViewsCount());
		}
	}

	@Test
	public void feedsPageOnAfterAnOfflineScrollAndEndEveryRefresh() throws Exception {
		// 26 help requests, shown by both feeds: 25 on the first page and one on the next.
		for (int i = 1; i <= 26; i++) {
			post("2002", "求助", "求助" + i);
		}
		for (String screen : new String[] { "TieBaActivity", "AskForHelpActivity" }) {
			Activity a = start("com.teltafen.activity." + screen);
			ListView list = list(a);
			waitFor(() -> rows(list) == 25);
			offline(true);
			// Scrolling to the page end offline gives the network toast; the list is scrolled back
			// to the top and down again so the bottom scroll fires once more.
			list.setSelection(24);
			waitFor(() -> "网络不可用，请检查网络连接".equals(toast()));
			offline(false);
			list.setSelection(0);
			waitFor(() -> list.getFirstVisiblePosition() == 0);
			list.setSelection(24);
			waitFor(() -> rows(list) == 26);

			list.setSelection(0);
			waitFor(() -> list.getFirstVisiblePosition() == 0);
			offline(true);
			pull(a);
			offline(false);
			// Neither the offline pull nor the failing one may leave the feed stuck.
			serverDown(true);// no result
			pull(a);
			serverDown(false);
		}
	}

	@Test
	public void postPicturesComeFromTheGalleryOrACameraSurvivingRecreationAndAnUnreadableOneIsReported() throws Exception {
		// type 1 writing intent, reused for all three pictures.
		Intent write = new Intent("com.teltafen.activity.NewBlogActivity").putExtra("type", 1);
		Activity blog = open(write).get();
		int posts = server.rows("posts").size();
		// An album answer naming a missing file fails the post: the dialog is dismissed and no row
		// is added.
		choose(blog, 1, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "gone.png")));
		send(blog, "读不出的图");
		assertEquals("发布失败", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(posts, server.rows("posts").size());

		// MediaScanner answers the content Uri with this file's path.
		MediaScanner.picked = picture(new File(Environment.getExternalStorageDirectory(), "gallery/1.png")).getPath();
		Robolectric.setupContentProvider(MediaScanner.class, "media");
		blog = open(write).get();
		choose(blog, 1, Uri.parse("content://media/external/images/media/1"));
		send(blog, "相册的图");
		waitFor(blog::isFinishing);
		assertTrue(server.file((String) last("posts").get("imgUrl")).length > 0);

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActivityController<Activity> c = open(write);
		Intent camera = choose(c.get(), 0, null);
		// The screen is recreated before the camera result arrives; the intro text then reads
		// 分享图片, so the capture survived.
		c.recreate();
		shadowOf(c.get()).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals("分享图片", text(c.get(), R.id.etIntro));
	}

	@Test
	public void postsAndHelpRequestsAreWrittenWithPicturesAndSyncedToWeibo() throws Exception {
		Activity tieba = start("com.teltafen.activity.TieBaActivity");
		tieba.findViewById(R.id.common_title_right_btn).performClick();
		Activity blog = open(nextStarted()).get();
		int posts = server.rows("posts").size();
		// An empty post is refused before any row is written.
		send(blog, "");
		assertEquals("您还没有输入任何内容", toast());
		assertEquals(posts, server.rows("posts").size());
		send(blog, "今天开学");
		waitFor(blog::isFinishing);
		assertEquals("发布成功", toast());
		assertEquals("贴吧", last("posts").get("type"));
		// A published post is also sent to Weibo with the #校友帮# tag in front.
		assertTrue(weibo().contains("#校友帮#今天开学"));
		pull(tieba);
		waitFor(() -> texts(list(tieba)).indexOf("今天开学") == 0);

		Activity help = start("com.teltafen.activity.AskForHelpActivity");
		help.findViewById(R.id.common_title_right_btn).performClick();
		ActivityController<Activity> c = open(nextStarted());
		Activity ask = c.get();
		assertEquals("求助", text(ask, R.id.common_title_tv));
		ask.findViewById(R.id.ib_insert_pic).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = shadowOf(ask).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// A resource png given as a file Uri stands for the album's answer; the preview then
		// becomes visible.
		File png = new File("src/main/res/drawable/v_red.png").getAbsoluteFile();
		shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
		assertEquals(View.VISIBLE, ask.findViewById(R.id.iv_insertpic).getVisibility());
		send(ask, "求借笔记");
		waitFor(ask::isFinishing);
		Map<String, Object> row = last("posts");
		assertEquals("求助", row.get("type"));
		assertTrue(server.file((String) row.get("imgUrl")).length > 0);
		assertTrue(weibo().contains("#校友帮#求借笔记"));
	}

	@Test
	public void detailShowsPostBadgeAndRepliesRepostsAndTakesAReply() throws Exception {
		for (long f = 3001; f <= 3003; f++) {
			// Three accounts follow 老王; the repost mentions them in order as @粉丝3001 @粉丝3002
			// @粉丝3003.
			Oauth2AccessToken fan = weibo(f, "粉丝" + f);
			reply(l -> new FriendshipsAPI(fan).create(2002, "老王", l));
		}
		post("2002", "贴吧", "周末聚餐");
		String id = String.valueOf(last("posts").get("id"));
		server.call("IndexReply", "weiboID", UID, "messageID", id, "replyInfo", "我报名");
		Activity tieba = start("com.teltafen.activity.TieBaActivity");
		ListView list = list(tieba);
		waitFor(() -> rows(list) > 0);
		list.performItemClick(list.getChildAt(0), 0, 0);
		ActivityController<Activity> c = open(nextStarted());
		Activity detail = c.get();
		LinearLayout replies = (LinearLayout) detail.findViewById(R.id.comment_linear);
		waitFor(() -> replies.getChildCount() == 1);
		assertEquals("周末聚餐", text(detail, R.id.tweet_message));
		assertEquals("老王", text(detail, R.id.tweet_profile_name));
		ImageView badge = (ImageView) detail.findViewById(R.id.tweet_profile_previewV);
		assertEquals(View.VISIBLE, badge.getVisibility());
		// 老王's type 220 shows the v_red badge.
		assertEquals(R.drawable.v_red, shadowOf(badge.getDrawable()).getCreatedFromResId());
		assertEquals("我报名", text(replies.getChildAt(0), R.id.tvItemCmtContent));

		detail.findViewById(R.id.button_tweet).performClick();
		waitFor(() -> "微博发送成功".equals(toast()));
		assertTrue(weibo().contains("转发自#校友帮#@粉丝3001 @粉丝3002 @粉丝3003 周末聚餐"));

		detail.findViewById(R.id.button_comment).performClick();
		// The detail is paused while the reply screen runs; after resume the new reply shows
		// first.
		c.pause();
		Activity reply = open(nextStarted()).get();
		assertEquals("评论", text(reply, R.id.common_title_tv));
		send(reply, "算我一个");
		waitFor(reply::isFinishing);
		assertEquals("评论成功", toast());
		c.resume();
		waitFor(() -> replies.getChildCount() == 2);
		assertEquals("算我一个", text(replies.getChildAt(0), R.id.tvItemCmtContent));
	}

	@Test
	public void paperListShowsTheNotesOfThatFriend() throws Exception {
		// Two notes from 2002 and one from 3001; the list for 2002 shows only its two, newest
		// first.
		server.call("YY_SendMessage", "weiboIDSend", "2002", "weiboIDReceive", UID, "message", "纸条一");
		server.call("YY_SendMessage", "weiboIDSend", "2002", "weiboIDReceive", UID, "message", "纸条二");
		register("3001", "小李", "女", "北京大学");
		server.call("YY_SendMessage", "weiboIDSend", "3001", "weiboIDReceive", UID, "message", "别人的纸条");
		Activity paper = start("com.teltafen.activity.PaperListActivity", "weiboID", "2002");
		waitFor(() -> rows(list(paper)) == 2);
		assertEquals("纸条二", texts(list(paper)).get(0));
		assertFalse(texts(list(paper)).contains("别人的纸条"));
	}

	/** Picks a picture in the writing screen from the camera (0) or the album (1, which answers with picked); returns the intent it started. */
	private static Intent choose(Activity write, int source, Uri picked) {
		write.findViewById(R.id.ib_insert_pic).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
		Intent started = shadowOf(write).getNextStartedActivityForResult().intent;
		// A non-null picked is answered at once with RESULT_OK; null leaves the result to the
		// caller, as with the camera.
		if (picked != null) {
			shadowOf(write).receiveResult(started, Activity.RESULT_OK, new Intent().setData(picked));
		}
		return started;
	}

	private static void post(String uid, String type, String text) {
		// Seeds a post with no document and no picture.
		server.call("IndexAddNew", "weiboID", uid, "status", text, "docUrl", "", "type", type, "imgOldName", "", "imgBase64String", "");
	}

	/** My Weibo timeline as the Weibo replacement answers it. */
	private String weibo() {
		// reply is given the call to make with its listener and returns the answer as text; this
		// asks page 1 with 20 entries.
		return reply(l -> new StatusesAPI(me).friendsTimeline(0, 0, 20, 1, false, null, false, l));
	}
}
