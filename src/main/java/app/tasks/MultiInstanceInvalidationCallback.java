/*
 * Defines a Binder interface that sends one-way notifications naming invalidated tables. Stub is
 * the receiving side: onTransact unpacks transaction code 1 and calls onInvalidation. asInterface
 * gives callers either the local Stub or a Proxy. The Proxy writes the interface token and then
 * the table array, and Stub reads them back in that same order, so both sides must keep the code,
 * token and field order in step.
 */
package app.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;

    public abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            // A Proxy is returned when no local object answers for this descriptor, for example
            // when the binder lives in another process.
            if (!(queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy(binder);
            }
            return (MultiInstanceInvalidationCallback) queryLocalInterface;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token check applies only to user call codes. It confirms that the caller wrote
            // the same descriptor as the Proxy does.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            // Answer with the descriptor.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code != 1) {
                // Any code other than 1, such as system transactions, is left to the Binder
                // default.
                return super.onTransact(code, data, reply, flags);
            } else {
                // The array is read exactly as the Proxy wrote it with writeStringArray.
                String[] tables = data.createStringArray();
                onInvalidation(tables);
                return true;
            }
        }

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidation(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringArray(tables);
                    // The call does not wait, so no reply parcel is passed.
                    this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the pooled parcel even when transact throws.
                    data.recycle();
                }
            }
        }
    }
}
