package app.formats;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wrappers.ObjectHandle;
import wrappers.ObjectWrapper;

/** A custom template ad served over its binder: it keeps the clicks and impressions it is told of. */
public final class CustomTemplateAd extends NativeCustomTemplateAdStub {
    public final NativeAdAssets assets;
    public final Context context;
    public AdController controller;
    public Object source;
    /**
     * Each click adds an entry, so an asset clicked twice appears twice.
     */
    public final List<String> clickedAssets = new ArrayList<>();
    /**
     * Both counters only grow, and nothing here resets them.
     */
    public int impressions;
    public int reportedClicks;
    public View registeredView;

    public CustomTemplateAd(Context context, NativeAdAssets assets, AdController controller, Object source) {
        this.context = context;
        this.assets = assets;
        this.controller = controller;
        this.source = source;
    }

    public void performClick(String assetName) {
        clickedAssets.add(assetName);
    }

    public void recordImpression() {
        impressions++;
    }

    /** Registers the wrapped view; false when the handle holds no view. */
    public boolean registerView(ObjectHandle handle) {
        // A handle that unwraps to null or to a non-view leaves registeredView unchanged.
        Object target = ObjectWrapper.unwrap(handle);
        if (!(target instanceof View)) {
            return false;
        }
        registeredView = (View) target;
        return true;
    }

    public void reportClick() {
        reportedClicks++;
    }
}
