/*
 * Holds the native ad request options as immutable fields and writes them into a Parcel with
 * SafeParcelWriter. Each field goes under its own numeric id, 1 through 10, inside one object
 * header, so a reader can match fields by id rather than by position. The deprecated Builder
 * constructor delegates to the full constructor with versionCode 4, imageScaling 0 and
 * customControlsRequested false. It wraps the builder's video options in a VideoOptionsParcel only
 * when they are present.
 */
package app.formats;

import android.os.Parcel;
import android.os.Parcelable;

import adclient.VideoOptionsParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import nativead.Builder;
import parcels.ParcelableBase;

public final class NativeAdOptionsParcel extends ParcelableBase {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so its
     * reading side has to agree with the ids used in writeToParcel.
     */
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

    @Deprecated
    public NativeAdOptionsParcel(Builder options) {
        // Arguments follow the full constructor's parameter order, not the field declaration
        // order; a null videoOptions on the builder stays null here.
        this(4, options.returnUrlsForImageAssets, options.imageOrientation, options.startMuted, options.mediaAspectRatio, options.videoOptions != null ? new VideoOptionsParcel(options.videoOptions) : null, options.requestMultipleImages, options.adChoicesPlacement, 0, false);
    }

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
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is needed by finishObjectHeader, which fills in the total
        // length of everything written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, this.returnUrlsForImageAssets);
        SafeParcelWriter.writeInt(parcel, 3, this.imageOrientation);
        SafeParcelWriter.writeBoolean(parcel, 4, this.startMuted);
        SafeParcelWriter.writeInt(parcel, 5, this.mediaAspectRatio);
        // Passing false means a null videoOptions writes no field at all under id 6, instead of
        // writing an explicit null entry.
        SafeParcelWriter.writeParcelable(parcel, 6, this.videoOptions, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.requestMultipleImages);
        SafeParcelWriter.writeInt(parcel, 8, this.adChoicesPlacement);
        // The ids form the wire contract with the reader, so renumbering or reusing one would make
        // existing readers misread fields.
        SafeParcelWriter.writeInt(parcel, 9, this.imageScaling);
        SafeParcelWriter.writeBoolean(parcel, 10, this.customControlsRequested);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
