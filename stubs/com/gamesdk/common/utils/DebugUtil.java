// Replacement for the game SDK's log helper: logs at error level through android.util.Log.
package com.gamesdk.common.utils;

import android.util.Log;

public final class DebugUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
