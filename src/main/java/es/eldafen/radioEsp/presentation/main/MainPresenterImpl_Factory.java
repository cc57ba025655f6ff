/*
 * Builds MainPresenterImpl for the Dagger graph from twelve javax.inject Providers, one per
 * constructor argument. create stores the providers in a new factory, and get asks each provider
 * for a value and passes them, in the constructor's order, to newInstance. newInstance calls the
 * constructor directly, so every call to get yields a new presenter, while whether its
 * dependencies are shared depends on how each provider is bound. The argument order here must
 * match the constructor of MainPresenterImpl exactly, since several use cases would otherwise be
 * passed to the wrong parameter only where types coincide.
 */
package es.eldafen.radioEsp.presentation.main;

import android.os.Handler;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can request presenters through
 * get.
 */
public final class MainPresenterImpl_Factory implements Factory<MainPresenterImpl> {
  /**
   * Each provider is stored unresolved and only asked for a value when get runs, not when the
   * factory is built.
   */
  private final Provider<App> appProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider;

  private final Provider<ToggleFavoriteRadioUseCase> toggleFavoriteRadioUseCaseProvider;

  private final Provider<IsRadioFavoriteUseCase> isRadioFavoriteUseCaseProvider;

  private final Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider;

  private final Provider<GetRadioWithNameUseCase> getRadioWithNameUseCaseProvider;

  private final Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedUseCaseProvider;

  private final Provider<GetAdvertisementConfig> getAdvertisementConfigProvider;

  private final Provider<GetRatingBeggingConfigUseCase> getRatingBeggingConfigUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved or constructed here.
   */
  public MainPresenterImpl_Factory(
      Provider<App> appProvider,
      Provider<Tracker> trackerProvider,
      Provider<Handler> handlerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider,
      Provider<ToggleFavoriteRadioUseCase> toggleFavoriteRadioUseCaseProvider,
      Provider<IsRadioFavoriteUseCase> isRadioFavoriteUseCaseProvider,
      Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider,
      Provider<GetRadioWithNameUseCase> getRadioWithNameUseCaseProvider,
      Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedUseCaseProvider,
      Provider<GetAdvertisementConfig> getAdvertisementConfigProvider,
      Provider<GetRatingBeggingConfigUseCase> getRatingBeggingConfigUseCaseProvider) {
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
    this.handlerProvider = handlerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.getRadiosListUseCaseProvider = getRadiosListUseCaseProvider;
    this.toggleFavoriteRadioUseCaseProvider = toggleFavoriteRadioUseCaseProvider;
    this.isRadioFavoriteUseCaseProvider = isRadioFavoriteUseCaseProvider;
    this.cleanPresentationResourcesUseCaseProvider = cleanPresentationResourcesUseCaseProvider;
    this.getRadioWithNameUseCaseProvider = getRadioWithNameUseCaseProvider;
    this.isPremiumPurchasedUseCaseProvider = isPremiumPurchasedUseCaseProvider;
    this.getAdvertisementConfigProvider = getAdvertisementConfigProvider;
    this.getRatingBeggingConfigUseCaseProvider = getRatingBeggingConfigUseCaseProvider;
  }

  /**
   * Resolves all twelve providers on every call, in constructor order, and hands the results to
   * newInstance.
   */
  @Override
  public MainPresenterImpl get() {
    return newInstance(appProvider.get(), trackerProvider.get(), handlerProvider.get(), preferencesManagerProvider.get(), getRadiosListUseCaseProvider.get(), toggleFavoriteRadioUseCaseProvider.get(), isRadioFavoriteUseCaseProvider.get(), cleanPresentationResourcesUseCaseProvider.get(), getRadioWithNameUseCaseProvider.get(), isPremiumPurchasedUseCaseProvider.get(), getAdvertisementConfigProvider.get(), getRatingBeggingConfigUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the twelve providers in a factory without resolving any of them.
   */
  public static MainPresenterImpl_Factory create(Provider<App> appProvider,
      Provider<Tracker> trackerProvider, Provider<Handler> handlerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetRadiosListUseCase> getRadiosListUseCaseProvider,
      Provider<ToggleFavoriteRadioUseCase> toggleFavoriteRadioUseCaseProvider,
      Provider<IsRadioFavoriteUseCase> isRadioFavoriteUseCaseProvider,
      Provider<CleanPresentationResourcesUseCase> cleanPresentationResourcesUseCaseProvider,
      Provider<GetRadioWithNameUseCase> getRadioWithNameUseCaseProvider,
      Provider<IsPremiumPurchasedUseCase> isPremiumPurchasedUseCaseProvider,
      Provider<GetAdvertisementConfig> getAdvertisementConfigProvider,
      Provider<GetRatingBeggingConfigUseCase> getRatingBeggingConfigUseCaseProvider) {
    return new MainPresenterImpl_Factory(appProvider, trackerProvider, handlerProvider, preferencesManagerProvider, getRadiosListUseCaseProvider, toggleFavoriteRadioUseCaseProvider, isRadioFavoriteUseCaseProvider, cleanPresentationResourcesUseCaseProvider, getRadioWithNameUseCaseProvider, isPremiumPurchasedUseCaseProvider, getAdvertisementConfigProvider, getRatingBeggingConfigUseCaseProvider);
  }

  /**
   * Builds a presenter from ready values without any provider, for callers that already hold the
   * dependencies.
   */
  public static MainPresenterImpl newInstance(App app, Tracker tracker, Handler handler,
      PreferencesManager preferencesManager, GetRadiosListUseCase getRadiosListUseCase,
      ToggleFavoriteRadioUseCase toggleFavoriteRadioUseCase,
      IsRadioFavoriteUseCase isRadioFavoriteUseCase,
      CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase,
      GetRadioWithNameUseCase getRadioWithNameUseCase,
      IsPremiumPurchasedUseCase isPremiumPurchasedUseCase, GetAdvertisementConfig getAdvertisementConfig,
      GetRatingBeggingConfigUseCase getRatingBeggingConfigUseCase) {
    // Passes the arguments straight through to the injected constructor in the same order.
    return new MainPresenterImpl(app, tracker, handler, preferencesManager, getRadiosListUseCase, toggleFavoriteRadioUseCase, isRadioFavoriteUseCase, cleanPresentationResourcesUseCase, getRadioWithNameUseCase, isPremiumPurchasedUseCase, getAdvertisementConfig, getRatingBeggingConfigUseCase);
  }
}
