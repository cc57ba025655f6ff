/*
 * Dagger factory that builds CleanPresentationResourcesUseCaseImpl from a DefaultInvoker and a
 * RadioRepository. Each get() pulls a value from both providers and constructs a new use case.
 * create() wraps providers into a factory, and newInstance() builds directly from dependencies
 * that are already resolved.
 */
package es.eldafen.radioEsp.domain.usecases.util;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;

import javax.inject.Provider;

public final class CleanPresentationResourcesUseCaseImpl_Factory implements Factory<CleanPresentationResourcesUseCaseImpl> {
    private final Provider<DefaultInvoker> invokerProvider;

    private final Provider<RadioRepository> radioRepositoryProvider;

    public CleanPresentationResourcesUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider, Provider<RadioRepository> radioRepositoryProvider) {
        this.invokerProvider = invokerProvider;
        this.radioRepositoryProvider = radioRepositoryProvider;
    }

    @Override
    public CleanPresentationResourcesUseCaseImpl get() {
        // The providers are read on every call, so whether each get() shares the invoker or
        // repository depends on how those providers are scoped.
        return new CleanPresentationResourcesUseCaseImpl(invokerProvider.get(), radioRepositoryProvider.get());
    }

    public static CleanPresentationResourcesUseCaseImpl_Factory create(Provider<DefaultInvoker> invokerProvider, Provider<RadioRepository> radioRepositoryProvider) {
        return new CleanPresentationResourcesUseCaseImpl_Factory(invokerProvider, radioRepositoryProvider);
    }

    public static CleanPresentationResourcesUseCaseImpl newInstance(DefaultInvoker invoker, RadioRepository radioRepository) {
        return new CleanPresentationResourcesUseCaseImpl(invoker, radioRepository);
    }
}
