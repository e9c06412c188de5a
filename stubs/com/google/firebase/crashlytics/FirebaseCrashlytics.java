// Stand-in for the crash reporting service: it keeps the custom keys it is given and sends nothing.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    public final Map<String, String> keys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
