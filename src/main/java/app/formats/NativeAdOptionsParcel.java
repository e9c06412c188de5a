package app.formats;

import android.os.Parcel;
import android.os.Parcelable;

import adclient.VideoOptionsParcel;
import nativead.Builder;
import parcels.ParcelableBase;

/**
 * Parcelable form of native ad options. Field ids 1 to 10 in writeToParcel set the wire layout, so
 * the ids must stay stable and keep their current meanings.
 */
public final class NativeAdOptionsParcel extends ParcelableBase {

    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new NativeAdOptionsParcelCreator();
    public final int adChoicesPlacement;
    public final boolean customControlsRequested;
    public final int imageScaling;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean startMuted;
    public final int versionCode;
    public final VideoOptionsParcel videoOptions;

    /**
     * The legacy path fixes versionCode at 4, imageScaling at 0 and customControlsRequested at
     * false. It copies videoOptions only when the builder has them.
     */
    @Deprecated
    public NativeAdOptionsParcel(Builder options) {
        this(4, options.returnUrlsForImageAssets, options.imageOrientation, options.startMuted, options.mediaAspectRatio, options.videoOptions != null ? new VideoOptionsParcel(options.videoOptions) : null, options.requestMultipleImages, options.adChoicesPlacement, 0, false);
    }

    /**
     * The argument order differs from the field declaration order, so callers must follow this
     * signature, not the field list.
     */
    public NativeAdOptionsParcel(
            int versionCode,
            boolean returnUrlsForImageAssets,
            int imageOrientation,
            boolean startMuted,
            int mediaAspectRatio,
            VideoOptionsParcel videoOptions,
            boolean requestMultipleImages,
            int adChoicesPlacement,
            int imageScaling,
            boolean customControlsRequested) {
        this.versionCode = versionCode;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.startMuted = startMuted;
        this.mediaAspectRatio = mediaAspectRatio;
        this.videoOptions = videoOptions;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.customControlsRequested = customControlsRequested;
        this.imageScaling = imageScaling;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a length-prefixed object header. The closing call at the end must receive this
        // start position to fill in the size.
        int start = androidx.activity.m_2.F(parcel, 20293);
        androidx.activity.m_2.v(parcel, 1, this.versionCode);
        androidx.activity.m_2.q(parcel, 2, this.returnUrlsForImageAssets);
        androidx.activity.m_2.v(parcel, 3, this.imageOrientation);
        androidx.activity.m_2.q(parcel, 4, this.startMuted);
        androidx.activity.m_2.v(parcel, 5, this.mediaAspectRatio);
        // The nested video options are written with the same flags that were passed in, and may be
        // null.
        androidx.activity.m_2.y(parcel, 6, this.videoOptions, i);
        androidx.activity.m_2.q(parcel, 7, this.requestMultipleImages);
        androidx.activity.m_2.v(parcel, 8, this.adChoicesPlacement);
        androidx.activity.m_2.v(parcel, 9, this.imageScaling);
        androidx.activity.m_2.q(parcel, 10, this.customControlsRequested);
        androidx.activity.m_2.R(parcel, start);
    }
}
