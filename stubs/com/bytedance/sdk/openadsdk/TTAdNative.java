// Stand-in for the CSJ ad SDK (the ad service is not rebuilt): answers at once, an error without network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.AdPlaceholder;

public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (AdPlaceholder.isOnline(mContext)) {
            listener.onSplashAdLoad(new TTSplashAd(mContext));
        } else {
            listener.onError(-1, "no network");
        }
    }
}
