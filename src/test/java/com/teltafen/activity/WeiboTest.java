/*
 * Exercises the Weibo screens against the Weibo SDK APIs. Accounts are created with signIn, which
 * also sets HomeActivity.accessToken, the token the screens use. Data is set up and read back
 * through StatusesAPI, CommentsAPI, FavoritesAPI, FriendshipsAPI and UsersAPI via reply. Screens
 * are started by action, driven by drags, clicks and main-looper runs, and their rows, toasts and
 * dialogs are checked. revoked gives a token the service rejects, so each failure path can be
 * reached and then recovered by putting the good token back.
 */
package com.teltafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.stay.pull.lib.PullToRefreshListView;
import com.teltafen.AppTestBase;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.api.CommentsAPI;
import com.weibo.sdk.android.api.FavoritesAPI;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.api.WeiboAPI;
import com.weibo.sdk.android.api.WeiboStore;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sina.WeiboItem;

/** The Weibo screens: timeline, a post's detail, writing, and a user's profile. */
public class WeiboTest extends AppTestBase {
	/**
	 * Actions by which the four Weibo screens are started.
	 */
	private static final String HOME = "com.teltafen.activity.WeiboHomeActivity",
			DETAIL = "com.teltafen.activity.WeiboDetailActivity",
			WRITE = "com.teltafen.activity.NewWeiboActivity", USER = "com.teltafen.activity.UserInfoActivity";
	private static long nextUid = 880000;// clear of the other test classes' accounts

	/** Signs a new account in and keeps its token, as HomeActivity does; returns the token. */
	private static Oauth2AccessToken signIn(String name) {
		return HomeActivity.accessToken = signInAs(nextUid++, name);
	}

	private static long uid(Oauth2AccessToken token) {
		// Reads the digits from index 4 of the token string up to its first underscore.
		return Long.parseLong(token.getToken().substring(4, token.getToken().indexOf('_')));
	}

	private static JSONObject post(Oauth2AccessToken token, String text) throws Exception {
		// Posts text with the token's account and returns the created status, whose id later tests
		// use.
		return new JSONObject(reply(l -> new StatusesAPI(token).update(text, "", "", l)));
	}

	private static JSONArray timeline(Oauth2AccessToken token) throws Exception {
		// First page of the home timeline, up to 20 statuses, as the "statuses" array.
		String r = reply(l -> new StatusesAPI(token).friendsTimeline(0, 0, 20, 1, false, WeiboAPI.FEATURE.ALL, false, l));
		return new JSONObject(r).getJSONArray("statuses");
	}

	@Test
	public void timelineShowsOwnAndFollowedPostsNewestFirstRefreshesAndPages() throws Exception {
		// The friend has 22 posts. The passer-by's post is not followed, so the timeline holds
		// ME's one post, the friend's 22 and later one more: 24 in all.
		Oauth2AccessToken friend = signIn("老王");
		for (int i = 1; i <= 22; i++) post(friend, "老王的第" + i + "条");
		post(signIn("路人"), "路人的微博");
		Oauth2AccessToken me = signIn("小明");
		reply(l -> new FriendshipsAPI(me).create(uid(friend), "老王", l));
		post(me, "我的微博");

		Activity home = start(HOME);
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.weibo_timeline);
		ListView list = pull.getRefreshableView();
		waitFor(() -> list.getChildCount() > 0);
		// Page one holds 20 rows, newest first: ME's post, then the friend's 22nd.
		assertEquals(20, rows(list));
		assertEquals("我的微博", texts(list).get(0));
		assertEquals("老王的第22条", texts(list).get(1));

		post(friend, "老王刚发的");
		// Dragging down from the top refreshes, bringing the friend's new post to the top.
		drag(pull, 10, 400);
		waitFor(() -> texts(list).indexOf("老王刚发的") == 0);
		assertTrue(text(home, R.id.refresh_time).startsWith("上次更新:"));

