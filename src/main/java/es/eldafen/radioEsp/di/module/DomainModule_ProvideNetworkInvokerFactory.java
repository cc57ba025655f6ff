/*
 * Creates the NetworkInvoker binding from a JobManager and a Tracker, the same pair of inputs the
 * default invoker takes, via DomainModule.provideNetworkInvoker. Each get fetches both from their
 * providers, JobManager first, then passes them to the module and throws a NullPointerException if
 * it returns null.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.invoker.NetworkInvoker;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DomainModule_ProvideNetworkInvokerFactory implements Factory<NetworkInvoker> {
  private final DomainModule module;

  /**
   * Read before the Tracker on every get; whether both invokers end up with the same JobManager
   * depends on how this provider is scoped.
   */
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public DomainModule_ProvideNetworkInvokerFactory(DomainModule module,
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NetworkInvoker get() {
    return provideNetworkInvoker(module, jobManagerProvider.get(), trackerProvider.get());
  }

  public static DomainModule_ProvideNetworkInvokerFactory create(DomainModule module,
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    return new DomainModule_ProvideNetworkInvokerFactory(module, jobManagerProvider, trackerProvider);
  }

  public static NetworkInvoker provideNetworkInvoker(DomainModule instance,
      JobManager jobManager, Tracker tracker) {
    return Preconditions.checkNotNull(instance.provideNetworkInvoker(jobManager, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
