// Stand-in for the compat view helpers: on API 21, the elevation of views.
package view;

import android.view.View;

public final class ViewHelper {
    public static final class Api21 {
        public static float getElevation(View view) {
            return view.getElevation();
        }
    }
}
