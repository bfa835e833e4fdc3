package com.teltafen.weibo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.stay.pull.lib.PullToRefreshListView;
import com.teltafen.activity.HomeActivity;
import com.teltafen.activity.NewWeiboActivity;
import com.teltafen.activity.R;
import com.teltafen.activity.UserInfoActivity;
import com.teltafen.activity.WeiboDetailActivity;
import com.teltafen.activity.WeiboHomeActivity;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.CommentsAPI;
import com.weibo.sdk.android.api.FriendshipsAPI;
import com.weibo.sdk.android.api.UsersAPI;
import com.weibo.sdk.android.api.WeiboAPI;
import com.weibo.sdk.android.api.StatusesAPI;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;
import com.weibo.sdk.android.sso.SsoHandler;

@RunWith(RobolectricTestRunner.class)
public class WeiboTest {
	private static long nextUid = 5000;

	/** Signs in through the sign-in stand-in as a new account; returns its token. */
	static Oauth2AccessToken signIn(String name) {
		final String uid = String.valueOf(nextUid++);
		System.setProperty("weibo.uid", uid);
		System.setProperty("weibo.name", name);
		final Oauth2AccessToken[] token = new Oauth2AccessToken[1];
		new SsoHandler(null, null).authorize(new WeiboAuthListener() {
			public void onComplete(Bundle values) {
				token[0] = new Oauth2AccessToken(values.getString("access_token"), values.getString("expires_in"));
				AccessTokenKeeper.keepAccessToken(RuntimeEnvironment.getApplication(), token[0], uid);
			}
			public void onError(WeiboDialogError e) {}
			public void onCancel() {}
			public void onWeiboException(WeiboException e) {}
		});
		HomeActivity.accessToken = token[0];
		return token[0];
	}

	static class Reply implements RequestListener {
		String body;
		WeiboException error;
		public void onComplete(String response) { body = response; }
		public void onIOException(java.io.IOException e) {}
		public void onError(WeiboException e) { error = e; }
		JSONObject json() throws Exception { return new JSONObject(body); }
	}

	static JSONObject post(Oauth2AccessToken token, String text) throws Exception {
		Reply r = new Reply();
		new StatusesAPI(token).update(text, "", "", r);
		return r.json();
	}

	static long uid(Oauth2AccessToken token) {
		return Long.parseLong(token.getToken().substring(4, token.getToken().indexOf('_')));
	}

	static <T extends Activity> T start(Class<T> cls, Intent extras) {
		Intent intent = new Intent(cls.getName());
		if (extras != null) intent.putExtras(extras);
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
	}

