package com.google.android.gms.cast;

/**
 * Runs later against the given service and stops it unless its started flag is set by then.
 */
final class DelayedStopRunnable implements Runnable {
    private final CastRemoteDisplayLocalService service;

    DelayedStopRunnable(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.service = castRemoteDisplayLocalService;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.logDebug(this.service, "onCreate after delay. The local service been started: " + this.service.started);
        // The flag is read again after logging, so a change after logging still prevents the stop.
        if (!this.service.started) {
            CastRemoteDisplayLocalService.logWarning(this.service, "The local service has not been been started, stopping it");
            this.service.stopSelf();
        }
    }
}
