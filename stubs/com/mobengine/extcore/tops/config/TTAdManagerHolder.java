// Stand-in for the ad library's holder of the CSJ SDK's TTAdManager.
package com.mobengine.extcore.tops.config;

import com.bytedance.sdk.openadsdk.TTAdManager;

public final class TTAdManagerHolder {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager get() {
        return MANAGER;
    }
}
