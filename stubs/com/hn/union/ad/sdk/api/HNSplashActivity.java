/*
 * This onCreate must run before HNSplashMgr.showSplash.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the HN union SDK's splash activity: a plain Activity that tells HNSplashMgr which
 * activity the splash runs in.
 */
public class HNSplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		HNSplashMgr.getInstance().activity = this;
	}
}
