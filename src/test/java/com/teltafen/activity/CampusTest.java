/*
 * Drives the campus activity, job and auction screens end to end against the test server. Rows are
 * seeded with server.call, forms are filled and submitted through their views, and results are
 * checked both in the server's tables and in the list and detail screens that read them back.
 * setUp registers two users and signs the first in with verified type -1; the jobs test later
 * re-signs with type 2, and only then may a job be published. Helpers cover the repeated steps:
 * typing into a field, rendering one list row, opening the screen a row click started, and
 * choosing camera or album in the picture dialog. The lists show 25 rows per page and fetch the
 * rest when scrolled to row 24.
 */
package com.teltafen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teltafen.AppTestBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Campus activities, jobs and auctions, driven through their screens. */
public class CampusTest extends AppTestBase {
	@Before
	public void setUp() {
		// Signs in with verified type -1, which the jobs test shows is refused permission to
		// publish a job.
		signIn(-1);
		register(UID, NAME, "男", "北京大学");
		// A second user, 1002, owns the seeded rows, joins and bids, so these can be told apart
		// from the signed-in user's own.
		register("1002", "李四", "女", "清华大学");
	}

	/** Whether a progress dialog (the latest dialog) still shows. */
	private static boolean spinning() {
		// Only the latest dialog is checked, and no dialog at all counts as not spinning; tests
		// use this after a failure to prove the progress dialog was dismissed.
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing();
	}

	/** Signs the Weibo replacement in as UID with this verified type and keeps the token. */
	private static void signIn(int verifiedType) {
		// Set before signInAs because the verified type is passed through this system property.
		System.setProperty("weibo.verified_type", String.valueOf(verifiedType));
		signInAs(Long.parseLong(UID), NAME);
	}

