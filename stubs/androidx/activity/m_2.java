// Stand-in for a minified parcel writer of framed objects: F opens a frame (its id, then its
// length) and returns where its fields start, R fills in the length. Each field is its id, then
// its value; a null Parcelable field is left out.
package androidx.activity;

import android.os.Parcel;
import android.os.Parcelable;

public final class m_2 {
    public static int F(Parcel parcel, int objectId) {
        parcel.writeInt(objectId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void v(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(value);
    }

    public static void q(Parcel parcel, int id, boolean value) {
        v(parcel, id, value ? 1 : 0);
    }

    public static void y(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            parcel.writeInt(id);
            value.writeToParcel(parcel, flags);
        }
    }

    public static void R(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
