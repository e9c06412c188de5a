package app.formats;

import android.view.View;

import java.util.function.Supplier;

/** Drives a native ad once it is shown: its impression tracker, its media and its views. */
public final class AdController {
    public static final class Tracker {
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /**
     * It is final, so a controller keeps the same tracker for its whole life.
     */
    public final Tracker tracker = new Tracker();
    public Supplier<MediaContent> mediaSource;
    public View attachedView;
    /**
     * destroy only sets this flag and leaves attachedView and mediaSource as they are.
     */
    public boolean destroyed;

    public void attachView(View view) {
        attachedView = view;
    }

    public void destroy() {
        destroyed = true;
    }
}
