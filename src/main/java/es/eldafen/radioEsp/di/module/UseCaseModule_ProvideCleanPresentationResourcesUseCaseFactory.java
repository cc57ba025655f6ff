/*
 * Supplies the CleanPresentationResourcesUseCase binding from UseCaseModule: get() takes a
 * CleanPresentationResourcesUseCaseImpl from its provider, passes it to the module method, which
 * returns that same object as the interface, and rejects a null result. The factory holds no
 * instance of its own; one shared use case per component comes from the module's singleton scope,
 * not from this class.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory
    implements Factory<CleanPresentationResourcesUseCase> {
  private final UseCaseModule module;

  /**
   * Read on each get(), so the implementation is obtained only when the use case is actually
   * requested.
   */
  private final Provider<CleanPresentationResourcesUseCaseImpl>
      cleanPresentationResourcesUseCaseProvider;

  public UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory(
      UseCaseModule module,
      Provider<CleanPresentationResourcesUseCaseImpl>
          cleanPresentationResourcesUseCaseProvider) {
    this.module = module;
    this.cleanPresentationResourcesUseCaseProvider = cleanPresentationResourcesUseCaseProvider;
  }

  /**
   * Every call returns whatever the provider gives back, run through the module method; with the
   * module returning its argument, the result is the provider's object itself.
   */
  @Override
  public CleanPresentationResourcesUseCase get() {
    return provideCleanPresentationResourcesUseCase(
        module, cleanPresentationResourcesUseCaseProvider.get());
  }

  public static UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory create(
      UseCaseModule module,
      Provider<CleanPresentationResourcesUseCaseImpl>
          cleanPresentationResourcesUseCaseProvider) {
    return new UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory(
        module, cleanPresentationResourcesUseCaseProvider);
  }

  /**
   * Static so the mapping and its null rule can be used without a factory; since the module
   * returns its argument, a null here only appears if the implementation passed in was null, and
   * that throws NullPointerException with the message below.
   */
  public static CleanPresentationResourcesUseCase
      provideCleanPresentationResourcesUseCase(
          UseCaseModule module,
          CleanPresentationResourcesUseCaseImpl cleanPresentationResourcesUseCaseImpl) {
    return Preconditions.checkNotNull(
        module.provideCleanPresentationResourcesUseCase(cleanPresentationResourcesUseCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
