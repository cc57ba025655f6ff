/*
 * Builds the app's object graph and hands its objects to activities, fragments and the service.
 * initialize() creates one Provider per binding, each built from factories that take the providers
 * it depends on. The data side runs from the Api and the database adapter through two data sources
 * into one radio repository, which the radio and favourite use cases share. The Builder collects
 * the modules, then build() runs the constructor, which runs initialize() exactly once. All of the
 * component's state is in these provider fields, which are assigned only during construction.
 */
package es.eldafen.radioEsp.di.component;

import android.content.SharedPreferences;
import android.os.Handler;

import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.Api;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl_Factory;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.data.repository.ConfigRepositoryImpl_Factory;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl_Factory;
import es.eldafen.radioEsp.di.module.ApiModule;
import es.eldafen.radioEsp.di.module.ApiModule_ProvideApiFactory;
import es.eldafen.radioEsp.di.module.AppModule;
import es.eldafen.radioEsp.di.module.AppModule_ProvideAppFactory;
import es.eldafen.radioEsp.di.module.AppModule_ProvideHandlerFactory;
import es.eldafen.radioEsp.di.module.DataModule;
import es.eldafen.radioEsp.di.module.DataModule_ProvideConfigRepositoryFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideCountryResponseMapperFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvidePreferencesDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvidePreferencesManagerFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioDataBaseAdapterFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioLocalDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioNetworkDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRadioRepositoryFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideRemoteConfigDataSourceFactory;
import es.eldafen.radioEsp.di.module.DataModule_ProvideSharedPreferencesFactory;
import es.eldafen.radioEsp.di.module.DomainModule;
import es.eldafen.radioEsp.di.module.DomainModule_ProvideDefaultInvokerFactory;
import es.eldafen.radioEsp.di.module.DomainModule_ProvideJobManagerFactory;
import es.eldafen.radioEsp.di.module.DomainModule_ProvideMainThreadFactory;
import es.eldafen.radioEsp.di.module.PresentationModule;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideBillingPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideDelayPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideFavoriteRadiosPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideLocalRadiosPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideMainPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideNationalRadiosPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideSelectRadioPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideSleepPresenterFactory;
import es.eldafen.radioEsp.di.module.PresentationModule_ProvideVolumePresenterFactory;
import es.eldafen.radioEsp.di.module.TrackerModule;
import es.eldafen.radioEsp.di.module.TrackerModule_ProvideFirebaseAnalyticsFactory;
import es.eldafen.radioEsp.di.module.TrackerModule_ProvideFirebaseRemoteConfigFactory;
import es.eldafen.radioEsp.di.module.TrackerModule_ProvideTrackerFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetAllRadiosUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetRadioWithNameUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideShowInterstitialUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory;
import es.eldafen.radioEsp.di.module.UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.domain.core.RadioService_MembersInjector;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.invoker.MainThreadImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl_Factory;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCaseImpl_Factory;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.billing.BillingActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.billing.BillingPresenter;
import es.eldafen.radioEsp.presentation.billing.BillingPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.delay.DelayPresenter;
import es.eldafen.radioEsp.presentation.delay.DelayPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.download.DownloadRadiosFragment;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.main.MainActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.main.MainPresenter;
import es.eldafen.radioEsp.presentation.main.MainPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment_MembersInjector;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment_MembersInjector;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment_MembersInjector;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenter;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.volume.VolumePresenter;
import es.eldafen.radioEsp.presentation.volume.VolumePresenterImpl_Factory;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity_MembersInjector;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenter;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenterImpl;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

