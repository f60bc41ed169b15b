/*
 * Drives the app under Robolectric as the launcher and the Unity game would. It launches the
 * package's launch activity, follows the splash to the activity that the splash starts, hands that
 * activity to MobAdManager, preloads the reward ad, and then calls Ads methods by reflection. Each
 * step ends by draining the main looper, because the stubs deliver their callbacks there. The
 * other tests share these static helpers.
 */
package com.torvavan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torvavan.ad.Ads;
import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.MobAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: opens the app as the launcher does and plays the Unity game's part, calling each
 * Ads method named in -Dads in order, e.g.
 * mvn -q test -Dtest=UnityGame -Dads=showReward,showInterstitial2,showBanner
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGame {
	static {
		// Echoes every log to standard output, so a -Dads run shows its progress in the console.
		ShadowLog.stream = System.out;
	}

	/** The messages logged under a tag, in order. */
	public static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	/** Lets the main looper run, waiting a little for a post from another thread (showBanner's). */
	public static void runMainLooper() throws InterruptedException {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		// Polls up to 200 times at 10 ms, about two seconds, only while nothing is queued. Once a
		// post arrives, or the time runs out, idle() runs whatever is due.
		for (int i = 0; i < 200 && main.isIdle(); i++) {
			Thread.sleep(10);
		}
		main.idle();
	}

	public static Activity open(Intent intent) throws ClassNotFoundException {
		// The intent must name an explicit component, and that class must extend Activity, or
		// asSubclass throws ClassCastException.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Opens the launcher activity as the launcher does. */
	public static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Launches the app and follows the splash to the activity it starts, where the game runs. */
	public static Activity start() throws Exception {
		Activity splash = launch();
		runMainLooper();
		return open(shadowOf(splash).getNextStartedActivity());
	}

	/** Calls an Ads method by name, as Unity does, then lets the main looper run. */
	public static void call(String method) throws Exception {
		// getMethod finds only public methods with no parameters, and invoke(null) works only on
		// static ones.
		Ads.class.getMethod(method).invoke(null);
		runMainLooper();
	}

	/** What the game does once it runs: its activity to MobAdManager, then the reward preload. */
	public static void startGame() throws Exception {
		MobAdManager.getInstance().setCurrentActivity(start());
		MobAdManager.getInstance().preLoadRewardAd(AdConstant.REWARDVIDEO_ID);
		runMainLooper();
	}

	@Test
	public void play() throws Exception {
		startGame();
		for (String method : System.getProperty("ads", "").split(",")) {
			if (!method.isEmpty()) {
				call(method);
			}
		}
	}
}
