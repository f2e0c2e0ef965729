/*
 * Splash screen that requests a full-screen ad from the TTAdNative SDK and then hands off to
 * AppActivity. On Android 6.0 and later it first asks for phone-state and storage permissions and
 * loads the ad only once READ_PHONE_STATE is granted; older versions load at once. Several paths
 * race to leave the screen: SDK callbacks (error, timeout, skip, countdown end), a delayed
 * MSG_GO_MAIN message on the WeakHandler, and onResume after the activity has been stopped. The
 * isFinishing check in goToMainActivity makes every exit after the first a no-op, so whichever
 * fires first wins.
 */
package com.dalnezo.framework.ads.csj.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.gamesdk.common.utils.DebugUtil;
import com.mobengine.extcore.tops.config.TTAdManagerHolder;
import com.mobengine.extcore.tops.utils.WeakHandler;
import com.dalnezo.common.utils.SettingSp;
import com.dalnezo.framework.ads.config.Constants;
import com.dalnezo.start.R;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;

/**
 * 开屏广告界面
 */
public class SplashActivity extends Activity implements WeakHandler.IHandler {

    /**
     * Receives the ad view, and is emptied before the activity leaves.
     */
    private FrameLayout mSplashContainer;
    //是否强制跳转到主页面
    private boolean mForceGoMain;
    /**
     * Used twice in milliseconds: as the delay of the fallback MSG_GO_MAIN and as the SDK's own
     * load timeout.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = SplashActivity.class.getSimpleName();
    private static final int MSG_GO_MAIN = 1;
    private TTAdNative mTTAdNative;
    /**
     * Delivers delayed messages to handleMsg on this activity.
     */
    private final WeakHandler mHandler = new WeakHandler(this);
    /**
     * Set by every SDK outcome, so a later MSG_GO_MAIN does nothing once the SDK has answered.
     */
    private boolean mHasLoaded;
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    /**
     * Filled only with permissions not yet granted. Each activity instance starts with an empty
     * list.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();//权限请求需要集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tt_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        // Created before the permission branch, because either branch can reach loadSplashAd
        // immediately.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //这里用于Android 6.0以上的权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermissions();
        } else {
            loadSplashAd();
        }
    }


    @Override
    protected void onResume() {
        // mForceGoMain is only set in onStop, so the first onResume after onCreate keeps the ad
        // showing. Returning from the background, for example after an ad click, leaves instead.
        if (mForceGoMain) {
            // Drops the pending MSG_GO_MAIN so it cannot fire after the switch.
            mHandler.removeCallbacksAndMessages(null);
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //点击开屏后，无论是否点击下载都会进入后台，设置该标志位，保证回到前台该页面关闭
        mForceGoMain = true;
    }

    /**
     * 请求开屏广告代码位
     */
    private void loadSplashAd() {
        boolean isShowAd = SettingSp.getInstance().getBooleanValue(Constants.ConfigureKey.IS_SHOW_AD);
        DebugUtil.e(TAG, "开屏isShowAd=" + isShowAd);
        // With ads switched off, the method leaves straight away and never arms the fallback
        // timeout.
        if (!isShowAd) {
            mHasLoaded = true;
            goToMainActivity();
            return;
        }
        /**
         * 配置广告请求参数AdSlot
         */
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.AdsCsjParam.SPLASH_POS_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        //超时后跳转到主页面
        mHandler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        // The SDK receives AD_TIME_OUT as its own fetch limit. The handler message above is a
        // fallback in case no callback arrives.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int code, String message) {
                DebugUtil.e(TAG, "开屏广告请求出错 code=" + code + ",message=" + message);
                // The fallback message stays queued. When it arrives, mHasLoaded is true, so it
                // does nothing.
                mHasLoaded = true;
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onTimeout() {
                mHasLoaded = true;
                DebugUtil.e(TAG, "开屏广告加载超时");
                goToMainActivity();
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                DebugUtil.e(TAG, "开屏广告请求成功");
                mHasLoaded = true;
                // Once the ad is loaded, the fallback is cancelled. Exit then comes from onAdSkip
                // or onAdTimeOver following the ad's own countdown.
                mHandler.removeCallbacksAndMessages(null);
                if (ad == null) {
                    goToMainActivity();
                    return;
                }
                //获取SplashView
                View view = ad.getSplashView();
                if (view != null) {
                    mSplashContainer.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    mSplashContainer.addView(view);
                } else {
                    goToMainActivity();
                }


                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        DebugUtil.e(TAG, "开屏广告点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        DebugUtil.e(TAG, "开屏广告展示");
                    }

                    @Override
                    public void onAdSkip() {
                        DebugUtil.e(TAG, "开屏广告跳过");
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        DebugUtil.e(TAG, "开屏广告倒计时结束");
                        goToMainActivity();
                    }
                });

                //下载类广告
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        // Limits the downloading log to once per ad, even though progress
                        // callbacks repeat.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                DebugUtil.e(TAG, "下载中...");
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            DebugUtil.e(TAG, "下载暂停...");

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            DebugUtil.e(TAG, "下载失败...");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    private void goToMainActivity() {
        // The first call runs finish(), so any later call returns here. For example, onAdTimeOver
        // firing after onAdSkip does nothing.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, AppActivity.class);
        startActivity(intent);
        mSplashContainer.removeAllViews();
        finish();
    }

    /**
     * 处理跳过事件
     *
     * @param msg
     */
    @Override
    public void handleMsg(Message msg) {
        //判断标志位，防止加载超时的情况可能
        switch (msg.what) {
            case MSG_GO_MAIN:
                // Example: if the ad loads at 1200 ms, the message is removed. If no callback has
                // arrived by 3000 ms, the message finds mHasLoaded false and leaves.
                if (!mHasLoaded) {
                    DebugUtil.e(TAG, "广告已超时，跳到主页面");
                    goToMainActivity();
                }
                break;
        }
    }

    // 禁止返回键和隐藏键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the user cannot back out of the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 在运行时权限申请
     */
    private void checkAndRequestPermissions() {

        // Collects only missing permissions. For example, with phone state granted and storage not
        // granted, the list holds the two storage entries.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Nothing is missing, so the ad loads without showing a system dialog.
        if (mNeedRequestPMSList.size() == 0) {
            //已全部授权

            loadSplashAd();
            return;
        }
        // The answer comes back through onRequestPermissionsResult with REQUEST_PERMISSIONS_CODE.
        ActivityCompat.requestPermissions(this, mNeedRequestPMSList.toArray(new String[mNeedRequestPMSList.size()]), REQUEST_PERMISSIONS_CODE);
        return;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS_CODE: {
                // Only READ_PHONE_STATE decides the outcome. Denying storage still lets the ad
                // load.
                if (hasNecessaryPMSGranted()) {
                    //必须的权限已经全部授权
                    loadSplashAd();
                } else {
                    //由用户主动处理权限拒绝问题
                    Toast.makeText(this, "应用缺少SDK运行必须的READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE两个权限！请点击\"应用权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
                    // Opens this app's system settings page and closes the splash. Nothing here
                    // restarts the flow after the user grants the permission.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 判断必须权限是否已经授权
     *
     * @return Boolean
     */
    private boolean hasNecessaryPMSGranted() {
        // Checks READ_PHONE_STATE alone. The storage permissions are requested but not required.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }

}
