/*
 * Binds each domain use-case interface to its implementation class: every provides method receives
 * the implementation as a parameter and returns that same object as the interface type. Each
 * method carries both @Singleton and @Provides, so a component that includes this module gives
 * every requester of one interface the same instance for that component's lifetime. Bindings are
 * matched on the return type, not the method name, so method names that differ from the type they
 * provide do not change what is bound. Adding a second method that returns the same interface type
 * in a component would clash with an existing binding.
 */
package es.eldafen.radioEsp.di.module;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCaseImpl;

import javax.inject.Singleton;

@Module
public class UseCaseModule {
    /**
     * Returns its argument unchanged; the implementation object is supplied by the dependency
     * graph, and the interface type is what callers inject.
     */
    @Singleton
    @Provides
    CleanPresentationResourcesUseCase provideCleanPresentationResourcesUseCase(
            CleanPresentationResourcesUseCaseImpl cleanPresentationResourcesUseCaseImpl) {
        return cleanPresentationResourcesUseCaseImpl;
    }

    @Singleton
    @Provides
    GetRadiosListUseCase provideGetAllRadiosUseCase(
            GetRadiosListUseCaseImpl getAllRadiosUseCaseImpl) {
        return getAllRadiosUseCaseImpl;
    }

    @Singleton
    @Provides
    GetFavoriteRadiosUseCase provideGetFavoriteRadiosUseCase(
            GetFavoriteRadiosUseCaseImpl getFavoriteRadiosUseCaseImpl) {
        return getFavoriteRadiosUseCaseImpl;
    }

    @Singleton
    @Provides
    GetRadioWithNameUseCase provideGetRadioWithNameUseCase(
            GetRadioWithNameUseCaseImpl getRadioWithNameUseCaseImpl) {
        return getRadioWithNameUseCaseImpl;
    }

    @Singleton
    @Provides
    GetRatingBeggingConfigUseCase provideGetRatingBeggingConfigUseCase(
            GetRatingBeggingConfigUseCaseImpl getRatingBeggingConfigUseCaseImpl) {
        return getRatingBeggingConfigUseCaseImpl;
    }

    @Singleton
    @Provides
    IsPremiumPurchasedUseCase provideIsPremiumPurchasedUseCase (
            IsPremiumPurchasedUseCaseImpl isPremiumPurchasedUseCaseImpl){
        return isPremiumPurchasedUseCaseImpl;
    }

    @Singleton
    @Provides
    IsRadioFavoriteUseCase provideIsRadioFavoriteUseCase (
            IsRadioFavoriteUseCaseImpl isRadioFavoriteUseCaseImpl){
        return isRadioFavoriteUseCaseImpl;
    }

    @Singleton
    @Provides
    GetAdvertisementConfig provideShowInterstitialUseCase(
            GetAdvertisementConfigImpl getAdvertisementConfigImpl) {
        return getAdvertisementConfigImpl;
    }

    /**
     * Shares a single toggle implementation, so any state it holds is seen by every class that
     * injects ToggleFavoriteRadioUseCase in the same component.
     */
    @Singleton
    @Provides
    ToggleFavoriteRadioUseCase provideToggleFavoriteRadioUseCase(
            ToggleFavoriteRadioUseCaseImpl toggleFavoriteRadioUseCaseImpl) {
        return toggleFavoriteRadioUseCaseImpl;
    }

    @Singleton
    @Provides
    UpdateFavoriteRadioPositionUseCase provideUpdateFavoriteRadioPositionUseCase (
            UpdateFavoriteRadioPositionUseCaseImpl updateFavoriteRadioPositionUseCaseImpl){
        return updateFavoriteRadioPositionUseCaseImpl;
    }
}
