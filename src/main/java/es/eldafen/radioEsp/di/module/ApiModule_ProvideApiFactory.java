/*
 * Supplies the Api binding by asking ApiModule on every get call; nothing is cached here, so
 * sharing depends on the module or the surrounding scope.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.Api;

public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  public ApiModule_ProvideApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Api get() {
    return provideApi(module);
  }

  public static ApiModule_ProvideApiFactory create(ApiModule module) {
    return new ApiModule_ProvideApiFactory(module);
  }

  public static Api provideApi(ApiModule instance) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
