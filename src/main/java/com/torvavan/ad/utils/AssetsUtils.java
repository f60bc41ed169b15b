/*
 * Opens the named file in the app's assets and decodes it. Try-with-resources closes the stream,
 * and a failed open is logged under AssetsUtils with the file name.
 */
package com.torvavan.ad.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets中的资源
 */
public class AssetsUtils {
	private static final String TAG = "AssetsUtils";

	/**
	 * Decodes the named file from the app's assets, or returns null when it can't be read.
	 */
	public static Bitmap getAssetsBitmap(Context context, String fileName) {
		try (InputStream is = context.getAssets().open(fileName)) {
			// decodeStream returns null for data it cannot decode, without throwing, so a null
			// result can also come from here.
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			Log.e(TAG, "getAssetsBitmap fail:" + fileName, e);
			return null;
		}
	}
}
