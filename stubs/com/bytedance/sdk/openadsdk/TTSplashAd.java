// Stand-in for the CSJ ad SDK (the ad service is not rebuilt): a placeholder ad that never downloads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.AdPlaceholder;

public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View mView;
    private AdInteractionListener mListener;

    TTSplashAd(Context context) {
        mView = AdPlaceholder.create(context, 0xFF1565C0, new Runnable() {
            @Override
            public void run() {
                mListener.onAdSkip();
            }
        }, new Runnable() {
            @Override
            public void run() {
                mListener.onAdTimeOver();
            }
        });
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    public int getInteractionType() {
        // Fixed at 2 in this stub; the real SDK returns the interaction type of the ad it served.
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
