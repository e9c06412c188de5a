// Stand-in for the binder of the database library's invalidation service: it registers callbacks
// under a client id and sends each invalidation to the other clients of the same database.
package androidx.room;

import android.os.RemoteException;

import app.tasks.MultiInstanceInvalidationCallback;
import app.tasks.IMultiInstanceInvalidationService;

public final class MultiInstanceInvalidationService$a extends IMultiInstanceInvalidationService.Stub {
    public final MultiInstanceInvalidationService this$0;

    public MultiInstanceInvalidationService$a(MultiInstanceInvalidationService service) {
        this.this$0 = service;
    }

    /** The new client's id, or 0 when the callback can't be registered. */
    @Override
    public int registerCallback(MultiInstanceInvalidationCallback callback, String name) {
        if (name == null) {
            return 0;
        }
        synchronized (this$0.callbackList) {
            int id = ++this$0.maxClientId;
            if (this$0.callbackList.register(callback, id)) {
                this$0.clientNames.put(id, name);
                return id;
            }
            this$0.maxClientId--;
            return 0;
        }
    }

    @Override
    public void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
        synchronized (this$0.callbackList) {
            String name = this$0.clientNames.get(clientId);
            if (name == null) {
                return;
            }
            int count = this$0.callbackList.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    int otherId = (Integer) this$0.callbackList.getBroadcastCookie(i);
                    if (otherId != clientId && name.equals(this$0.clientNames.get(otherId))) {
                        this$0.callbackList.getBroadcastItem(i).onInvalidation(tables);
                    }
                }
            } finally {
                this$0.callbackList.finishBroadcast();
            }
        }
    }
}
