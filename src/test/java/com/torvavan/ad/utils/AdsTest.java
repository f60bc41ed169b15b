/*
 * Tests the Ads calls that the Unity game makes, checked through what the HNAd and Unity stubs
 * log. Each test resets the MobAdManager singleton so that ads, or a replaced map, from one test
 * don't carry over. Most tests start from startGame, so the reward ad is already preloaded.
 */
package com.torvavan.ad.utils;

import static com.torvavan.UnityGame.call;
import static com.torvavan.UnityGame.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.torvavan.UnityGame;
import com.torvavan.ad.Ads;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Before
	public void freshManager() {
		MobAdManager.mInstance = null;
	}

	/** What the HN SDK stand-in logged for one ad type, less its loads. */
	static List<String> shown(String type) {
		// Drops the loadAd lines, whose count depends on how often an ad is reloaded.
		return logs("HNAd").stream().filter(m -> m.startsWith(type) && !m.contains("loadAd")).toList();
	}

	@Test
	public void rewardShownEarnedAndReloaded() throws Exception {
		UnityGame.startGame();
		call("showReward");
		call("showReward");
		assertEquals(List.of("Reward", "Reward"), logs("Unity"));
		// The ad must be ready again after its second show, which clears ready in the stub, so it
		// must have been loaded again.
		assertTrue(MobAdManager.getInstance().adMap.get(AdConstant.REWARDVIDEO_ID).isReady());
	}

	@Test
	public void rewardNotReadyToastsReloadsAndFails() throws Exception {
		MobAdManager.getInstance().setCurrentActivity(UnityGame.start());
		MobAdManager.getInstance().preLoadRewardAd(AdConstant.REWARDVIDEO_ID);
		// Called directly, not through call, so the preload posted by preLoadRewardAd hasn't run
		// yet and the ad is not ready.
		Ads.showReward();
		assertEquals("广告未准备好,请稍后重试", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("RewardFailed"), logs("Unity"));
		// Counts the preload plus one more load caused by the failed show.
		assertEquals(2, logs("HNAd").stream().filter(m -> m.equals("REWARDVIDEO loadAd:1000004296")).count());
	}

	@Test
	public void rewardNeverPreloadedOnlyLogsAnError() throws Exception {
		MobAdManager.getInstance().setCurrentActivity(UnityGame.start());
		call("showReward");
		assertEquals(List.of(), logs("Unity"));
		List<ShadowLog.LogItem> manager = ShadowLog.getLogsForTag("TorvaVanAds");
		// Without a preload, nothing reaches Unity, and the manager's last log is an error.
		assertEquals(Log.ERROR, manager.get(manager.size() - 1).type);
	}

	@Test
	public void interstitialsLoadTheirPlacementAndShowOnceReady() throws Exception {
		UnityGame.startGame();
		call("showInterstitial");
		HNAd first = MobAdManager.getInstance().adMap.get(AdConstant.INTERSTITIAL_ID);
		call("showInterstitial2");
		call("showInterstitial3");
		call("showInterstitial");
		// The same object stays under its placement key and is reused for the second show.
		assertSame(first, MobAdManager.getInstance().adMap.get(AdConstant.INTERSTITIAL_ID));
		assertEquals(List.of("INTERSTITIAL showAd:1000004297", "INTERSTITIAL showAd:1000004345",
				"INTERSTITIAL showAd:1000004346", "INTERSTITIAL showAd:1000004297"), shown("INTERSTITIAL"));
	}

	@Test
	public void bannerIsPutUpOnceReadyAndUnknownIdDoesNothing() throws Exception {
		UnityGame.startGame();
		Set<Thread> threads = ConcurrentHashMap.newKeySet();
		MobAdManager manager = MobAdManager.getInstance();
		// Records which threads read adMap. showBanner posts from another thread, and the next
		// assertion requires every lookup to run on the main thread.
		manager.adMap = new HashMap<String, HNAd>(manager.adMap) {
			@Override
			public HNAd get(Object key) {
				threads.add(Thread.currentThread());
				return super.get(key);
			}
		};
		call("showBanner");
		assertEquals(Set.of(Looper.getMainLooper().getThread()), threads);
		assertEquals(List.of("BANNER setVisibility:true", "BANNER showAd:1000004293"), shown("BANNER"));
		manager.setBannerShow("unknown");
		// An unknown ID adds no entry, so only the reward and banner ads remain.
		assertEquals(2, manager.adMap.size());
	}

	@Test
	public void fullScreenVideoLoadsAndShowsOnceReady() throws Exception {
		UnityGame.startGame();
		call("showFullScreen");
		call("showFullScreen2");
		assertEquals(List.of("FULLVIDEO showAd:1000004291", "FULLVIDEO showAd:1000004291"), shown("FULLVIDEO"));
	}
}
