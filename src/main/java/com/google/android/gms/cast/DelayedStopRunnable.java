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
        CastRemoteDisplayLocalService castRemoteDisplayLocalService = this.service;
        boolean started = castRemoteDisplayLocalService.zzcd;
        StringBuilder stringBuilder = new StringBuilder(59);
        stringBuilder.append("onCreate after delay. The local service been started: ");
        stringBuilder.append(started);
        CastRemoteDisplayLocalService.access$7200(castRemoteDisplayLocalService, stringBuilder.toString());
        // The flag is read again instead of reusing the logged value, so a change after logging
        // still prevents the stop.
        if (!this.service.zzcd) {
            CastRemoteDisplayLocalService.access$14800(this.service, "The local service has not been been started, stopping it");
            this.service.stopSelf();
        }
    }
}
