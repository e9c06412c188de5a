// Stand-in for the API 29 compat helpers of app ops, handing on to the framework.
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelperQ {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** Mode 1 (ignored) when there is no manager. */
    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        return manager == null ? AppOpsManager.MODE_IGNORED : manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
