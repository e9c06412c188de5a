// Stand-in for an ad SDK's base of its parcelable objects.
package parcels;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
