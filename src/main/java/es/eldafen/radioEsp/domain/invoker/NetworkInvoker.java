package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.Params;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Like DefaultInvoker, but a use case waits until a network is available.
 */
public class NetworkInvoker extends DefaultInvoker {

    @Inject
    public NetworkInvoker(JobManager jobManager, Tracker tracker) {
        super(jobManager, tracker);
    }

    @Override
    protected Params createParams() {
        return super.createParams().requireNetwork();
    }
}
