// Stand-in for an ad SDK's remote click listener.
package client;

import android.os.RemoteException;

public interface RemoteListener {
    void onClicked() throws RemoteException;
}
