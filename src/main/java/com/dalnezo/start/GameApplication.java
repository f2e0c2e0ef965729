/*
 * Sets up SettingSp when the process starts, before any activity reads a setting.
 */
package com.dalnezo.start;

import android.app.Application;

import com.dalnezo.common.utils.SettingSp;

public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
