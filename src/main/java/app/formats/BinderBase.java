package app.formats;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** A binder that checks the interface token of each call and hands its code to handleTransaction. */
public abstract class BinderBase extends Binder {
    private final String descriptor;

    protected BinderBase(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION, INTERFACE_TRANSACTION among them, carry no interface
        // token, so Binder handles them.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException before any argument is read when the token differs from
        // descriptor.
        data.enforceInterface(descriptor);
        return handleTransaction(code, data, reply);
    }

    public abstract boolean handleTransaction(int code, Parcel parcel, Parcel reply);
}
