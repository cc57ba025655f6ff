/*
 * Hands out the App held by an AppModule, checking the module's result so that null is never
 * passed on.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;

public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    // A null from provideApp, for example from a module built with a null App, throws a
    // NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
