/*
 * Wraps each use case in an anonymous JobManager Job whose onRun calls run(), and queues it with
 * addJobInBackground so the caller does not block. The job's Params come from createParams, the
 * hook that subclasses override to add conditions such as a network requirement.
 */
package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import es.eldafen.radioEsp.domain.usecases.UseCase;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Runs each use case once as a job on the JobManager's background threads. A use case that throws
 * is not run again; the failure is logged and tracked.
 */
public class DefaultInvoker implements Invoker {

    /**
     * Every job gets this same priority, so none is favoured over another by priority.
     */
    private static final int PRIORITY = 1;

    private JobManager jobManager;
    private Tracker tracker;

    @Inject
    public DefaultInvoker(JobManager jobManager, Tracker tracker) {
        this.jobManager = jobManager;
        this.tracker = tracker;
    }

    @Override
    public void invoke(final UseCase useCase) {
        // Params are built fresh for each job from createParams, so an override applies to every
        // invoke.
        jobManager.addJobInBackground(new Job(createParams()) {
            @Override
            public void onAdded() {
            }

            @Override
            public void onRun() {
                useCase.run();
            }

            @Override
            protected void onCancel(int cancelReason, Throwable throwable) {
                // Only a cancellation that carries an exception is logged and tracked, keyed by
                // the use case's simple class name.
                if (throwable != null) {
                    Log.e("Use case failed: " + useCase.getClass().getSimpleName(), throwable);
                    tracker.event("usecase_error", useCase.getClass().getSimpleName(), throwable.toString());
                }
            }

            @Override
            protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
                // Cancelling here sends a failed job straight to onCancel with its throwable
                // instead of queuing another run.
                return RetryConstraint.CANCEL;
            }
        });
    }

    protected Params createParams() {
        return new Params(PRIORITY);
    }
}
