/*
 * Keeps one HNAd per placement ID in adMap, creating it on first use with a listener suited to its
 * ad type, and drives loading and showing for reward, interstitial, banner and full-screen slots.
 * Interstitial and full-screen calls only start a load, and their listeners show the ad once
 * onAdReady fires. Reward ads are preloaded and shown only when ready, and the outcome is reported
 * through Ads.Reward or Ads.RewardFailed. Each HNAd receives whatever mCurrentActivity holds when
 * it is created, so a later setCurrentActivity does not change objects that are already cached.
 */
package com.torvavan.ad.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.ads.Ads;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告管理类
 *
 */

public class MobAdManager {
	/**
	 * Entries are added on first use and never removed, so each ID keeps the listener and activity
	 * it was created with.
	 */
	Map<String,HNAd> adMap = new HashMap<>();
	public static MobAdManager mInstance = null;
	private static final String TAG = "TorvaVanAds";
	private Activity mCurrentActivity;

	/**
	 * Set by onAdReward and onAdShow respectively, and both cleared on dismissal; together they
	 * decide which outcome event is sent.
	 */
	private boolean isRewarded = false;
	private boolean isRewardShowing = false;
	public  boolean mBannerIsShow;

	public static MobAdManager getInstance() {
		if (null == mInstance) {
			mInstance = new MobAdManager();
		}
		return mInstance;
	}

	public void setCurrentActivity(Activity activity){
		Log.d(TAG,"setCurrentActivity:"+activity);
		mCurrentActivity=activity;
	}

	/**
	 * The first call creates and caches the reward object; later calls just reload it. In both
	 * cases a load starts for rewardAdId.
	 */
	public void preLoadRewardAd(final String rewardAdId) {
		Log.d(TAG,"preLoadRewardAd:"+rewardAdId);
		HNAd rewardVideo = adMap.get(rewardAdId);
		if (rewardVideo==null) {
			rewardVideo = new HNAd(mCurrentActivity, new IHNAdListener() {
				@Override
				public void onAdShow() {
					isRewardShowing = true;
					Log.d(TAG, "RewardShowed!");
				}

				@Override
				public void onAdFailed(HNAdError hnAdError) {
					Log.d(TAG, "RewardFailed:" + hnAdError.getErrorCode() + "  MSG:" + hnAdError.getErrorMsg());
					if (isRewardShowing) { //发生在激励广告展示过程中的失败才通知失败
						sendRewardFailEvent();
					}
				}

				@Override
				public void onAdReady() {
					Log.d(TAG, "RewardonAdReady");
				}

				@Override
				public void onAdClick() {
					Log.d(TAG, "RewardonAdClick");
				}

				@Override
				public void onAdDismissed() {
					Log.d(TAG, "RewardonAdDismissed");
					// Dismissal settles the outcome: success only if onAdReward fired during this
					// showing, otherwise failure. The flags are then reset and a new load starts,
					// so the next showRewardAd can find a ready ad.
					if (isRewarded) {
						sendRewardSucessEvent();
					}
					else {
						sendRewardFailEvent();
					}
					isRewarded = false;
					isRewardShowing = false;
					preLoadRewardAd(rewardAdId);
				}

				@Override
				public void onAdReward() {
					isRewarded = true;
					Log.d(TAG, "RewardonAdReward");
				}
			}, HNAdType.REWARDVIDEO);
		adMap.put(rewardAdId,rewardVideo);
		rewardVideo.loadAd(rewardAdId);
		}
		else
	{
		rewardVideo.loadAd(rewardAdId);
	}
	}

	/**
	 * Requires an earlier preLoadRewardAd for this ID; without one nothing is cached, and the
	 * method returns after logging without sending any event.
	 */
	public void showRewardAd(String rewardAdId) {
		Log.d(TAG, "ShowRewardAd:"+rewardAdId);
		HNAd rewardVideo = adMap.get(rewardAdId);
		if(rewardVideo==null)
		{
			Log.e(TAG,"RewardShowFail cause object is null");
			return;
		}
		if (rewardVideo.isReady()) {
			Log.d(TAG, "mRewardVideo isReady");
			rewardVideo.showAd(rewardAdId);
		} else {
			// When the ad is not ready, the user sees a toast, a reload starts, and the caller is
			// told at once that the reward failed instead of waiting for the load.
			Toast.makeText(mCurrentActivity, "广告未准备好,请稍后重试", Toast.LENGTH_SHORT).show();
			Log.d(TAG, "mRewardVideo preload Again");
			preLoadRewardAd(rewardAdId);
			sendRewardFailEvent();
		}
	}
	public void sendRewardSucessEvent() {
		Log.d(TAG, "sendRewardSucessEvent");
		Ads.Reward();
	}

