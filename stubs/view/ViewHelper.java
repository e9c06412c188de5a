// Stand-in for the compat view helpers: the animators of views and, on API 21, their elevation.
package view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, ViewAnimator> animators = new WeakHashMap<>();

    public static final class Api21 {
        public static float getElevation(View view) {
            return view.getElevation();
        }
    }
}
