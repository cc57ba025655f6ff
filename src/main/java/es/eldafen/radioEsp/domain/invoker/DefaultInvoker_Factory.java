/*
 * Dagger factory for DefaultInvoker: get() asks both providers for a JobManager and a Tracker and
 * constructs a new invoker on each call, create() only wraps the providers, and newInstance()
 * builds directly from instances already in hand.
 */
package es.eldafen.radioEsp.domain.invoker;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DefaultInvoker_Factory implements Factory<DefaultInvoker> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public DefaultInvoker_Factory(Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    this.jobManagerProvider = jobManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefaultInvoker get() {
    // Providers are resolved on every call rather than in the constructor, so their own scoping
    // decides whether the dependencies are shared.
    return
    		new DefaultInvoker(jobManagerProvider.get(), trackerProvider.get());
  }

  public static DefaultInvoker_Factory create(
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    return new DefaultInvoker_Factory(jobManagerProvider, trackerProvider);
  }

  public static DefaultInvoker newInstance(
      JobManager jobManager,
      Tracker tracker) {
    return new DefaultInvoker(
        jobManager,
        tracker);
  }
}
