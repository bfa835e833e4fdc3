package com.teltafen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.stay.pull.lib.PullToRefreshListView;
import com.teltafen.activity.R;
import com.teltafen.server.SoapServer;
import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.api.WeiboStore;
import com.weibo.sdk.android.keep.AccessTokenKeeper;
import com.weibo.sdk.android.net.RequestListener;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: runs under Robolectric against the SOAP replacement, started once per
 * test class and emptied before each test, and signs the Weibo stand-in in as UID.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/** The signed-in Weibo account (settings weibo.uid, weibo.name, weibo.gender). */
	protected static final String UID = "1001", NAME = "测试用户";
	/** The SOAP replacement of this test class: seed it with server.call(op, name, value, ...), read it with server.rows(table). */
	protected static SoapServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = SoapServer.start();
		System.setProperty("teltafen.endpoint", server.endpoint());
		System.setProperty("teltafen.files", server.files());
		System.setProperty("weibo.uid", UID);
		System.setProperty("weibo.name", NAME);
		System.setProperty("weibo.gender", "m");
		System.clearProperty("weibo.verified_type");// a class that sets it leaves it to the next
	}

	@Before
	public void emptyServer() {
		server.reset();
		serverDown(false);// a test may end with the server down
	}

	/** Points the app at a port where no server answers, or back at the SOAP replacement. */
	protected static void serverDown(boolean down) {
		System.setProperty("teltafen.endpoint", down ? "http://127.0.0.1:1/IOFWeibo/IOFWeibo1.asmx" : server.endpoint());
	}

	private static NetworkInfo network;

	/** Takes the device off its network, or puts it back on. */
	protected static void offline(boolean off) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		network = off ? cm.getActiveNetworkInfo() : network;
		shadowOf(cm).setActiveNetworkInfo(off ? null : network);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** Registers a user on the server with sex ("男"/"女") and university, as the registration screen does. */
	protected static void register(String uid, String name, String sex, String daxue) {
		server.call("UserAdd", "weiboID", uid, "screenName", name, "userImageUrl", "", "sex", sex);
		server.call("UserAddSchool", "weiboID", uid, "gaozhong", "", "daxue", daxue, "daxueyishang", "");
	}

	/** Starts the activity whose intent action is action (its class name) with extras as name, value pairs, up to resumed. */
	protected static <T extends Activity> T start(String action, Object... extras) throws Exception {
		Intent intent = new Intent(action);
		for (int i = 0; i + 1 < extras.length; i += 2) {
			intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
		}
		return AppTestBase.<T>open(intent).get();
	}

	/**
	 * Runs the main looper (where tasks post their results) with its clock moving on 50 ms a turn, so that
	 * lists lay out their rows, until cond holds; fails after 10 s.
	 */
	protected static void waitFor(BooleanSupplier cond) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (cond.getAsBoolean()) {
				return;
			}
		}
		fail("condition not met within 10 s");
	}

	/** The next activity the app started (its intent), or null. */
	protected static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Waits for the app to start an activity and returns its intent. */
	protected static Intent waitForStarted() throws InterruptedException {
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = nextStarted()) != null);
		return next[0];
	}

	/** Starts the activity that intent asks for (by its action, with its extras), up to resumed. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
		return Robolectric.buildActivity((Class<T>) Class.forName(intent.getAction()), intent).setup();
	}

	/** The text of view id in a, or in v (null when v is null). */
	protected static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	protected static String text(View v, int id) {
		return v == null ? null : ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Types text in the writing screen (NewBlogActivity, NewWeiboActivity) and sends it with the title's right button. */
	protected static void send(Activity write, String text) {
		((TextView) write.findViewById(R.id.etIntro)).setText(text);
		write.findViewById(R.id.common_title_right_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list of a screen's pull-to-refresh timeline. */
	protected static ListView list(Activity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.weibo_timeline)).getRefreshableView();
	}

	/** The data rows the list holds, its header and footer (the loading row) left out. */
	protected static int rows(ListView list) {
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The texts (tvItemContent) of the rows the list shows, top first. */
	protected static List<String> texts(ListView list) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View t = list.getChildAt(i).findViewById(R.id.tvItemContent);
			if (t != null) {
				texts.add(((TextView) t).getText().toString());
			}
		}
		return texts;
	}

	/** A finger drag over v from fromY to toY. */
	protected static void drag(View v, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 50, fromY + (toY - fromY) * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 50, toY, 0));
	}

	/** Whether a's list shows its pull-to-refresh header refreshing. */
	protected static boolean refreshing(Activity a) {
		return a.findViewById(R.id.pull_to_refresh_progress).getVisibility() == View.VISIBLE;
	}

	/** Pulls a's list down from its top and waits for the refresh to end. */
	protected static void pull(Activity a) throws InterruptedException {
		drag(a.findViewById(R.id.weibo_timeline), 10, 410);
		waitFor(() -> !refreshing(a));
	}

	/** The newest row of a server table. */
	protected static Map<String, Object> last(String table) {
		List<Map<String, Object>> rows = server.rows(table);
		return rows.get(rows.size() - 1);
	}

	/** Signs the Weibo replacement in as uid and returns its token. */
	protected static Oauth2AccessToken weibo(long uid, String name) {
		return new Oauth2AccessToken(WeiboStore.signIn(uid, name, "m"), String.valueOf(WeiboStore.EXPIRES_IN));
	}

	/** Signs the Weibo replacement in as uid and keeps the token, as HomeActivity does after signing in; returns it. */
	protected static Oauth2AccessToken signInAs(long uid, String name) {
		Oauth2AccessToken token = weibo(uid, name);
		AccessTokenKeeper.keepAccessToken(RuntimeEnvironment.getApplication(), token, String.valueOf(uid));
		return token;
	}

	/** A picture file, as a camera or the gallery leaves it. */
	protected static File picture(File f) throws IOException {
		f.getParentFile().mkdirs();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
		return f;
	}

	/** What a Weibo call hands its listener (the replacement answers on the caller's thread); an error as its text. */
	protected static String reply(Consumer<RequestListener> call) {
		String[] out = new String[1];
		call.accept(new RequestListener() {
			public void onComplete(String response) {
				out[0] = response;
			}

			public void onIOException(IOException e) {
				out[0] = e.toString();
			}

			public void onError(WeiboException e) {
				out[0] = e.toString();
			}
		});
		return out[0];
	}

	/** The text of the latest toast, or null. */
	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Android's media store: the address of a camera's output file (as a file address here), and the row of an album pick. */
	public static class MediaScanner extends ContentProvider {
		public Bundle call(String method, String path, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return out;
		}

		public boolean onCreate() {
			return true;
		}

		public static String picked;

		/** The media store's row of the picture picked, its path in a column other than 1 (as the real one has it). */
		public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
			MatrixCursor c = new MatrixCursor(new String[] { "_id", "_display_name", MediaStore.Images.Media.DATA });
			c.addRow(new Object[] { 1, "album.png", picked });
			return c;
		}

		public String getType(Uri u) {
			return null;
		}

		public Uri insert(Uri u, ContentValues v) {
			return null;
		}

		public int delete(Uri u, String s, String[] a) {
			return 0;
		}

		public int update(Uri u, ContentValues v, String s, String[] a) {
			return 0;
		}
	}
}
