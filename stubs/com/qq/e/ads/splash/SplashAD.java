// Stand-in for the GDT ad SDK (the ad service is not rebuilt): no ad without network, else a placeholder.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import standin.AdPlaceholder;

public class SplashAD {
    private final Activity mActivity;
    private final SplashADListener mListener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        mActivity = activity;
        mListener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (!AdPlaceholder.isOnline(mActivity)) {
            mListener.onNoAD(new AdError(-1, "no network"));
            return;
        }
        Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                mListener.onADDismissed();
            }
        };
        container.addView(AdPlaceholder.create(mActivity, 0xFF2E7D32, dismiss, dismiss));
    }
}
