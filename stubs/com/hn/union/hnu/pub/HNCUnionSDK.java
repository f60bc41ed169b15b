/*
 * AppStartTest checks these two messages in call order.
 */
package com.hn.union.hnu.pub;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the HN union SDK's entry point: it only logs the application it is handed.
 */
public class HNCUnionSDK {
	private static final String TAG = "HNCUnionSDK";

	public static void attachBaseContext(Application application) {
		Log.i(TAG, "attachBaseContext:" + application);
	}

	public static void onApplicationCreate(Application application) {
		Log.i(TAG, "onApplicationCreate:" + application);
	}
}
