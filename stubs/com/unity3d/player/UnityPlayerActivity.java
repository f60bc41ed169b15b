package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for Unity's player activity, where the game runs: a plain Activity.
 */
public class UnityPlayerActivity extends Activity {
}
