/*
 * Binds the ConfigRepository interface to whatever DataModule.provideConfigRepository returns when
 * given a ConfigRepositoryImpl. Each get pulls a value from the implementation provider, passes it
 * through the module, then rejects a null result with a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.data.repository.ConfigRepositoryImpl;

import javax.inject.Provider;

public final class DataModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final DataModule module;

  /**
   * Whether this yields one shared implementation or a new one per call is decided by how the
   * provider was built, not here.
   */
  private final Provider<ConfigRepositoryImpl> configRepositoryProvider;

  public DataModule_ProvideConfigRepositoryFactory(DataModule module,
      Provider<ConfigRepositoryImpl> configRepositoryProvider) {
    this.module = module;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideConfigRepository(module, configRepositoryProvider.get());
  }

  public static DataModule_ProvideConfigRepositoryFactory create(DataModule module,
      Provider<ConfigRepositoryImpl> configRepositoryProvider) {
    return new DataModule_ProvideConfigRepositoryFactory(module, configRepositoryProvider);
  }

  public static ConfigRepository provideConfigRepository(DataModule instance,
      ConfigRepositoryImpl configRepository) {
    return Preconditions.checkNotNull(instance.provideConfigRepository(configRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
