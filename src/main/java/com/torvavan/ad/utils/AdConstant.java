/*
 * Placement IDs passed to the ad SDK, one per ad slot. Ads and SplashActivity read them, and
 * MobAdManager uses them as the keys of its cached ad objects.
 */
package com.torvavan.ad.utils;

public class AdConstant {
	public static final String BANNER_ID = "1000004293";
	public static final String ICON_ID = "1000004295";
	public static final String FULLVIDEO_ID = "1000004291";
	public static final String INTERSTITIAL_ID = "1000004297";
	public static final String INTERSTITIAL2_ID = "1000004345";
	public static final String INTERSTITIAL3_ID = "1000004346";
	public static final String REWARDVIDEO_ID = "1000004296";
	public static final String SPLASH_ID = "1000004294";
	public static final String FEED_ID = "1000004292";
	public static final String INFEED_ID = "";
}
