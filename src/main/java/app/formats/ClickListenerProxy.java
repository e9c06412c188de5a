/*
 * Forwards both physical clicks and ad clicks to the same remote listener's onClicked while
 * holding this object's lock. A null listener makes either call a no-op, and a RemoteException is
 * logged rather than thrown.
 */
package app.formats;

import android.os.RemoteException;

import client.ClickListener;
import client.RemoteListener;

public final class ClickListenerProxy implements ClickListener, Lifecycle {

    public RemoteListener listener;

    @Override
    public final synchronized void onPhysicalClick() {
        if (this.listener != null) {
            try {
                this.listener.onClicked();
            } catch (RemoteException e) {
                Logger.warn("Remote Exception at onPhysicalClick.", e);
            }
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        if (this.listener != null) {
            try {
                this.listener.onClicked();
            } catch (RemoteException e) {
                Logger.warn("Remote Exception at onAdClicked.", e);
            }
        }
    }

    /**
     * Leaves the listener as it is.
     */
    @Override
    public final synchronized void reset() {
    }
}
