/*
 * Launch activity that sets an asset image as its background, registers a splash listener that
 * only logs events, hands UnityPlayerActivity's class name to setSplashEntryClsNm, and then asks
 * HNSplashMgr to show the splash ad. The order in onCreate matters: the listener and the entry
 * class name are set on the shared manager before showSplash starts the ad.
 */
package com.torvavan.ad;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.torvavan.ad.utils.AdConstant;
import com.torvavan.ad.utils.AssetsUtils;
import com.unity3d.player.UnityPlayerActivity;

public class SplashActivity extends HNSplashActivity {
    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * 初始化View
     */
    private void initView() {
        // If launcher.png cannot be decoded into a bitmap, this method sets no content view.
        Bitmap bgRes = AssetsUtils.getAssetsBitmap(this,"launcher.png");
        if(bgRes != null) {
            ImageView bgImg = new ImageView(this);
            bgImg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches the image to fill the whole view and does not keep its aspect
            // ratio.
            bgImg.setScaleType(ImageView.ScaleType.FIT_XY);
            bgImg.setImageBitmap(bgRes);
            setContentView(bgImg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        // Every callback only logs, so this class takes no action of its own when the ad is shown,
        // fails or is dismissed.
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG,"splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError hnAdError) {
                Log.i(TAG,"splash onAdFailed: " + hnAdError.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG,"splash onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG,"splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG,"splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG,"splash onAdReward");
            }
        });
        HNSplashMgr.getInstance().setSplashEntryClsNm(UnityPlayerActivity.class.getName());
        showSplash();
    }

    private void showSplash() {
        HNSplashMgr.getInstance().showSplash(AdConstant.SPLASH_ID);
    }

}
