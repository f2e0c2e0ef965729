/*
 * Shows a GDT splash ad before the game when the stored IS_SHOW_AD flag is true, and otherwise
 * goes straight to AppActivity. The activity is its own ad listener: both the dismiss callback and
 * the no-ad callback call goToMainActivity. That method starts AppActivity and finishes this
 * screen.
 */
package com.dalnezo.framework.ads.gdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.gamesdk.common.utils.DebugUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.dalnezo.common.utils.SettingSp;
import com.dalnezo.framework.ads.config.Constants;
import com.dalnezo.start.R;

import org.cocos2dx.javascript.AppActivity;

/**
 * 广点通开屏广告界面
 */
public class NativeExpressSplashActivity extends Activity implements SplashADListener {

    private FrameLayout mSplashContainer;
    /**
     * Passed to SplashAD as its fetch delay, in milliseconds.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = NativeExpressSplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tt_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        // The flag reads as false until something stores true, so with fresh settings no ad is
        // requested.
        boolean isShowAd = SettingSp.getInstance().getBooleanValue(Constants.ConfigureKey.IS_SHOW_AD);
        DebugUtil.e(TAG, "开屏isShowAd=" + isShowAd);
        if (!isShowAd) {
            goToMainActivity();
            // Without this return, an ad would still be fetched after the game screen had been
            // started.
            return;
        }
        new SplashAD(this, Constants.AdsGdtParam.SPLASH_POS_ID, this, AD_TIME_OUT).fetchAndShowIn(mSplashContainer);
    }

    @Override
    public void onADDismissed() {
        DebugUtil.e(TAG, "开屏广告关闭");
        goToMainActivity();
    }

    @Override
    public void onNoAD(AdError error) {
        DebugUtil.e(TAG, "开屏广告请求出错 code=" + error.getErrorCode() + ",message=" + error.getErrorMsg());
        goToMainActivity();
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        mSplashContainer.removeAllViews();
        finish();
    }
}
