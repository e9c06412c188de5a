package app.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;

    public abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        /**
         * Must match the descriptor used by the other process exactly. Both enforceInterface and
         * the token written by Proxy are checked against it.
         */
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A local object implementing the interface is returned as is, so same-process calls
            // skip parceling. Anything else is wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy(iBinder);
            }
            return (MultiInstanceInvalidationCallback) queryLocalInterface;
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only user transaction codes (FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION) carry
            // an interface token to verify.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // IBinder.INTERFACE_TRANSACTION: answer with the descriptor.
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                String[] tables = parcel.createStringArray();
                ((InvalidationTracker.ObserverStub) this).onInvalidation(tables);
                return true;
            }
        }

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidation(String[] tables) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeStringArray(tables);
                    // Flag 1 is FLAG_ONEWAY. The call does not wait, so no reply parcel is passed.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
