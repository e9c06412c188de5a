// Stand-in for an ad SDK's parcelable video options.
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes only startMuted, as one int, without the SafeParcelWriter framing that the ads library's
 * class uses.
 */
public final class VideoOptionsParcel implements Parcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new Parcelable.Creator<VideoOptionsParcel>() {
        @Override
        public VideoOptionsParcel createFromParcel(Parcel in) {
            return new VideoOptionsParcel(in.readInt() != 0);
        }

        @Override
        public VideoOptionsParcel[] newArray(int size) {
            return new VideoOptionsParcel[size];
        }
    };
    public final boolean startMuted;

    public VideoOptionsParcel(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public VideoOptionsParcel(VideoOptionsParcel options) {
        this(options.startMuted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(startMuted ? 1 : 0);
    }
}
