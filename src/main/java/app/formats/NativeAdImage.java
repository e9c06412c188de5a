package app.formats;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An image asset of a native ad, passed as a binder. */
public final class NativeAdImage extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        // It is its own binder, so it can be written to a Parcel directly.
        return this;
    }
}
