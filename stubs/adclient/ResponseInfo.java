// Stand-in for an ad SDK's response information, passed as a binder.
package adclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ResponseInfo extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
