/*
 * Supplies NationalRadiosPresenterImpl objects for injection. The constructor takes no arguments,
 * so create always returns one shared factory, while get and newInstance each build a new
 * presenter.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import dagger.internal.Factory;

public final class NationalRadiosPresenterImpl_Factory implements Factory<NationalRadiosPresenterImpl> {
  private static final NationalRadiosPresenterImpl_Factory INSTANCE = new NationalRadiosPresenterImpl_Factory();

  @Override
  public NationalRadiosPresenterImpl get() {
    return new NationalRadiosPresenterImpl();
  }

  public static NationalRadiosPresenterImpl_Factory create() {
    return INSTANCE;
  }

  public static NationalRadiosPresenterImpl newInstance() {
    return new NationalRadiosPresenterImpl();
  }
}
