/*
 * Assembles a DefaultInvoker from a JobManager and a Tracker: get pulls one of each from its
 * provider and passes both to DomainModule.provideDefaultInvoker. The JobManager is requested
 * before the Tracker because Java evaluates arguments left to right, so a failure creating the
 * JobManager stops before any Tracker is requested. Nothing is cached here.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DomainModule_ProvideDefaultInvokerFactory implements Factory<DefaultInvoker> {
  private final DomainModule module;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public DomainModule_ProvideDefaultInvokerFactory(DomainModule module,
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefaultInvoker get() {
    return provideDefaultInvoker(module, jobManagerProvider.get(), trackerProvider.get());
  }

  public static DomainModule_ProvideDefaultInvokerFactory create(DomainModule module,
      Provider<JobManager> jobManagerProvider, Provider<Tracker> trackerProvider) {
    return new DomainModule_ProvideDefaultInvokerFactory(module, jobManagerProvider, trackerProvider);
  }

  public static DefaultInvoker provideDefaultInvoker(DomainModule instance,
      JobManager jobManager, Tracker tracker) {
    // Static variant for callers with both dependencies in hand; a null invoker throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideDefaultInvoker(jobManager, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
