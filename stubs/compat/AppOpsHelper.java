// Stand-in for the compat helpers of app ops, handing on to the framework.
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper {
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
