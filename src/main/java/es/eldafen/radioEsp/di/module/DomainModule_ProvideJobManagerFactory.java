/*
 * Turns the App into a JobManager: each get reads the App from its provider and calls
 * DomainModule.provideJobManager with it, returning that result unchanged once it passes a null
 * check.
 */
package es.eldafen.radioEsp.di.module;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class DomainModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final DomainModule module;

  private final Provider<App> appProvider;

  public DomainModule_ProvideJobManagerFactory(DomainModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public JobManager get() {
    // Called per request; any single shared JobManager must come from scoping outside this class,
    // since no field holds one.
    return provideJobManager(module, appProvider.get());
  }

  public static DomainModule_ProvideJobManagerFactory create(DomainModule module,
      Provider<App> appProvider) {
    return new DomainModule_ProvideJobManagerFactory(module, appProvider);
  }

  public static JobManager provideJobManager(DomainModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideJobManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
