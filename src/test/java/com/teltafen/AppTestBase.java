package com.teltafen;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.teltafen.server.SoapServer;

import java.io.Serializable;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
	}

	@Before
	public void emptyServer() {
		server.reset();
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
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T start(String action, Object... extras) throws Exception {
		Intent intent = new Intent(action);
		for (int i = 0; i + 1 < extras.length; i += 2) {
			intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
		}
		return (T) Robolectric.buildActivity((Class<T>) Class.forName(action), intent).setup().get();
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

	/** The text of the latest toast, or null. */
	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
