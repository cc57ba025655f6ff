/*
 * Keeps the main screen's options menu in step with Cast sessions on behalf of one MainView. Only
 * the started, resumed and ended callbacks act, and each asks the view to invalidate its options
 * menu; the starting, ending, failure and suspension callbacks do nothing.
 */
package es.eldafen.radioEsp.presentation.main;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * Redraws the main screen's menu when a Cast session starts, resumes or ends.
 */
public class MainCastSessionManagerListener implements SessionManagerListener<Session> {

    /**
     * Set once in the constructor and used without a null check, so a null view makes the three
     * active callbacks throw.
     */
    private MainView view;

    public MainCastSessionManagerListener(MainView view) {
        this.view = view;
    }

    @Override
    public void onSessionStarting(Session session) {}

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        view.invalidateOptionsMenu();
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {}

    @Override
    public void onSessionEnding(Session session) {}

    @Override
    public void onSessionEnded(Session session, int error) {
        view.invalidateOptionsMenu();
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {}

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        view.invalidateOptionsMenu();
    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {}

    /**
     * Suspension leaves the menu as it is; only a later resumed or ended callback redraws it.
     */
    @Override
    public void onSessionSuspended(Session session, int reason) {}
}
