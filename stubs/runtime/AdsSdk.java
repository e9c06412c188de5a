// Stand-in for the ad SDK's runtime: its measurement manager keeps the sessions it starts.
package runtime;

import java.util.ArrayList;
import java.util.List;

import wrappers.ObjectHandle;

public final class AdsSdk {
    public static final AdsSdk instance = new AdsSdk();
    public final OmidManager omidManager = new OmidManager();

    public static final class OmidManager {
        public final List<ObjectHandle> sessions = new ArrayList<>();

        public void startSession(ObjectHandle session) {
            sessions.add(session);
        }
    }
}
