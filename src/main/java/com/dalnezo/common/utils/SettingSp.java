/*
 * Keeps app settings in one private SharedPreferences file named setting, reached through a single
 * static instance. init must run before any getter or setter, because mSp stays null until then.
 */
package com.dalnezo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置（SharedPreferences）
 */
public final class SettingSp {
    private static final SettingSp INSTANCE = new SettingSp();
    private SharedPreferences mSp;

    public static void init(Context context) {
        INSTANCE.mSp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static SettingSp getInstance() {
        return INSTANCE;
    }

    public int getInt(String key, int defValue) {
        return mSp.getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    /**
     * A key that was never stored reads as false.
     */
    public boolean getBooleanValue(String key) {
        return mSp.getBoolean(key, false);
    }
}