	public void sendRewardFailEvent() {
		Log.d(TAG, "sendRewardFailEvent");
		Ads.RewardFailed();
	}

	public void showInterstitialAd(final String adId) {
		Log.d(TAG,"showInterstitialAd:"+adId);

			// Every call starts a fresh load, and the listener shows the ad when it becomes ready,
			// so the ad appears only after loading succeeds.
			HNAd interstitialAd = adMap.get(adId);

			if (interstitialAd == null) {

				interstitialAd = new HNAd(mCurrentActivity, new IHNAdListener() {
					@Override
					public void onAdShow() {
						Log.d(TAG, "Interstitial onAdShow");
					}

					@Override
					public void onAdFailed(HNAdError hnAdError) {
						Log.d(TAG, "Interstitial onAdFailed" + hnAdError);
					}

					@Override
					public void onAdReady() {
						Log.d(TAG, "Interstitial onAdReady :" + adId);
						// Reads the map because the local variable is reassigned and cannot be
						// captured here; the entry exists because put runs before loadAd.
						if (adMap.get(adId).isReady()) {
							adMap.get(adId).showAd(adId);
						}
					}

					@Override
					public void onAdClick() {
						Log.d(TAG, "Interstitial onAdClick");
					}

					@Override
					public void onAdDismissed() {
						Log.d(TAG, "Interstitial onAdDismissed");
					}

					@Override
					public void onAdReward() {
						Log.d(TAG, "Interstitial onAdReward");
					}
				}, HNAdType.INTERSTITIAL);

				adMap.put(adId, interstitialAd);
			}
			interstitialAd.loadAd(adId);
		}

	public void showBanner(final String adId) {
		Log.d(TAG,"showBanner:"+adId);

		HNAd bannerAd = adMap.get(adId);
		if (bannerAd == null) {
			bannerAd = new HNAd(mCurrentActivity, new IHNAdListener() {
				@Override
				public void onAdShow() {
					Log.d(TAG, "BannerAd onAdShow");
				}

				@Override
				public void onAdFailed(HNAdError hnAdError) {
					Log.d(TAG, "BannerAd onAdFailed" + hnAdError);
				}

				@Override
				public void onAdReady() {
					Log.d(TAG, "BannerAd onAdReady :" + adId);
					setBannerShow(adId);
				}

				@Override
				public void onAdClick() {
					Log.d(TAG, "BannerAd onAdClick");
				}

				@Override
				public void onAdDismissed() {
					Log.d(TAG, "BannerAd onAdDismissed");
				}

				@Override
				public void onAdReward() {
					Log.d(TAG, "BannerAd onAdReward");
				}
			}, HNAdType.BANNER);

			adMap.put(adId, bannerAd);
		}
		// Banners call showAd directly on every request; readiness is handled afterwards in
		// onAdReady through setBannerShow.
		bannerAd.showAd(adId);
	}

	/**
	 * Makes a ready banner visible or starts a reload when it is not ready, and does nothing for
	 * an ID with no cached object.
	 */
	public void setBannerShow(String adId)
	{
		Log.d(TAG,"setBannerShow:"+adId);
		if(adMap.get(adId)!=null)
		{
			Log.i(TAG, "Banner isReady?："+adMap.get(adId).isReady());
			if(adMap.get(adId).isReady())
			{
				adMap.get(adId).setVisibility(true);
			}
			else {
				adMap.get(adId).loadAd(adId);
			}
		}
	}
	/**
	 * Follows the interstitial pattern: a load on every call, with the ad shown from onAdReady.
	 */
	public void showFullscreen(final String adId) {
		HNAd fullScreen = adMap.get(adId);

		if (fullScreen == null) {
			fullScreen = new HNAd(mCurrentActivity, new IHNAdListener() {
				@Override
				public void onAdShow() {
					Log.d(TAG, "Fullscreen onAdShow");
				}

				@Override
				public void onAdFailed(HNAdError hnAdError) {
					Log.d(TAG, "Fullscreen onAdFailed"+hnAdError);
				}

				@Override
				public void onAdReady() {
					Log.d(TAG, "Fullscreen onAdReady :"+adId);
					if(adMap.get(adId).isReady()) {
						adMap.get(adId).showAd(adId);
					}
				}

				@Override
				public void onAdClick() {
					Log.d(TAG, "Fullscreen onAdClick");
				}

				@Override
				public void onAdDismissed() {
					Log.d(TAG, "Fullscreen onAdDismissed");
				}

				@Override
				public void onAdReward() {
					Log.d(TAG, "Fullscreen onAdReward");
				}
			}, HNAdType.FULLVIDEO);

			adMap.put(adId, fullScreen);
		}
		fullScreen.loadAd(adId);
	}

}
