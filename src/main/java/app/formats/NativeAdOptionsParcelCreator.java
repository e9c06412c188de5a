/*
 * Rebuilds a NativeAdOptionsParcel from a parcel whose fields are each tagged with an int id,
 * reading until the framed length is consumed.
 */
package app.formats;

import android.os.Parcel;
import android.os.Parcelable;

import adclient.VideoOptionsParcel;

/** Reads back the framed fields that NativeAdOptionsParcel.writeToParcel writes, by their ids. */
public final class NativeAdOptionsParcelCreator implements Parcelable.Creator<NativeAdOptionsParcel> {
    @Override
    public NativeAdOptionsParcel createFromParcel(Parcel parcel) {
        parcel.readInt();
        int length = parcel.readInt();
        // end is measured from just after the length int; for example, at position 8 with length
        // 40 the loop reads up to position 48.
        int end = parcel.dataPosition() + length;
        int[] ints = new int[11];
        VideoOptionsParcel videoOptions = null;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // Id 6 holds a nested VideoOptionsParcel read by its own creator; every other id
            // carries one int.
            if (id == 6) {
                videoOptions = VideoOptionsParcel.CREATOR.createFromParcel(parcel);
            } else {
                ints[id] = parcel.readInt();
            }
        }
        // Ids never seen stay 0, so their int fields are 0 and their boolean fields false; a
        // repeated id keeps its last value.
        return new NativeAdOptionsParcel(ints[1], ints[2] != 0, ints[3], ints[4] != 0, ints[5], videoOptions,
                ints[7] != 0, ints[8], ints[9], ints[10] != 0);
    }

    @Override
    public NativeAdOptionsParcel[] newArray(int size) {
        return new NativeAdOptionsParcel[size];
    }
}
