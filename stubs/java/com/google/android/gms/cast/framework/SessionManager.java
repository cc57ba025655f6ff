// Stand-in for the Cast framework: no Cast device here, so no session ever starts and the
// registered listeners are only told of one by test code.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners of session changes and the current session (none: there is no device).
 */
public class SessionManager {

    private final List<SessionManagerListener<?>> listeners = new ArrayList<>();

    SessionManager() {
    }

    public synchronized void addSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.add(listener);
    }

    public synchronized <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener,
                                                                          Class<T> sessionClass) {
        listeners.add(listener);
    }

    public synchronized void removeSessionManagerListener(SessionManagerListener<Session> listener) {
        listeners.remove(listener);
    }

    public synchronized <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener,
                                                                             Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return null;
    }
}