	static List<String> rowTexts(ListView list) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView t = (TextView) list.getChildAt(i).findViewById(R.id.tvItemContent);
			if (t != null) texts.add(t.getText().toString());
		}
		return texts;
	}

	@Test
	public void timelineShowsOwnAndFollowedPostsNewestFirstRefreshesAndPages() throws Exception {
		Oauth2AccessToken friend = signIn("老王");
		for (int i = 1; i <= 22; i++) post(friend, "老王的第" + i + "条");
		post(signIn("路人"), "路人的微博");
		Oauth2AccessToken me = signIn("小明");
		new FriendshipsAPI(me).create(uid(friend), "老王", new Reply());
		post(me, "我的微博");

		Activity home = start(WeiboHomeActivity.class, null);
		PullToRefreshListView ptr = (PullToRefreshListView) home.findViewById(R.id.weibo_timeline);
		ListView list = ptr.getRefreshableView();
		assertEquals(20, list.getAdapter().getCount() - list.getFooterViewsCount());
		List<String> rows = rowTexts(list);
		assertEquals("我的微博", rows.get(0));
		assertEquals("老王的第22条", rows.get(1));

		post(friend, "老王刚发的");
		drag(ptr, 10, 400);
		idle();
		assertEquals("老王刚发的", rowTexts(list).get(0));
		assertTrue(((TextView) home.findViewById(R.id.refresh_time)).getText().toString().startsWith("上次更新:"));

		for (int i = 0; i < 15 && list.getFooterViewsCount() > 0; i++) {
			drag(list, 300, 20);
			idle();
		}
		assertEquals(24, list.getAdapter().getCount() - list.getFooterViewsCount());
		assertEquals(0, list.getFooterViewsCount());
		assertEquals("加载完成", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void detailShowsPostCountsAndCommentsRefreshesAndFavourites() throws Exception {
		Oauth2AccessToken friend = signIn("老王");
		Oauth2AccessToken me = signIn("小明");
		long id = post(me, "今天天气不错").getLong("id");
		new CommentsAPI(friend).create("是啊", id, false, new Reply());
		Activity home = start(WeiboHomeActivity.class, null);
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.weibo_timeline)).getRefreshableView();
		list.performItemClick(list.getChildAt(0), 0, 0);
		Activity detail = start(WeiboDetailActivity.class, shadowOf(home).getNextStartedActivity());

		assertEquals("小明", text(detail, R.id.tweet_profile_name));
		assertEquals("今天天气不错", text(detail, R.id.tweet_message));
		assertEquals("评论：1", text(detail, R.id.tv_comment_count));
		assertEquals("是啊", text(detail, R.id.tvItemCmtContent));
		new CommentsAPI(friend).create("出去走走", id, false, new Reply());
		detail.findViewById(R.id.toolbar_refresh).performClick();
		idle();
		assertEquals("评论：2", text(detail, R.id.tv_comment_count));
		assertEquals(2, ((ViewGroup) detail.findViewById(R.id.comment_linear)).getChildCount());

		detail.findViewById(R.id.toolbar_fav).performClick();
		idle();
		assertEquals("微博收藏成功", ShadowToast.getTextOfLatestToast());
		Reply user = new Reply();
		new UsersAPI(me).show(uid(me), user);
		assertEquals(1, user.json().getInt("favourites_count"));
	}

	@Test
	public void newWeiboPostsTextAndPictureCommentsAndReposts() throws Exception {
		Oauth2AccessToken me = signIn("小明");
		long id = post(me, "原帖").getLong("id");
		Activity write = start(NewWeiboActivity.class, null);
		send(write, "第一条微博");
		assertEquals("微博发送成功", ShadowToast.getTextOfLatestToast());
		assertTrue(write.isFinishing());

		write = start(NewWeiboActivity.class, null);
		write.findViewById(R.id.ib_insert_pic).performClick();
		idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		File pic = File.createTempFile("pic", ".png");
		Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(pic));
		Intent picked = shadowOf(write).getNextStartedActivityForResult().intent;
		shadowOf(write).receiveResult(picked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
		send(write, "带图的微博");
		assertEquals("微博发送成功", ShadowToast.getTextOfLatestToast());

		Intent extras = new Intent().putExtra("type", 1).putExtra("id", String.valueOf(id));
		send(start(NewWeiboActivity.class, extras), "好帖");
		assertEquals("微博评论成功", ShadowToast.getTextOfLatestToast());
		extras.putExtra("type", 2);
		send(start(NewWeiboActivity.class, extras), "转发一下");
		assertEquals("微博转发成功", ShadowToast.getTextOfLatestToast());

		Reply timeline = new Reply();
		new StatusesAPI(me).friendsTimeline(0, 0, 20, 1, false, WeiboAPI.FEATURE.ALL, false, timeline);
		JSONArray statuses = timeline.json().getJSONArray("statuses");
		assertEquals("转发一下", statuses.getJSONObject(0).getString("text"));
		assertEquals(id, statuses.getJSONObject(0).getJSONObject("retweeted_status").getLong("id"));
		assertEquals("带图的微博", statuses.getJSONObject(1).getString("text"));
		assertTrue(statuses.getJSONObject(1).getString("bmiddle_pic").length() > 0);
		assertEquals("第一条微博", statuses.getJSONObject(2).getString("text"));
		Reply comments = new Reply();
		new CommentsAPI(me).show(id, 0, 0, 20, 1, WeiboAPI.AUTHOR_FILTER.ALL, comments);
		assertEquals("好帖", comments.json().getJSONArray("comments").getJSONObject(1).getString("text"));
	}

	@Test
	public void userInfoShowsProfileAndFollowsAndUnfollows() throws Exception {
		Oauth2AccessToken friend = signIn("老王");
		post(friend, "老王的微博");
		signIn("小明");
		Activity info = start(UserInfoActivity.class, new Intent().putExtra("weiboID", String.valueOf(uid(friend))));
		assertEquals("老王", text(info, R.id.tvNick));
		assertEquals("1", text(info, R.id.tvWeibo_count));
		assertEquals("0", text(info, R.id.tvFans_count));
		assertEquals("关注", text(info, R.id.bnEdit));
		info.findViewById(R.id.bnEdit).performClick();
		idle();
		assertEquals("取消关注", text(info, R.id.bnEdit));
		Reply user = new Reply();
		new UsersAPI(HomeActivity.accessToken).show(uid(friend), user);
		assertTrue(user.json().getBoolean("following"));
		info.findViewById(R.id.bnEdit).performClick();
		idle();
		assertEquals("关注", text(info, R.id.bnEdit));
		assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
	}

	static void send(Activity write, String text) {
		((EditText) write.findViewById(R.id.etIntro)).setText(text);
		write.findViewById(R.id.common_title_right_btn).performClick();
		idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** A finger drag from fromY to toY over the view, in small steps. */
	static void drag(View v, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 50, toY, 0));
	}
}
