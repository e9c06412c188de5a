// Stand-in for the database library's service that passes invalidations between the instances of
// one database: callbackList holds the callbacks, clientNames the database name of each client id.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import java.util.HashMap;
import java.util.Map;

import app.tasks.MultiInstanceInvalidationCallback;

public class MultiInstanceInvalidationService extends Service {
    /**
     * Unlike Room, dead callbacks keep their clientNames entry.
     */
    public final RemoteCallbackList<MultiInstanceInvalidationCallback> callbackList = new RemoteCallbackList<>();
    public final Map<Integer, String> clientNames = new HashMap<>();
    public int maxClientId;
    public final MultiInstanceInvalidationService$a binder = new MultiInstanceInvalidationService$a(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
