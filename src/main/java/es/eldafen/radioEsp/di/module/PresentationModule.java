/*
 * Maps nine presenter interfaces onto their Impl classes so that screens depend only on the
 * interfaces. The graph builds each Impl and these methods return it unchanged. None of these
 * methods adds a scope annotation.
 */
package es.eldafen.radioEsp.di.module;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.presentation.billing.BillingPresenter;
import es.eldafen.radioEsp.presentation.billing.BillingPresenterImpl;
import es.eldafen.radioEsp.presentation.delay.DelayPresenter;
import es.eldafen.radioEsp.presentation.delay.DelayPresenterImpl;
import es.eldafen.radioEsp.presentation.main.MainPresenter;
import es.eldafen.radioEsp.presentation.main.MainPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenterImpl;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenter;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenterImpl;
import es.eldafen.radioEsp.presentation.volume.VolumePresenter;
import es.eldafen.radioEsp.presentation.volume.VolumePresenterImpl;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenter;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenterImpl;

/**
 * Binds each presenter interface to its Impl. Presenters are not scoped: every screen gets its
 * own.
 */
@Module
public class PresentationModule {

    /**
     * The parameter type decides which class backs MainPresenter; pointing it at another class
     * that implements the interface is enough to swap the implementation for every screen that
     * injects it.
     */
    @Provides
    MainPresenter provideMainPresenter(MainPresenterImpl mainPresenter) {
        return mainPresenter;
    }

    @Provides
    SleepPresenter provideSleepPresenter(SleepPresenterImpl sleepPresenter) {
        return sleepPresenter;
    }

    @Provides
    DelayPresenter provideDelayPresenter(DelayPresenterImpl delayPresenter) {
        return delayPresenter;
    }

    /**
     * This runs only when a VolumePresenter is requested, and the VolumePresenterImpl parameter is
     * resolved first, so everything that class needs must also be available in the graph.
     */
    @Provides
    VolumePresenter provideVolumePresenter(VolumePresenterImpl volumePresenter) {
        return volumePresenter;
    }

    @Provides
    BillingPresenter provideBillingPresenter(BillingPresenterImpl billingPresenter) {
        return billingPresenter;
    }

    @Provides
    SelectRadioPresenter provideSelectRadioPresenter(SelectRadioPresenterImpl selectRadioPresenter) {
        return selectRadioPresenter;
    }

    /**
     * Local, national and favourite list presenters are separate interfaces with separate
     * bindings, so each list screen can be wired to a different implementation without touching
     * the others.
     */
    @Provides
    LocalRadiosPresenter provideLocalRadiosPresenter(LocalRadiosPresenterImpl localRadiosPresenter) {
        return localRadiosPresenter;
    }

    @Provides
    NationalRadiosPresenter provideNationalRadiosPresenter(NationalRadiosPresenterImpl nationalRadiosPresenter) {
        return nationalRadiosPresenter;
    }

    @Provides
    FavoriteRadiosPresenter provideFavoriteRadiosPresenter(FavoriteRadiosPresenterImpl favoriteRadiosPresenter) {
        return favoriteRadiosPresenter;
    }
}
