/*
 * Dagger factory for MainThreadImpl, which takes no dependencies: create() returns one shared
 * factory, while get() and newInstance() each construct a new MainThreadImpl.
 */
package es.eldafen.radioEsp.domain.invoker;

import dagger.internal.Factory;

public final class MainThreadImpl_Factory implements Factory<MainThreadImpl> {
  private static final MainThreadImpl_Factory INSTANCE = new MainThreadImpl_Factory();

  @Override
  public MainThreadImpl get() {
    return
    		new MainThreadImpl();
  }

  public static MainThreadImpl_Factory create() {
    return INSTANCE;
  }

  public static MainThreadImpl newInstance() {
    return new MainThreadImpl();
  }
}
