// Stand-in for the anti-addiction (real-name) service, which is not rebuilt.
package com.antiaddiction.sdk;

import android.app.Activity;

public class AntiAddictionKit {
    public interface AntiAddictionCallback {
        void onAntiAddictionResult(int resultCode, String msg);
    }

    public static void init(Activity activity, AntiAddictionCallback callback) {
    }

    public static void onResume() {
    }

    public static void onStop() {
    }
}
