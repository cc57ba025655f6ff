/*
 * Declares the app's dependency graph: the seven listed modules supply the bindings, and each
 * inject method fills the injectable members of one activity, fragment or the radio service. A
 * screen or service must call its matching inject on a built component before it reads those
 * members, or they stay unset.
 */
package es.eldafen.radioEsp.di.component;

import dagger.Component;

import es.eldafen.radioEsp.di.module.ApiModule;
import es.eldafen.radioEsp.di.module.AppModule;
import es.eldafen.radioEsp.di.module.DataModule;
import es.eldafen.radioEsp.di.module.DomainModule;
import es.eldafen.radioEsp.di.module.PresentationModule;
import es.eldafen.radioEsp.di.module.TrackerModule;
import es.eldafen.radioEsp.di.module.UseCaseModule;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.download.DownloadRadiosFragment;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosFragment;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosFragment;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.presentation.widget.SelectRadioActivity;

import javax.inject.Singleton;

/**
 * Singleton scope ties every singleton-scoped binding to this component, so each such object is
 * shared while one component instance lives; building a second component produces a second set.
 */
@Singleton
@Component(modules = { AppModule.class, ApiModule.class, TrackerModule.class, DomainModule.class, DataModule.class,
        UseCaseModule.class, PresentationModule.class })
public interface AppComponent {

    // Each overload is chosen by the argument's static type, so a subclass passed here only
    // receives the members declared for this type.
    void inject(NationalRadiosFragment nationalRadiosFragment);

    void inject(LocalRadiosFragment localRadiosFragment);

    void inject(SelectRadioActivity selectRadioActivity);

    void inject(DelayActivity delayActivity);

    void inject(FavoriteRadiosFragment favoriteRadiosFragment);

    void inject(MainActivity mainActivity);

    void inject(VolumeActivity volumeActivity);

    void inject(SleepActivity sleepActivity);

    void inject(BillingActivity billingActivity);

    void inject(RadioService radioService);

    void inject(DownloadRadiosFragment downloadRadiosFragment);
}
