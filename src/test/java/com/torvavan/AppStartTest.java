/*
 * Covers app start-up under Robolectric: the application class handing itself to HNCUnionSDK, the
 * launcher's splash activity with its full-screen background leading on to UnityPlayerActivity,
 * and AssetsUtils with an absent asset. Launching and log reading go through UnityGame's helpers,
 * and the stub classes log each callback they receive.
 */
package com.torvavan;

import static com.torvavan.UnityGame.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvavan.ad.SplashActivity;
import com.torvavan.ad.utils.AssetsUtils;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void applicationIsHandedToTheSdkOnAttachThenOnCreate() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(HNApplication.class, app.getClass());
		// Both the order and the instance are checked: attachBaseContext must be logged before
		// onApplicationCreate, each with the same application.
		assertEquals(List.of("attachBaseContext:" + app, "onApplicationCreate:" + app), logs("HNCUnionSDK"));
	}

	@Test
	public void launcherShowsSplashImageThenTheSdkOpensUnity() throws Exception {
		Activity splash = UnityGame.launch();
		assertEquals(SplashActivity.class, splash.getClass());
		ViewGroup content = splash.findViewById(android.R.id.content);
		ImageView bg = (ImageView) content.getChildAt(0);
		assertEquals(ImageView.ScaleType.FIT_XY, bg.getScaleType());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bg.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bg.getLayoutParams().height);
		// A positive intrinsic width shows that a decoded bitmap was set, not an empty drawable.
		assertTrue(bg.getDrawable().getIntrinsicWidth() > 0);

		// HNSplashMgr posts the splash callbacks to the main looper, so nothing is logged, started
		// or finished until the looper runs.
		UnityGame.runMainLooper();
		assertEquals(List.of("splash onAdReady", "splash onAdShow", "splash onAdDismissed"), logs("SplashActivity"));
		assertEquals(UnityPlayerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void unreadableAssetGivesNoBitmap() {
		assertNull(AssetsUtils.getAssetsBitmap(RuntimeEnvironment.getApplication(), "missing.png"));
	}
}
