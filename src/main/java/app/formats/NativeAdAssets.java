/*
 * Holds the assets of one custom template ad in public fields with getters: text and image assets
 * keyed by name, the template id, response info, a web view, a video view and a session handle.
 */
package app.formats;

import android.view.View;

import adclient.ResponseInfo;
import collect.KeyedMap;
import collect.ObjectMap;
import wrappers.ObjectHandle;

/** The assets of a custom template ad. */
public final class NativeAdAssets {
    /** The web view that shows the ad, told of events by name. */
    public interface AdWebView {
        void dispatch(String event, KeyedMap<String, Object> parameters);
    }

    /**
     * Both asset maps start empty, not null.
     */
    public ObjectMap<String, String> customStrings = new ObjectMap<>();
    public ObjectMap<String, NativeAdImage> customImages = new ObjectMap<>();
    /**
     * The remaining fields stay null until set, and their getters then return null.
     */
    public String customTemplateId;
    public ResponseInfo responseInfo;
    public AdWebView webView;
    public View videoView;
    public ObjectHandle omidSession;

    public String getCustomTemplateId() {
        return customTemplateId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public AdWebView getWebView() {
        return webView;
    }

    public View getVideoView() {
        return videoView;
    }

    public ObjectHandle getOmidSession() {
        return omidSession;
    }
}
