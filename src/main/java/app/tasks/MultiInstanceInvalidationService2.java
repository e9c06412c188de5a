package app.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationService$a;

import g3.ParamChecks;

public interface MultiInstanceInvalidationService2 extends IInterface {
    void broadcastInvalidation(int i, String[] strArr) throws RemoteException;

    int registerCallback(MultiInstanceInvalidationCallback multiInstanceInvalidationCallback, String str);

    public abstract class Stub extends Binder implements MultiInstanceInvalidationService2 {
        /**
         * Must match the descriptor on the client side exactly, or enforceInterface rejects
         * incoming calls.
         */
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";
        public static final int DEFAULT_CODE = 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only user transaction codes carry an interface token to verify.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            } else if (i == 1) {
                // Reads the binder, then the string, in the order Proxy.registerCallback writes
                // them. The reply holds the exception status, then the returned id.
                int registerCallback = ((MultiInstanceInvalidationService$a) this).registerCallback(MultiInstanceInvalidationCallback.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
                parcel2.writeNoException();
                parcel2.writeInt(registerCallback);
                return true;
            } else if (i == 2) {
                // Arguments are read in this order: callback binder, then client id.
                MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(parcel.readStrongBinder());
                int clientId = parcel.readInt();
                MultiInstanceInvalidationService$a serviceBinder = (MultiInstanceInvalidationService$a) this;
                ParamChecks.checkParameterNotNull(callback, "callback");
                // the service that owns this binder
                MultiInstanceInvalidationService service = serviceBinder.this$0;
                // Both removals happen while holding the lock on service.s, so code locking the
                // same object sees both or neither.
                synchronized (service.s) {
                    service.s.unregister(callback);
                    service.r.remove(Integer.valueOf(clientId));
                }
                parcel2.writeNoException();
                return true;
            } else if (i == 3) {
                ((MultiInstanceInvalidationService$a) this).broadcastInvalidation(parcel.readInt(), parcel.createStringArray());
                // No reply is written, which matches the one-way broadcast sent by Proxy.
                return true;
            } else {
                return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        public static final class Proxy implements MultiInstanceInvalidationService2 {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int registerCallback(MultiInstanceInvalidationCallback multiInstanceInvalidationCallback, String str) {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                        obtain.writeStrongInterface(multiInstanceInvalidationCallback);
                        obtain.writeString(str);
                        // Flag 0 blocks until the reply arrives. readException rethrows a remote
                        // failure before the id is read.
                        this.remote.transact(1, obtain, obtain2, 0);
                        obtain2.readException();
                        return obtain2.readInt();
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable throwable) {
                    // Any failure, RemoteException included, is rethrown unwrapped even though
                    // this method declares no checked exception.
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public final void broadcastInvalidation(int i, String[] strArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(i);
                    obtain.writeStringArray(strArr);
                    // One-way call (FLAG_ONEWAY), so no reply parcel and no wait.
                    this.remote.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            // rethrows any throwable, checked ones included, without wrapping it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
