// Stand-in for an ad SDK's object wrapper: a local binder that carries an object.
package wrappers;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper<T> extends Binder implements ObjectHandle {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    /** The wrapped object, or null for a handle that wraps none here. */
    public static Object unwrap(ObjectHandle handle) {
        return handle instanceof ObjectWrapper ? ((ObjectWrapper<?>) handle).value : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
