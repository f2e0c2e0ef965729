/*
 * Trampoline activity that switches between two splash-ad screens on successive launches, using a
 * counter persisted through SettingSp, and then finishes so it leaves nothing on the back stack.
 */
package com.dalnezo.framework.ads.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dalnezo.common.utils.SettingSp;
import com.dalnezo.framework.ads.config.Constants;
import com.dalnezo.framework.ads.csj.activity.SplashActivity;
import com.dalnezo.framework.ads.gdt.activity.NativeExpressSplashActivity;

/**
 * Describe : 开屏广告切换的中间页
 */
public class SwitchSplashActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int switchSplashCount = SettingSp.getInstance().getInt(Constants.ConfigureKey.SWITCH_SPLASH_COUNT, 0);
        // Keeps the stored counter bounded. For example, a stored 101 is reset to 0, which is
        // even, so that launch opens SplashActivity.
        if (switchSplashCount > 100) {
            SettingSp.getInstance().setIntValue(Constants.ConfigureKey.SWITCH_SPLASH_COUNT, 0);
            switchSplashCount = 0;
        }
        //当switchSplashCount为偶数时，启动穿山甲 否则启动广点通
        Intent intent;
        // Example: a stored 0 opens SplashActivity and saves 1. The next launch reads 1, opens
        // NativeExpressSplashActivity and saves 2.
        if (switchSplashCount % 2 == 0) {
            intent = new Intent(this, SplashActivity.class);
        } else {
            intent = new Intent(this, NativeExpressSplashActivity.class);
        }
        switchSplashCount += 1;
        // The counter is saved before the target screen starts, so the next launch alternates even
        // if that screen fails.
        SettingSp.getInstance().setIntValue(Constants.ConfigureKey.SWITCH_SPLASH_COUNT, switchSplashCount);
        startActivity(intent);
        finish();
    }
}
