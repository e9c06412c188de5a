/*
 * Defines a binder interface for registering callbacks and broadcasting invalidated table names,
 * with a Stub that unpacks incoming transactions and a Proxy that packs outgoing ones. Each call
 * parcel starts with the DESCRIPTOR token, followed by its arguments in the order the Stub reads
 * them. Code 1 registers a callback under a name and returns an int client id. Code 2 unregisters
 * a callback and removes its client id's name. Code 3 passes a client id and table names one way,
 * with no reply. The Proxy sends codes 1 and 3.
 */
package app.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationService$a;

import g3.ParamChecks;

public interface IMultiInstanceInvalidationService extends IInterface {
    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int registerCallback(MultiInstanceInvalidationCallback callback, String name);

    public abstract class Stub extends Binder implements IMultiInstanceInvalidationService {
        private static final String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";
        public static final int DEFAULT_CODE = 0;

        public Stub() {
            // attachInterface makes queryLocalInterface(DESCRIPTOR) return this object itself to
            // callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes carry the interface token; enforceInterface throws a
            // SecurityException on a mismatch, and system codes such as INTERFACE_TRANSACTION skip
            // the check.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            } else if (code == 1) {
                // Arguments are evaluated left to right, so the callback binder is read before the
                // name, which is the order the Proxy writes them.
                int clientId = registerCallback(MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder()), data.readString());
                // writeNoException must come before the id, because the Proxy's readException
                // consumes that header before readInt.
                reply.writeNoException();
                reply.writeInt(clientId);
                return true;
            } else if (code == 2) {
                MultiInstanceInvalidationCallback callback = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                int clientId = data.readInt();
                // Code 2 requires this Stub to be a MultiInstanceInvalidationService$a; any other
                // subclass fails this cast with a ClassCastException.
                MultiInstanceInvalidationService$a serviceBinder = (MultiInstanceInvalidationService$a) this;
                ParamChecks.checkParameterNotNull(callback, "callback");
                // the service that owns this binder
                MultiInstanceInvalidationService service = serviceBinder.this$0;
                // Both removals happen while holding the lock on service.callbackList, so code
                // locking the same object sees both or neither.
                synchronized (service.callbackList) {
                    service.callbackList.unregister(callback);
                    service.clientNames.remove(clientId);
                }
                reply.writeNoException();
                return true;
            } else if (code == 3) {
                // The client id is read before the table array. Nothing is written back, because
                // the Proxy sends this code one way with no reply parcel.
                broadcastInvalidation(data.readInt(), data.createStringArray());
                return true;
            } else {
                // Other codes go to Binder.onTransact, which returns false for codes it does not
                // handle.
                return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class Proxy implements IMultiInstanceInvalidationService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int registerCallback(MultiInstanceInvalidationCallback callback, String name) {
                // Any throwable, including a RemoteException this method does not declare, is
                // rethrown unchanged through sneakyThrow.
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(Stub.DESCRIPTOR);
                        data.writeStrongInterface(callback);
                        data.writeString(name);
                        this.remote.transact(1, data, reply, 0);
                        reply.readException();
                        return reply.readInt();
                    } finally {
                        // Both pooled parcels are recycled whether the call returns or throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable throwable) {
                    // sneakyThrow itself throws and never returns; the throw statement only lets
                    // this path end without a return value.
                    throw sneakyThrow(throwable);
                }
            }

            @Override
            public final void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    // One-way call, so no reply parcel and no wait.
                    this.remote.transact(3, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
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
