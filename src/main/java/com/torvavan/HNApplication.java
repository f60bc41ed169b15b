/*
 * Application subclass that forwards its two earliest lifecycle callbacks to HNCUnionSDK, each
 * after the superclass call, so the base context is attached first.
 */
package com.torvavan;

import android.app.Application;
import android.content.Context;

import com.hn.union.hnu.pub.HNCUnionSDK;

/**
 * 应用启动的第一现场
 *
 */
public class HNApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		//TorvaVan SDK初始化
		HNCUnionSDK.attachBaseContext(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		//TorvaVan SDK初始化
		HNCUnionSDK.onApplicationCreate(this);
	}

}
