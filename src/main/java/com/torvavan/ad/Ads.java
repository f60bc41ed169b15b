/*
 * Static entry points that log a tag and pass a fixed placement ID from AdConstant to the shared
 * MobAdManager, which does the loading and showing.
 */
package com.torvavan.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.MobAdManager;

public class Ads {

	public static void showReward() {
		Log.d("MobAssist","showReward");
		MobAdManager.getInstance().showRewardAd(AdConstant.REWARDVIDEO_ID);
	}

	public static void showInterstitial() {
		Log.d("MobAssist","showInterstitial");
		MobAdManager.getInstance().showInterstitialAd(AdConstant.INTERSTITIAL_ID);
	}

	public static void showInterstitial2() {
		Log.d("MobAssist","showInterstitial");
		MobAdManager.getInstance().showInterstitialAd(AdConstant.INTERSTITIAL2_ID);
	}

	public static void showInterstitial3() {
		Log.d("MobAssist","showInterstitial");
		MobAdManager.getInstance().showInterstitialAd(AdConstant.INTERSTITIAL3_ID);
	}

	public static void showBanner() {
		Log.d("MobAssist","showBanner");

		//模拟每分钟刷新banner
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A background thread posts a banner request to the main thread twenty times,
				// sleeping one minute between posts, so refreshes span about twenty minutes; an
				// interrupted sleep just moves on to the next post.
				for(int i=0;i<20;i++) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							MobAdManager.getInstance().showBanner(AdConstant.BANNER_ID);
						}
					});
					try {
						Thread.sleep(60000);
					} catch (InterruptedException e) {

					}
				}
			}
		}).start();

	}

	public static void showFullScreen() {
		Log.d("MobAssist","showFullScreen");
		MobAdManager.getInstance().showFullscreen(AdConstant.FULLVIDEO_ID);
	}

	/**
	 * Passes the same FULLVIDEO_ID as showFullScreen, so both methods reuse one cached ad object.
	 */
	public static void showFullScreen2() {
		Log.d("MobAssist","showFullScreen");
		MobAdManager.getInstance().showFullscreen(AdConstant.FULLVIDEO_ID);
	}

}