		// Each upward drag asks for the next page, until the loading footer is gone or 15 drags
		// have been made.
		for (int i = 0; i < 15 && list.getFooterViewsCount() > 0; i++) {
			drag(list, 300, 20);
			for (int j = 0; j < 20 && !shadowOf(Looper.getMainLooper()).isIdle(); j++) {
				shadowOf(Looper.getMainLooper()).runOneTask();// bounded: a wrong total keeps asking for pages
			}
		}
		assertEquals(0, list.getFooterViewsCount());
		// 24 is ME's post plus the friend's 23.
		assertEquals(24, list.getAdapter().getCount());
		assertEquals("加载完成", toast());
	}

	/** A token the Weibo service does not know (revoked): every request with it fails. */
	private static Oauth2AccessToken revoked(Oauth2AccessToken token) {
		// Appending "0" makes a token string the Weibo service does not know, with the normal
		// expiry.
		return new Oauth2AccessToken(token.getToken() + "0", String.valueOf(WeiboStore.EXPIRES_IN));
	}

	@Test
	public void timelineEmptyOrFailingEndsProgressRefreshAndLoading() throws Exception {
		Oauth2AccessToken me = signIn("小明");
		// The first load with a revoked token must end with the failure toast and a closed
		// progress dialog.
		HomeActivity.accessToken = revoked(me);
		Activity home = start(HOME);
		assertEquals("加载失败", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.weibo_timeline);
		ListView list = pull.getRefreshableView();
		HomeActivity.accessToken = me;
		// With a valid token again, the refresh returns no posts.
		drag(pull, 10, 400);// no posts yet: an empty page leaves no loading row
		for (int j = 0; j < 20 && !shadowOf(Looper.getMainLooper()).isIdle(); j++) {
			shadowOf(Looper.getMainLooper()).runOneTask();// bounded: a wrong total keeps asking for pages
		}
		assertEquals(0, list.getFooterViewsCount());

		for (int i = 1; i <= 22; i++) post(me, "第" + i + "条");
		drag(pull, 10, 400);
		// 22 posts, so the refresh shows a first page of 20.
		waitFor(() -> rows(list) == 20);
		HomeActivity.accessToken = revoked(me);
		drag(pull, 10, 400);
		shadowOf(Looper.getMainLooper()).idle();
		// A refresh that fails must still hide the pull header's spinner.
		assertEquals(View.GONE, pull.findViewById(R.id.pull_to_refresh_progress).getVisibility());
		int toasts = ShadowToast.shownToastCount();
		// Drag up until a new toast appears, which is the failed next page.
		waitFor(() -> { drag(list, 300, 20); return ShadowToast.shownToastCount() > toasts; });// the page fails
		assertEquals("加载失败", toast());
		HomeActivity.accessToken = me;// the next page is asked for again after the failure
		// With the good token back, scrolling down again fetches the remaining 2 rows: 20 plus 2
		// makes 22.
		waitFor(() -> { drag(list, 20, 300); drag(list, 300, 20); return rows(list) == 22; });// up and down again
	}

	@Test
	public void detailShowsPostCountsAndCommentsRefreshesAndFavourites() throws Exception {
		Oauth2AccessToken friend = signIn("老王");
		Oauth2AccessToken me = signIn("小明");
		long id = post(me, "今天天气不错").getLong("id");
		// The friend's comment gives the post one comment before the screen opens.
		reply(l -> new CommentsAPI(friend).create("是啊", id, false, l));
		Activity home = start(HOME);
		ListView list = list(home);
		waitFor(() -> list.getChildCount() > 0);
		list.performItemClick(list.getChildAt(0), 0, 0);
		// The timeline tap starts the detail with a "weiboitem" extra, which the test passes on to
		// start.
		Activity detail = start(DETAIL, "weiboitem", nextStarted().getSerializableExtra("weiboitem"));

		waitFor(() -> ((ViewGroup) detail.findViewById(R.id.comment_linear)).getChildCount() == 1);
		assertEquals("小明", text(detail, R.id.tweet_profile_name));
		assertEquals("今天天气不错", text(detail, R.id.tweet_message));
		assertEquals("评论：1", text(detail, R.id.tv_comment_count));
		assertEquals("是啊", text(detail, R.id.tvItemCmtContent));
		reply(l -> new CommentsAPI(friend).create("出去走走", id, false, l));
		// Refresh reloads the comments, picking up the friend's second one.
		detail.findViewById(R.id.toolbar_refresh).performClick();
		waitFor(() -> "评论：2".equals(text(detail, R.id.tv_comment_count)));
		assertEquals(2, ((ViewGroup) detail.findViewById(R.id.comment_linear)).getChildCount());

		detail.findViewById(R.id.toolbar_fav).performClick();
		waitFor(() -> "微博收藏成功".equals(toast()));
		// The favourite is stored on Weibo, so ME's favourites_count becomes 1.
		assertEquals(1, new JSONObject(reply(l -> new UsersAPI(me).show(uid(me), l))).getInt("favourites_count"));
	}

	@Test
	public void detailFailedFavouriteAndRefreshEndTheSpinnerWithAToast() throws Exception {
		Oauth2AccessToken me = signIn("小明");
		WeiboItem item = new Gson().fromJson(post(me, "今天天气不错").toString(), WeiboItem.class);
		// Favouriting through the API first makes the tap below a second favourite, which fails.
		reply(l -> new FavoritesAPI(me).create(item.getId(), l));
		Activity detail = start(DETAIL, "weiboitem", item);
		detail.findViewById(R.id.toolbar_fav).performClick();// a second time
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("微博收藏失败", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// A revoked token makes the refresh fail, with its toast and a closed dialog.
		HomeActivity.accessToken = revoked(me);
		detail.findViewById(R.id.toolbar_refresh).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("微博加载失败", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void newWeiboPostsTextAndPictureCommentsAndReposts() throws Exception {
		Oauth2AccessToken me = signIn("小明");
		long id = post(me, "原帖").getLong("id");
		Activity write = start(WRITE);
		send(write, "第一条微博");
		assertEquals("微博发送成功", toast());
		assertTrue(write.isFinishing());

		Activity withPic = start(WRITE);
		withPic.findViewById(R.id.ib_insert_pic).performClick();
		// Item 1 picks from the gallery; the chosen file is returned as the activity result's
		// data.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);// 本地相册
		File pic = picture(File.createTempFile("pic", ".png"));
		Intent pick = shadowOf(withPic).getNextStartedActivityForResult().intent;
		shadowOf(withPic).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
		send(withPic, "带图的微博");
		assertEquals("微博发送成功", toast());
		ListView rows = list(start(HOME));
		// The home timeline's first row must show the uploaded picture.
		waitFor(() -> rows.getChildCount() > 0
				&& ((ImageView) rows.getChildAt(0).findViewById(R.id.tweet_upload_pic1)).getDrawable() != null);

		// type 1 comments on post id, and type 2 reposts it.
		send(start(WRITE, "type", 1, "id", String.valueOf(id)), "好帖");
		assertEquals("微博评论成功", toast());
		send(start(WRITE, "type", 2, "id", String.valueOf(id)), "转发一下");
		assertEquals("微博转发成功", toast());
		Activity ticked = start(WRITE, "type", 2, "id", String.valueOf(id));
		((CheckBox) ticked.findViewById(R.id.rb_comment_sametime)).setChecked(true);// 同时评论
		send(ticked, "转发并评论");

		// Newest first: index 0 is the ticked repost, 1 the plain repost, 2 the picture post and 3
		// the first post.
		JSONArray statuses = timeline(me);
		assertEquals("转发一下", statuses.getJSONObject(1).getString("text"));
		assertEquals(id, statuses.getJSONObject(1).getJSONObject("retweeted_status").getLong("id"));
		assertEquals("带图的微博", statuses.getJSONObject(2).getString("text"));
		assertFalse(statuses.getJSONObject(2).getString("bmiddle_pic").isEmpty());
		assertEquals("第一条微博", statuses.getJSONObject(3).getString("text"));
		// Comments on the post come newest first: the ticked repost's comment, then the type-1
		// comment.
		String comments = reply(l -> new CommentsAPI(me).show(id, 0, 0, 20, 1, WeiboAPI.AUTHOR_FILTER.ALL, l));
		JSONArray onPost = new JSONObject(comments).getJSONArray("comments");
		assertEquals(2, onPost.length());// the unticked repost left none
		assertEquals("转发并评论", onPost.getJSONObject(0).getString("text"));
		assertEquals("好帖", onPost.getJSONObject(1).getString("text"));
	}

	@Test
	public void userInfoShowsProfileAndFollowsAndUnfollows() throws Exception {
		Oauth2AccessToken friend = signIn("老王");
		post(friend, "老王的微博");
		Oauth2AccessToken me = signIn("小明");
		// The profile is opened by the friend's numeric uid as a string.
		Activity info = start(USER, "weiboID", String.valueOf(uid(friend)));
		waitFor(() -> "老王".equals(text(info, R.id.tvNick)));
		// The friend's single post gives a count of 1.
		assertEquals("1", text(info, R.id.tvWeibo_count));
		assertEquals("关注", text(info, R.id.bnEdit));
		info.findViewById(R.id.bnEdit).performClick();
		// The button becomes the unfollow button once following is done, and Weibo reports
		// following.
		waitFor(() -> "取消关注".equals(text(info, R.id.bnEdit)));
		assertTrue(new JSONObject(reply(l -> new UsersAPI(me).show(uid(friend), l))).getBoolean("following"));
		// A second tap unfollows and shows its success toast.
		info.findViewById(R.id.bnEdit).performClick();
		waitFor(() -> "关注".equals(text(info, R.id.bnEdit)));
		assertEquals("取消关注成功", toast());
	}

	@Test
	public void userInfoOfAnUnknownUserSignsOutAndCloses() throws Exception {
		signIn("小明");
		// An id with no Weibo user makes the screen close and leaves the stored token invalid.
		Activity info = start(USER, "weiboID", "999999");
		assertTrue(info.isFinishing());
		assertFalse(AccessTokenKeeper.readAccessToken(info).isSessionValid());
	}
}
