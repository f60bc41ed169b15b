/*
 * Only a non-banner show clears ready, so each such show needs a new load. A show before the ad is
 * ready loads first and shows on readiness.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Stand-in for the HN union SDK's ad: no network; a load posts its result to the main looper,
 * ready for any placement ID but an empty one, and a shown ad closes at once.
 */
public class HNAd {
	private static final String TAG = "HNAd";
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final IHNAdListener listener;
	private final HNAdType type;
	private boolean ready;
	private boolean showWhenReady;

	public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
		this.listener = listener;
		this.type = type;
	}

	public void loadAd(final String adId) {
		Log.d(TAG, type + " loadAd:" + adId);
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (adId == null || adId.isEmpty()) {
					listener.onAdFailed(new HNAdError(-1, "empty placement id"));
					return;
				}
				ready = true;
				listener.onAdReady();
				if (showWhenReady) {
					showWhenReady = false;
					showAd(adId);
				}
			}
		});
	}

	public boolean isReady() {
		return ready;
	}

	public void showAd(String adId) {
		if (!ready) {
			showWhenReady = true;
			loadAd(adId);
			return;
		}
		Log.d(TAG, type + " showAd:" + adId);
		if (type == HNAdType.BANNER) {
			listener.onAdShow();
			return;
		}
		ready = false;
		listener.onAdShow();
		if (type == HNAdType.REWARDVIDEO) {
			listener.onAdReward();
		}
		listener.onAdDismissed();
	}

	public void setVisibility(boolean visible) {
		if (ready) {
			Log.d(TAG, type + " setVisibility:" + visible);
		}
	}
}
