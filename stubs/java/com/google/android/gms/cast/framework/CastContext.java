// Stand-in for the Cast framework: no Cast device here.
package com.google.android.gms.cast.framework;

import android.content.Context;

/**
 * The process's one Cast context, which owns the session manager.
 */
public class CastContext {

    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
