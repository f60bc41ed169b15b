/*
 * Each method logs only its own name.
 */
package com.google.ads;

import android.util.Log;

/**
 * Stand-in for the Unity game's receiver of reward results: it logs what the game received.
 */
public class Ads {
	private static final String TAG = "Unity";

	public static void Reward() {
		Log.i(TAG, "Reward");
	}

	public static void RewardFailed() {
		Log.i(TAG, "RewardFailed");
	}
}
