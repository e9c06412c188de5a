/*
 * Sends warnings to Android's log under the tag "Ads", optionally with a throwable whose stack
 * trace is logged too.
 */
package app.formats;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Ads";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
