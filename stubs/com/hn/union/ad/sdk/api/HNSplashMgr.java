/*
 * The activity is read when showSplash is called, but the listener and entry class are read when
 * the posted runnable runs.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Stand-in for the HN union SDK's splash manager: it shows the splash ad to the listener on the
 * main looper, then opens the entry activity and finishes the splash.
 */
public class HNSplashMgr {
	private static final String TAG = "HNSplashMgr";
	private static HNSplashMgr instance;
	Activity activity;
	private IHNAdListener listener;
	private String entryClsNm;

	public static HNSplashMgr getInstance() {
		if (instance == null) {
			instance = new HNSplashMgr();
		}
		return instance;
	}

	public void createSplash(IHNAdListener listener) {
		this.listener = listener;
	}

	public void setSplashEntryClsNm(String entryClsNm) {
		this.entryClsNm = entryClsNm;
	}

	public void showSplash(String adId) {
		Log.d(TAG, "showSplash:" + adId);
		final Activity splash = activity;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdReady();
				listener.onAdShow();
				listener.onAdDismissed();
				splash.startActivity(new Intent().setClassName(splash, entryClsNm));
				splash.finish();
			}
		});
	}
}
