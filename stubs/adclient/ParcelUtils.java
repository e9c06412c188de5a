// Stand-in for an ad SDK's client helpers.
package adclient;

import android.os.IBinder;
import android.os.Parcel;

import wrappers.ObjectHandle;

public final class ParcelUtils {
    /** The object handle whose binder data holds next, or null. */
    public static ObjectHandle readWrapper(Parcel data, Parcel unused) {
        IBinder binder = data.readStrongBinder();
        return binder == null ? null : (ObjectHandle) binder.queryLocalInterface(ObjectHandle.DESCRIPTOR);
    }
}
