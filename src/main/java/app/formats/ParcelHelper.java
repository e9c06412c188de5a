package app.formats;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

    /** Fails when the call left arguments unread. */
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes past the read position, and zero means every written argument
        // was read.
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /** Writes the binder of value, or a null binder. */
    public static void writeObject(Parcel reply, IInterface value) {
        // A null value writes a null binder, and the reader gets null back.
        reply.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
