/*
 * Hands out the Handler that AppModule.provideHandler returns, calling the module anew on each get
 * and keeping no copy.
 */
package es.eldafen.radioEsp.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static AppModule_ProvideHandlerFactory create(AppModule module) {
    return new AppModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(AppModule instance) {
    // Static form needs no factory instance; a null Handler throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