/**
 * The component, written by hand in the form Dagger generates: every @Singleton binding is wrapped
 * in DoubleCheck so it is built once; unscoped bindings (the presenters) build anew on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Root of the graph: the Firebase Analytics, preferences manager, job manager, database adapter,
   * shared preferences and config use case factories take this provider. So do five presenter
   * factories, so its one App instance reaches all of them.
   */
  private Provider<App> appProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * The most widely shared binding: the invoker, six of the ten use cases, four presenter
   * factories, MainActivity and RadioService all receive this one tracker instance.
   */
  private Provider<Tracker> provideTrackerProvider;

  /**
   * Only MainPresenterImpl's factory takes the handler in this class.
   */
  private Provider<Handler> provideHandlerProvider;

  /**
   * Built from the App and handed only to MainPresenterImpl and SelectRadioPresenterImpl.
   */
  private Provider<PreferencesManager> providePreferencesManagerProvider;

  /**
   * Used only to build DefaultInvoker; nothing else here takes the job manager.
   */
  private Provider<JobManager> provideJobManagerProvider;

  /**
   * Every use case is built with this one invoker, made from the job manager and the tracker, so
   * those two must exist first.
   */
  private Provider<DefaultInvoker> provideDefaultInvokerProvider;

  /**
   * Passed to every use case except CleanPresentationResourcesUseCase.
   */
  private Provider<MainThread> provideMainThreadProvider;

  /**
   * ApiModule builds it with no other dependency from the graph, and RadioNetworkDataSourceImpl
   * receives this same instance through its factory.
   */
  private Provider<Api> provideApiProvider;

  /**
   * One mapper instance, used only by the network data source.
   */
  private Provider<CountryResponseMapper> provideCountryResponseMapperProvider;

  private Provider<RadioNetworkDataSource> provideRadioNetworkDataSourceProvider;

  /**
   * Only the local data source takes the adapter, so database access in this graph goes through
   * that one source.
   */
  private Provider<RadioDataBaseAdapter> provideRadioDataBaseAdapterProvider;

  private Provider<RadioLocalDataSource> provideRadioLocalDataSourceProvider;

  /**
   * The radio and favourite use cases and CleanPresentationResourcesUseCase all take this
   * provider, so they all act on the same repository and local source.
   */
  private Provider<RadioRepository> provideRadioRepositoryProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<RemoteConfigDataSource> provideRemoteConfigDataSourceProvider;

  /**
   * Reaches the rest of the graph only through PreferencesDataSource, never directly into a use
   * case or presenter.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PreferencesDataSource> providePreferencesDataSourceProvider;

  /**
   * Built from the remote config and preferences data sources. Only the premium, advertisement and
   * rating-begging use cases take it.
   */
  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  /**
   * Its field name and type differ. It holds the GetRadiosListUseCase singleton, and
   * MainPresenterImpl and SelectRadioPresenterImpl both receive that same instance.
   */
  private Provider<GetRadiosListUseCase> provideGetAllRadiosUseCaseProvider;

  private Provider<ToggleFavoriteRadioUseCase> provideToggleFavoriteRadioUseCaseProvider;

  private Provider<IsRadioFavoriteUseCase> provideIsRadioFavoriteUseCaseProvider;

  /**
   * The only use case built without the main thread or the tracker; MainPresenterImpl is its sole
   * consumer here.
   */
  private Provider<CleanPresentationResourcesUseCase> provideCleanPresentationResourcesUseCaseProvider;

  private Provider<GetRadioWithNameUseCase> provideGetRadioWithNameUseCaseProvider;

  private Provider<IsPremiumPurchasedUseCase> provideIsPremiumPurchasedUseCaseProvider;

  /**
   * Holds the GetAdvertisementConfig binding, fed by the ShowInterstitial module factory;
   * MainPresenterImpl is its only consumer here.
   */
  private Provider<GetAdvertisementConfig> provideShowInterstitialUseCaseProvider;

  private Provider<GetRatingBeggingConfigUseCase> provideGetRatingBeggingConfigUseCaseProvider;

  /**
   * These are the only two use cases FavoriteRadiosPresenterImpl gets, through the lambda in
   * initialize().
   */
  private Provider<GetFavoriteRadiosUseCase> provideGetFavoriteRadiosUseCaseProvider;

  private Provider<UpdateFavoriteRadioPositionUseCase> provideUpdateFavoriteRadioPositionUseCaseProvider;

  /**
   * None of the presenter providers from here down is wrapped in DoubleCheck. Each inject call
   * below therefore gets a new presenter, while the use cases inside it stay shared.
   */
  private Provider<MainPresenter> provideMainPresenterProvider;

  private Provider<NationalRadiosPresenter> provideNationalRadiosPresenterProvider;

  private Provider<LocalRadiosPresenter> provideLocalRadiosPresenterProvider;

  private Provider<FavoriteRadiosPresenter> provideFavoriteRadiosPresenterProvider;

  private Provider<SelectRadioPresenter> provideSelectRadioPresenterProvider;

  /**
   * The delay, volume, sleep and billing presenter providers each serve exactly one inject method
   * below.
   */
  private Provider<DelayPresenter> provideDelayPresenterProvider;

  private Provider<VolumePresenter> provideVolumePresenterProvider;

  private Provider<SleepPresenter> provideSleepPresenterProvider;

  private Provider<BillingPresenter> provideBillingPresenterProvider;

  /**
   * Private, so a component can only come from Builder.build(), which ensures every module
   * argument is non-null before initialize() reads it.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      TrackerModule trackerModuleParam, DomainModule domainModuleParam, DataModule dataModuleParam,
      UseCaseModule useCaseModuleParam, PresentationModule presentationModuleParam) {
    initialize(appModuleParam, apiModuleParam, trackerModuleParam, domainModuleParam,
        dataModuleParam, useCaseModuleParam, presentationModuleParam);
  }

  /**
   * Callers chain module setters on the returned Builder and finish with build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters. Each factory keeps the provider objects it is given at create time,
   * so a provider field must be assigned before any line that passes it on. Moving the tracker
   * line above the Firebase Analytics line, for example, would hand the tracker factory a null
   * provider instead of the analytics one.
   */
  private void initialize(AppModule appModuleParam, ApiModule apiModuleParam,
      TrackerModule trackerModuleParam, DomainModule domainModuleParam, DataModule dataModuleParam,
      UseCaseModule useCaseModuleParam, PresentationModule presentationModuleParam) {
    this.appProvider = DoubleCheck.provider(AppModule_ProvideAppFactory.create(appModuleParam));
    // Analytics needs the App. The tracker on the next line is built from this analytics provider,
    // and the tracker then feeds the invoker, the use cases and several presenters.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(TrackerModule_ProvideFirebaseAnalyticsFactory.create(trackerModuleParam, appProvider));
    this.provideTrackerProvider = DoubleCheck.provider(TrackerModule_ProvideTrackerFactory.create(trackerModuleParam, provideFirebaseAnalyticsProvider));
    this.provideHandlerProvider = DoubleCheck.provider(AppModule_ProvideHandlerFactory.create(appModuleParam));
    this.providePreferencesManagerProvider = DoubleCheck.provider(DataModule_ProvidePreferencesManagerFactory.create(dataModuleParam, appProvider));
    // The job manager is created before the invoker because DefaultInvoker's factory takes it
    // together with the tracker.
    this.provideJobManagerProvider = DoubleCheck.provider(DomainModule_ProvideJobManagerFactory.create(domainModuleParam, appProvider));
    this.provideDefaultInvokerProvider = DoubleCheck.provider(DomainModule_ProvideDefaultInvokerFactory.create(domainModuleParam, provideJobManagerProvider, provideTrackerProvider));
    // MainThreadImpl needs no dependencies, so its factory is created inline and passed to the
    // module's factory, which supplies it as the MainThread binding.
    this.provideMainThreadProvider = DoubleCheck.provider(DomainModule_ProvideMainThreadFactory.create(domainModuleParam, MainThreadImpl_Factory.create()));
    // The Api singleton must exist before the network source line, whose Impl factory captures
    // this provider.
    this.provideApiProvider = DoubleCheck.provider(ApiModule_ProvideApiFactory.create(apiModuleParam));
    this.provideCountryResponseMapperProvider = DoubleCheck.provider(DataModule_ProvideCountryResponseMapperFactory.create(dataModuleParam));
    // The Impl factory builds RadioNetworkDataSourceImpl from the Api and mapper providers. It is
    // reached only through the DoubleCheck around DataModule's factory, so this component creates
    // at most one network source.
    this.provideRadioNetworkDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRadioNetworkDataSourceFactory.create(dataModuleParam, RadioNetworkDataSourceImpl_Factory.create(provideApiProvider, provideCountryResponseMapperProvider)));
    // Database chain: the adapter needs the App, the local source wraps the adapter, and the
    // repository then combines the network and local sources.
    this.provideRadioDataBaseAdapterProvider = DoubleCheck.provider(DataModule_ProvideRadioDataBaseAdapterFactory.create(dataModuleParam, appProvider));
    this.provideRadioLocalDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRadioLocalDataSourceFactory.create(dataModuleParam, RadioLocalDataSourceImpl_Factory.create(provideRadioDataBaseAdapterProvider)));
    // Both sources passed here are the DoubleCheck-wrapped fields, so the repository's remote and
    // local calls reach the same singletons that the rest of the graph sees.
    this.provideRadioRepositoryProvider = DoubleCheck.provider(DataModule_ProvideRadioRepositoryFactory.create(dataModuleParam, RadioRepositoryImpl_Factory.create(provideRadioNetworkDataSourceProvider, provideRadioLocalDataSourceProvider)));
    // Remote config takes nothing from the graph. The config repository built a few lines below
    // pairs its data source with the preferences one.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(TrackerModule_ProvideFirebaseRemoteConfigFactory.create(trackerModuleParam));
    this.provideRemoteConfigDataSourceProvider = DoubleCheck.provider(DataModule_ProvideRemoteConfigDataSourceFactory.create(dataModuleParam, RemoteConfigDataSourceImpl_Factory.create(provideFirebaseRemoteConfigProvider)));
    // SharedPreferences are obtained from the App and wrapped by PreferencesDataSourceImpl before
    // they reach the config repository.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, appProvider));
    this.providePreferencesDataSourceProvider = DoubleCheck.provider(DataModule_ProvidePreferencesDataSourceFactory.create(dataModuleParam, PreferencesDataSourceImpl_Factory.create(provideSharedPreferencesProvider)));
    this.provideConfigRepositoryProvider = DoubleCheck.provider(DataModule_ProvideConfigRepositoryFactory.create(dataModuleParam, ConfigRepositoryImpl_Factory.create(provideRemoteConfigDataSourceProvider, providePreferencesDataSourceProvider)));
    // The radio and favourite use cases share one shape: invoker, main thread, tracker and radio
    // repository, all singletons. A change to the repository binding therefore reaches all of them
    // at once.
    this.provideGetAllRadiosUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetAllRadiosUseCaseFactory.create(useCaseModuleParam, GetRadiosListUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider)));
    this.provideToggleFavoriteRadioUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory.create(useCaseModuleParam, ToggleFavoriteRadioUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider)));
    this.provideIsRadioFavoriteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory.create(useCaseModuleParam, IsRadioFavoriteUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider)));
    // Unlike its neighbours, this use case gets only the invoker and the repository.
    this.provideCleanPresentationResourcesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideCleanPresentationResourcesUseCaseFactory.create(useCaseModuleParam, CleanPresentationResourcesUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideRadioRepositoryProvider)));
    this.provideGetRadioWithNameUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRadioWithNameUseCaseFactory.create(useCaseModuleParam, GetRadioWithNameUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider)));
    // The three config use cases take the App and the config repository instead of the tracker and
    // the radio repository.
    this.provideIsPremiumPurchasedUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory.create(useCaseModuleParam, IsPremiumPurchasedUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, appProvider, provideConfigRepositoryProvider)));
    this.provideShowInterstitialUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideShowInterstitialUseCaseFactory.create(useCaseModuleParam, GetAdvertisementConfigImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, appProvider, provideConfigRepositoryProvider)));
    this.provideGetRatingBeggingConfigUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory.create(useCaseModuleParam, GetRatingBeggingConfigUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, appProvider, provideConfigRepositoryProvider)));
    this.provideGetFavoriteRadiosUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory.create(useCaseModuleParam, GetFavoriteRadiosUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider)));
    this.provideUpdateFavoriteRadioPositionUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory.create(useCaseModuleParam, UpdateFavoriteRadioPositionUseCaseImpl_Factory.create(provideDefaultInvokerProvider, provideMainThreadProvider, provideTrackerProvider, provideRadioRepositoryProvider)));
    // Not wrapped in DoubleCheck: every get() makes a new MainPresenterImpl from the twelve
    // providers listed. Only the presenter itself is new; the App, tracker, handler, preferences
    // manager and use cases are the shared singletons.
    this.provideMainPresenterProvider = PresentationModule_ProvideMainPresenterFactory.create(presentationModuleParam, MainPresenterImpl_Factory.create(appProvider, provideTrackerProvider, provideHandlerProvider, providePreferencesManagerProvider, provideGetAllRadiosUseCaseProvider, provideToggleFavoriteRadioUseCaseProvider, provideIsRadioFavoriteUseCaseProvider, provideCleanPresentationResourcesUseCaseProvider, provideGetRadioWithNameUseCaseProvider, provideIsPremiumPurchasedUseCaseProvider, provideShowInterstitialUseCaseProvider, provideGetRatingBeggingConfigUseCaseProvider));
    // NationalRadiosPresenterImpl has no dependencies, so its factory takes no provider.
    this.provideNationalRadiosPresenterProvider = PresentationModule_ProvideNationalRadiosPresenterFactory.create(presentationModuleParam, NationalRadiosPresenterImpl_Factory.create());
    this.provideLocalRadiosPresenterProvider = PresentationModule_ProvideLocalRadiosPresenterFactory.create(presentationModuleParam, LocalRadiosPresenterImpl_Factory.create(appProvider));
    // The lambda acts as the Provider: it calls get() on the two use-case providers each time a
    // presenter is built. Both are DoubleCheck-wrapped, so every FavoriteRadiosPresenterImpl
    // shares the same two use cases.
    this.provideFavoriteRadiosPresenterProvider = PresentationModule_ProvideFavoriteRadiosPresenterFactory.create(presentationModuleParam,
        () -> new FavoriteRadiosPresenterImpl(provideGetFavoriteRadiosUseCaseProvider.get(), provideUpdateFavoriteRadioPositionUseCaseProvider.get()));
    // Same pattern: SelectRadioPresenterImpl gets the App, the preferences manager and the
    // GetRadiosListUseCase instance that MainPresenterImpl also receives.
    this.provideSelectRadioPresenterProvider = PresentationModule_ProvideSelectRadioPresenterFactory.create(presentationModuleParam,
        () -> new SelectRadioPresenterImpl(appProvider.get(), providePreferencesManagerProvider.get(), provideGetAllRadiosUseCaseProvider.get()));
    // The delay and sleep presenters need only the tracker, the volume presenter needs only the
    // App, and the billing presenter needs both.
    this.provideDelayPresenterProvider = PresentationModule_ProvideDelayPresenterFactory.create(presentationModuleParam, DelayPresenterImpl_Factory.create(provideTrackerProvider));
    this.provideVolumePresenterProvider = PresentationModule_ProvideVolumePresenterFactory.create(presentationModuleParam, VolumePresenterImpl_Factory.create(appProvider));
    this.provideSleepPresenterProvider = PresentationModule_ProvideSleepPresenterFactory.create(presentationModuleParam, SleepPresenterImpl_Factory.create(provideTrackerProvider));
    this.provideBillingPresenterProvider = PresentationModule_ProvideBillingPresenterFactory.create(presentationModuleParam, BillingPresenterImpl_Factory.create(appProvider, provideTrackerProvider));
  }

  /**
   * Each inject call asks an unscoped provider for a presenter, so injecting the same fragment
   * twice replaces its presenter with a different instance.
   */
  @Override
  public void inject(NationalRadiosFragment nationalRadiosFragment) {
    NationalRadiosFragment_MembersInjector.injectPresenter(nationalRadiosFragment, provideNationalRadiosPresenterProvider.get());
  }

  /**
   * The local radios presenter is built with the App only, a new one per call.
   */
  @Override
  public void inject(LocalRadiosFragment localRadiosFragment) {
    LocalRadiosFragment_MembersInjector.injectPresenter(localRadiosFragment, provideLocalRadiosPresenterProvider.get());
  }

  /**
   * The new presenter shares GetRadiosListUseCase with any MainPresenterImpl already built.
   */
  @Override
  public void inject(SelectRadioActivity selectRadioActivity) {
    SelectRadioActivity_MembersInjector.injectPresenter(selectRadioActivity, provideSelectRadioPresenterProvider.get());
  }

  @Override
  public void inject(DelayActivity delayActivity) {
    DelayActivity_MembersInjector.injectPresenter(delayActivity, provideDelayPresenterProvider.get());
  }

  /**
   * Each call runs the lambda from initialize(), so a new FavoriteRadiosPresenterImpl is built
   * around the two shared favourite use cases.
   */
  @Override
  public void inject(FavoriteRadiosFragment favoritesRadiosFragment) {
    FavoriteRadiosFragment_MembersInjector.injectPresenter(favoritesRadiosFragment, provideFavoriteRadiosPresenterProvider.get());
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity is the only target given two members: a new presenter and the singleton
    // tracker, the same tracker instance the presenter was built with.
    MainActivity_MembersInjector.injectPresenter(mainActivity, provideMainPresenterProvider.get());
    MainActivity_MembersInjector.injectTracker(mainActivity, provideTrackerProvider.get());
  }

  /**
   * The volume, sleep and billing activities receive only their presenter and no tracker, even
   * though the sleep and billing presenters hold it.
   */
  @Override
  public void inject(VolumeActivity volumeActivity) {
    VolumeActivity_MembersInjector.injectPresenter(volumeActivity, provideVolumePresenterProvider.get());
  }

  @Override
  public void inject(SleepActivity sleepActivity) {
    SleepActivity_MembersInjector.injectPresenter(sleepActivity, provideSleepPresenterProvider.get());
  }

  @Override
  public void inject(BillingActivity billingActivity) {
    BillingActivity_MembersInjector.injectPresenter(billingActivity, provideBillingPresenterProvider.get());
  }

  @Override
  public void inject(RadioService radioService) {
    // The service receives only the tracker, the same singleton that the presenters and use cases
    // use.
    RadioService_MembersInjector.injectTracker(radioService, provideTrackerProvider.get());
  }

  /**
   * DownloadRadiosFragment has no @Inject members, so there is nothing to fill.
   */
  @Override
  public void inject(DownloadRadiosFragment dowloadRadiosFragment) {
  }

  /**
   * Holds the module instances until build(). Every field starts null, and calling a setter again
   * replaces the module it set before.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private TrackerModule trackerModule;

    private DomainModule domainModule;

    private DataModule dataModule;

    private UseCaseModule useCaseModule;

    private PresentationModule presentationModule;

    /**
     * Only builder() creates a Builder.
     */
    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException here, so a null module fails at the setter instead
     * of being quietly replaced by a default in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }

    public Builder domainModule(DomainModule domainModule) {
      this.domainModule = Preconditions.checkNotNull(domainModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    public Builder presentationModule(PresentationModule presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    /**
     * AppModule carries the application and has no default; the other modules are built here when
     * not given.
     */
    public AppComponent build() {
      // Fails with IllegalStateException, before any default module is created, when appModule was
      // never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A default module is created only when no setter supplied one, so a caller can pass its own
      // ApiModule while the other five fall back to new instances.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (domainModule == null) {
        this.domainModule = new DomainModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (presentationModule == null) {
        this.presentationModule = new PresentationModule();
      }
      // Calling build() twice on one Builder gives two components that share the module objects.
      // Each has its own DoubleCheck providers, however, and so builds its own singletons from
      // those modules.
      return new DaggerAppComponent(appModule, apiModule, trackerModule, domainModule, dataModule,
          useCaseModule, presentationModule);
    }
  }
}
