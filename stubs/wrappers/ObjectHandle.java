// Stand-in for an ad SDK's binder handle of a local object.
package wrappers;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
    String DESCRIPTOR = "wrappers.ObjectHandle";
}