	/**
	 * Sets the text directly on the view; id must name a TextView or a subclass such as EditText,
	 * or the cast fails.
	 */
	private static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
	}

	private static String row(ListView lv, int i, int id) {
		// Builds row i from the adapter with no convertView, so it reads the bound data even for
		// rows the ListView has not laid out.
		return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText().toString();
	}

	/** Clicks row i of the list and starts the screen it asked for. */
	private static ActivityController<Activity> open(ListView lv, int i) throws Exception {
		// Position and id are both i and the view is null, so the list's click handling must work
		// from the position alone.
		lv.performItemClick(null, i, i);
		return open(nextStarted());
	}

	/**
	 * Nickname and content views of a participant, reply or bid row inside a detail screen's
	 * comment_linear.
	 */
	private static String nickname(View row) {
		return text(row, R.id.tvItemCmtNickname);
	}

	private static String comment(View row) {
		return text(row, R.id.tvItemCmtContent);
	}

	/** Picks item which ("相机拍摄" 0, "本地相册" 1) in the picture dialog. */
	private static Intent pick(Activity a, int which) {
		// Opens the picture chooser; the intent returned is the one the form started, later
		// answered with receiveResult.
		a.findViewById(R.id.pic_btn).performClick();
		// Cast to the platform AlertDialog because its ListView holds the chooser items.
		android.app.AlertDialog d = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
		d.getListView().performItemClick(null, which, which);
		return nextStarted();
	}

	@Test
	public void activitiesArePublishedListedNewestFirstAndPaged() throws Exception {
		// 25 rows by user 1002 fill one page; with the two posts made below, 27 rows exist and a
		// second page is needed.
		for (int i = 1; i <= 25; i++) {
			// Empty imgOldName and imgBase64String seed a row without a picture.
			server.call("ActivitiesAdd", "weiboID", "1002", "activiteisInfo", "活动" + i, "activitiesDate", "2013/05/12 14:00:00",
					"city", "北京", "address", "礼堂", "activitiesMoney", "0", "imgOldName", "", "imgBase64String", "");
		}
		Activity list = start("com.teltafen.activity.ActivitiesActivity");
		// The title bar's right button starts the new-activity form, built here from the intent
		// the list started.
		list.findViewById(R.id.common_title_right_btn).performClick();
		Activity form = open(nextStarted()).get();
		type(form, R.id.description_et, "新年晚会");
		type(form, R.id.city_et, "上海");
		type(form, R.id.place_et, "大礼堂");
		type(form, R.id.price_et, "20");
		form.findViewById(R.id.submit_btn).performClick();
		// Submitting with the time field empty is refused by a toast, and the form stays open.
		assertEquals("活动时间不能为空", toast());
		type(form, R.id.time_et, "2014/01/31 19:00:00");
		form.findViewById(R.id.submit_btn).performClick();
		waitFor(form::isFinishing);
		// The weibo checkbox is left as it is, and the toast reports the Weibo sync; the second
		// post unchecks it and gets only the published toast.
		assertEquals("微博同步成功", toast());

		form = start("com.teltafen.activity.NewActivitiesActivity");
		// Album pick: the form asks with ACTION_GET_CONTENT and receives a file Uri, after which
		// the button text changes to show a picture is chosen.
		Intent gallery = pick(form, 1);
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		File photo = picture(new File(form.getCacheDir(), "party.png"));
		shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		assertEquals("已选择，点击替换", text(form, R.id.pic_btn));
		type(form, R.id.description_et, "春游");
		type(form, R.id.city_et, "杭州");
		type(form, R.id.place_et, "西湖");
		type(form, R.id.price_et, "0");
		type(form, R.id.time_et, "2014/04/01 08:00:00");
		((CheckBox) form.findViewById(R.id.weibo_cb)).setChecked(false);
		form.findViewById(R.id.submit_btn).performClick();
		waitFor(form::isFinishing);
		assertEquals("发布成功", toast());
		List<Map<String, Object>> rows = server.rows("activities");
		// The two newest rows are the two posts made here, in order.
		Map<String, Object> party = rows.get(rows.size() - 2), trip = rows.get(rows.size() - 1);
		assertEquals("上海", party.get("city"));
		// No picture was chosen for the first post, so its imgUrl is empty; the second's names a
		// stored file with content.
		assertEquals("", party.get("imgUrl"));
		assertTrue(server.file((String) trip.get("imgUrl")).length > 0);

		ListView lv = list(start("com.teltafen.activity.ActivitiesActivity"));
		// A fresh list loads only the first page: 25 of the 27 rows.
		waitFor(() -> rows(lv) == 25);
		// Newest first: the album post leads, then the first post under the signed-in name with
		// its city prefixed.
		assertEquals("春游", row(lv, 0, R.id.tvItemContent));
		assertEquals("新年晚会", row(lv, 1, R.id.tvItemContent));
		assertEquals("活动城市：上海", row(lv, 1, R.id.tweet_form));
		assertEquals(NAME, row(lv, 1, R.id.tvItemName));
		// Selecting row 24, the last of the page, loads the next page; all 27 rows then show, the
		// oldest seeded row last.
		lv.setSelection(24);
		waitFor(() -> rows(lv) == rows.size());
		assertEquals("活动1", row(lv, rows.size() - 1, R.id.tvItemContent));
		assertEquals("加载完成", toast());
	}

	@Test
	public void activityDetailShowsParticipantsAndJoinAddsTheUser() throws Exception {
		server.call("ActivitiesAdd", "weiboID", UID, "activiteisInfo", "篮球赛", "activitiesDate", "2013/05/12 14:00:00",
				"city", "北京", "address", "体育馆", "activitiesMoney", "15", "imgOldName", "", "imgBase64String", "");
		// The newest row's id addresses the detail screen; 1002 joins first, so one participant
		// shows before the user joins.
		String id = String.valueOf(last("activities").get("id"));
		server.call("ActivitiesJoin", "weiboID", "1002", "activitiesID", id);
		// getImgUrlsmall is passed empty.
		Activity a = start("com.teltafen.activity.ActivitiesDetailActivity", "activitiesID", id, "getImgUrlsmall", "");
		LinearLayout people = (LinearLayout) a.findViewById(R.id.comment_linear);
		waitFor(() -> people.getChildCount() == 1);
		assertEquals("篮球赛", text(a, R.id.tweet_message));
		assertEquals(NAME, text(a, R.id.tweet_profile_name));
		assertEquals("2013/05/12 14:00:00", text(a, R.id.tweet_updated));
		assertEquals("北京", text(a, R.id.city_tv));
		assertEquals("体育馆", text(a, R.id.address_tv));
		// The fee 15 is shown with the 元 suffix.
		assertEquals("15元", text(a, R.id.fee_tv));
		assertEquals("李四", nickname(people.getChildAt(0)));

		a.findViewById(R.id.activities_join).performClick();
		// After joining, the participants are shown again with the newest, the signed-in user,
		// first.
		waitFor(() -> people.getChildCount() == 2);
		assertEquals("参加成功", toast());
		assertEquals(NAME, nickname(people.getChildAt(0)));
		// A second join by the same user fails, and the failure toast comes with the progress
		// dialog dismissed.
		a.findViewById(R.id.activities_join).performClick();
		waitFor(() -> "参加失败".equals(toast()));
		assertFalse(spinning());

		// Id 0 matches no row; the detail reports a network error and still closes its progress
		// dialog.
		start("com.teltafen.activity.ActivitiesDetailActivity", "activitiesID", "0", "getImgUrlsmall", "");
		waitFor(() -> "网络异常，请重试".equals(toast()));
		assertFalse(spinning());
	}

	@Test
	public void jobsArePublishedByVerifiedUsersListedAndReplied() throws Exception {
		Activity list = start("com.teltafen.activity.JianZhiActivity");
		// With no jobs the first load ends at once; the toast is reset so the next wait sees only
		// the refusal.
		waitFor(() -> "加载完成".equals(toast()));// the empty list
		ShadowToast.reset();
		list.findViewById(R.id.common_title_right_btn).performClick();
		waitFor(() -> toast() != null);
		// Verified type -1 blocks publishing: a toast explains why and no screen is started.
		assertEquals("为了确保招聘信息的真实性，非新浪认证用户不能发布招聘信息", toast());
		assertNull(nextStarted());
		signIn(2);
		list.findViewById(R.id.common_title_right_btn).performClick();
		// After re-signing with type 2 the same button opens the form; idling the main looper lets
		// any work the click posted run before nextStarted is read.
		shadowOf(Looper.getMainLooper()).idle();
		Activity form = open(nextStarted()).get();
		form.findViewById(R.id.submit_btn).performClick();
		assertEquals("招聘描述不能为空", toast());
		String[] values = { "招Java开发", "蓝鲸科技", "Java工程师", "上海", "3年", "IT", "2014/06/30", "10k-15k", "021-1234", "hr@lanjing.cn" };
		int[] ids = { R.id.jobdescript_et, R.id.company_et, R.id.jobname_et, R.id.city_et, R.id.jobyear_et, R.id.joblabel_et,
				R.id.enddate_et, R.id.jobsalary_et, R.id.phone_et, R.id.email_et };
		// values and ids line up by index; only the first nine are typed, so validation reaches
		// the email check and refuses it.
		for (int i = 0; i < 9; i++) {
			type(form, ids[i], values[i]);
		}
		form.findViewById(R.id.submit_btn).performClick();
		assertEquals("电子邮箱不能为空", toast());
		type(form, R.id.email_et, values[9]);
		// This submit goes through the form's title bar right button, not submit_btn.
		form.findViewById(R.id.common_title_right_btn).performClick();
		waitFor(form::isFinishing);
		List<Map<String, Object>> jobs = server.rows("jobs");
		String id = String.valueOf(last("jobs").get("id"));
		assertEquals("hr@lanjing.cn", last("jobs").get("email"));
		// 1002 replies once, so the list row shows a reply count of 1.
		server.call("JobReply", "weiboID", "1002", "jobID", id, "replyInfo", "我想应聘");

		ListView lv = list(start("com.teltafen.activity.JianZhiActivity"));
		waitFor(() -> rows(lv) == jobs.size());
		assertEquals("招Java开发", row(lv, 0, R.id.tvItemContent));
		assertEquals("招聘城市：上海", row(lv, 0, R.id.tweet_form));
		assertEquals("1", row(lv, 0, R.id.tweet_comment));
		ActivityController<Activity> screen = open(lv, 0);
		Activity detail = screen.get();
		LinearLayout replies = (LinearLayout) detail.findViewById(R.id.comment_linear);
		waitFor(() -> replies.getChildCount() == 1);
		// The detail shows company, title with city in parentheses, salary, and phone and email on
		// two lines; the badge shows for the type-2 poster.
		assertEquals("蓝鲸科技", text(detail, R.id.tweet_updated));
		assertEquals("Java工程师(上海)", text(detail, R.id.city_tv));
		assertEquals("10k-15k", text(detail, R.id.address_tv));
		assertEquals("021-1234\nhr@lanjing.cn", text(detail, R.id.fee_tv));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.tweet_profile_previewV).getVisibility());
		assertEquals("我想应聘", comment(replies.getChildAt(0)));

		detail.findViewById(R.id.activities_join).performClick();
		Intent compose = nextStarted();
		// The reply button starts the compose screen by action, with type 4 and the poster's name
		// as extras.
		assertEquals("com.teltafen.activity.NewBlogActivity", compose.getAction());
		assertEquals(4, compose.getIntExtra("type", 0));
		assertEquals(NAME, compose.getStringExtra("name"));
		// The detail is paused while compose runs and resumed after; the reply count reaching 2
		// after resume shows the replies are loaded again, newest first.
		screen.pause();
		Activity blog = open(compose).get();
		send(blog, "欢迎投简历");
		waitFor(blog::isFinishing);
		assertEquals("评论成功", toast());
		screen.resume();
		waitFor(() -> replies.getChildCount() == 2);
		assertEquals("欢迎投简历", comment(replies.getChildAt(0)));
	}

	@Test
	public void auctionsArePublishedListedAndBidOn() throws Exception {
		Activity form = start("com.teltafen.activity.NewPaiActivity");
		type(form, R.id.paiinfo_et, "九成新自行车");
		form.findViewById(R.id.submit_btn).performClick();
		// A description alone is refused for the missing start price.
		assertEquals("起拍价格不能为空", toast());
		type(form, R.id.currentprice_et, "100");
		type(form, R.id.addprice_et, "10");
		type(form, R.id.enddate_et, "2014/06/30 12:00:00");
		((CheckBox) form.findViewById(R.id.weibo_cb)).setChecked(false);
		form.findViewById(R.id.submit_btn).performClick();
		waitFor(form::isFinishing);
		assertEquals("发布成功", toast());

		form = start("com.teltafen.activity.NewPaiActivity");
		// Camera pick needs mounted external storage, the media provider and an existing
		// DCIM/Camera folder before the click.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.setupContentProvider(MediaScanner.class, "media");
		new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
		Intent camera = pick(form, 0);
		// The picture is written to the EXTRA_OUTPUT path the form chose; the result carries no
		// data, so the form must use its own path.
		picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
		assertEquals("已选择，点击替换", text(form, R.id.pic_btn));
		type(form, R.id.paiinfo_et, "二手吉他");
		type(form, R.id.currentprice_et, "300");
		type(form, R.id.addprice_et, "20");
		type(form, R.id.enddate_et, "2014/07/01 12:00:00");
		form.findViewById(R.id.submit_btn).performClick();
		waitFor(form::isFinishing);
		List<Map<String, Object>> pais = server.rows("pais");
		assertEquals("", pais.get(pais.size() - 2).get("imgUrl"));
		assertTrue(server.file((String) pais.get(pais.size() - 1).get("imgUrl")).length > 0);
		// 1002 bids once on the bicycle, the second newest row.
		server.call("PaiAddPrice", "weiboID", "1002", "paiID", String.valueOf(pais.get(pais.size() - 2).get("id")), "replyInfo", "");

		ListView lv = list(start("com.teltafen.activity.PaiActivity"));
		waitFor(() -> rows(lv) == pais.size());
		// Newest first: the guitar is row 0, the bicycle row 1.
		assertEquals("二手吉他", row(lv, 0, R.id.tvItemContent));
		Activity detail = open(lv, 1).get();
		LinearLayout bids = (LinearLayout) detail.findViewById(R.id.comment_linear);
		waitFor(() -> bids.getChildCount() == 1);
		assertEquals("九成新自行车", text(detail, R.id.tweet_message));
		assertEquals("100元", text(detail, R.id.pai_start_price));
		// Start 100 plus one step of 10 gives 110, which 1002's bid row also shows.
		assertEquals("110元", text(detail, R.id.pai_current_price));
		assertEquals("10元", text(detail, R.id.pai_price_range));
		assertEquals("2014/06/30 12:00:00", text(detail, R.id.pai_end_time));
		assertEquals("李四", nickname(bids.getChildAt(0)));
		assertEquals("出价：110", comment(bids.getChildAt(0)));

		detail.findViewById(R.id.pai_pay).performClick();
		waitFor(() -> bids.getChildCount() == 2);
		assertEquals("加价成功", toast());
		assertEquals(NAME, nickname(bids.getChildAt(0)));
		// The user's bid adds another step: 110 + 10 = 120, stored back in the row's currentPrice
		// as text.
		assertEquals("出价：120", comment(bids.getChildAt(0)));
		assertEquals("120", server.rows("pais").get(pais.size() - 2).get("currentPrice"));
		// With the server failing, the bid reports failure and the progress dialog is dismissed.
		serverDown(true);
		detail.findViewById(R.id.pai_pay).performClick();
		waitFor(() -> "加价失败".equals(toast()));
		assertFalse(spinning());
	}

	/** Each campus list: an empty server ends paging, a refresh offline or failing completes, a bottom scroll offline pages later. */
	@Test
	public void campusListsStopWhenEmptyAndRecoverFromOfflineAndFailedLoads() throws Exception {
		// Each row: screen class, add call, content field name, then key/value pairs copied into
		// every call.
		String[][] lists = { { "ActivitiesActivity", "ActivitiesAdd", "activiteisInfo", "activitiesDate", "2013/05/12 14:00:00", "city", "北京" },
				{ "JianZhiActivity", "JobInfoAdd", "jobDescript", "city", "上海" },
				{ "PaiActivity", "PaiInfoAdd", "paiInfo", "firstPrice", "1", "addPrice", "1", "endDate", "2014/06/30 12:00:00" } };
		// lv keeps the last screen's list for the reuse check after the loop.
		ListView lv = null;
		for (String[] l : lists) {
			Activity a = start("com.teltafen.activity." + l[0]);
			// shown is a local the lambdas can capture, since lv is reassigned on each pass.
			ListView shown = lv = list(a);
			waitFor(() -> !spinning());
			// With an empty server the first load adds no footer row.
			assertEquals(0, lv.getFooterViewsCount());

			offline(true);
			pull(a);
			assertEquals("当前没有网络连接，请联网后再试", toast());
			offline(false);
			serverDown(true);
			pull(a);
			serverDown(false);

			// 26 rows make one full page plus one; row 26 has empty content and, as the newest,
			// comes first.
			for (int i = 1; i <= 26; i++) {
				List<String> kv = new ArrayList<String>(Arrays.asList("weiboID", "1002", l[2], i == 26 ? "" : "第" + i + "条"));
				kv.addAll(Arrays.asList(l).subList(3, l.length));
				server.call(l[1], kv.toArray(new String[0]));
			}
			pull(a);
			waitFor(() -> rows(shown) == 25);
			offline(true);
			// Reset so the wait below sees only a toast raised by the offline scroll.
			ShadowToast.reset();
			// Scrolling to the page end offline shows a toast and loads nothing; back online the
			// same scroll loads row 26.
			lv.setSelection(24);
			waitFor(() -> toast() != null);
			offline(false);
			lv.setSelection(24);
			waitFor(() -> rows(shown) == 26);
		}
		// Row 0 has empty content and row 1 has text; rendering row 0 into row 1's view checks the
		// reused view gets the empty text, not the old one.
		View reused = lv.getAdapter().getView(1, null, lv);
		assertEquals("", text(lv.getAdapter().getView(0, reused, lv), R.id.tvItemContent));
	}

	/** Both picture forms: the camera's file kept over a recreation, a picture gone by submit, an album's content address. */
	@Test
	public void picturesSurviveRecreationAndComeFromTheAlbumsPathOrFailThePost() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Robolectric.setupContentProvider(MediaScanner.class, "media");
		new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
		// Each entry: activity name, server table, and the form's required field ids.
		Object[][] forms = { { "NewActivitiesActivity", "activities", new int[] { R.id.description_et, R.id.city_et, R.id.place_et, R.id.price_et, R.id.time_et } },
				{ "NewPaiActivity", "pais", new int[] { R.id.paiinfo_et, R.id.currentprice_et, R.id.addprice_et, R.id.enddate_et } } };
		for (Object[] f : forms) {
			ActivityController<Activity> c = open(new Intent("com.teltafen.activity." + f[0]));
			Intent camera = pick(c.get(), 0);
			picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
			// Recreation happens between starting the camera and its result, so the form must keep
			// the capture path across it.
			c.recreate();
			Activity form = c.get();
			shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
			assertEquals("已选择，点击替换", text(form, R.id.pic_btn));
			for (int id : (int[]) f[2]) {
				type(form, id, "1");// every field takes any text
			}
			((CheckBox) form.findViewById(R.id.weibo_cb)).setChecked(false);

			// Emptying external storage's teltafen folder makes the next submit fail, showing the
			// form posts its picture from there.
			for (File copy : new File(Environment.getExternalStorageDirectory(), "teltafen").listFiles()) {
				copy.delete();// the picture is gone by submit
			}
			form.findViewById(R.id.submit_btn).performClick();
			waitFor(() -> "发布失败".equals(toast()));
			assertFalse(spinning());

			// MediaScanner answers the content Uri with this file's path, so the album result is
			// resolved to a readable file.
			MediaScanner.picked = picture(new File(form.getCacheDir(), "album.png")).getPath();
			shadowOf(form).receiveResult(pick(form, 1), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
			form.findViewById(R.id.submit_btn).performClick();
			waitFor(form::isFinishing);
			// The post that now succeeds stores a picture with content.
			assertTrue(server.file((String) last((String) f[1]).get("imgUrl")).length > 0);
		}
	}
}
