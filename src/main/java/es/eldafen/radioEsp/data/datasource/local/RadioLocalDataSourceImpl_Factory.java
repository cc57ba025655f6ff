/*
 * Factory that supplies RadioLocalDataSourceImpl: get asks the stored Provider for a
 * RadioDataBaseAdapter and wraps it in a new instance, while create and newInstance build from a
 * Provider or from a ready adapter.
 */
package es.eldafen.radioEsp.data.datasource.local;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;

import javax.inject.Provider;

public final class RadioLocalDataSourceImpl_Factory implements Factory<RadioLocalDataSourceImpl> {

    private final Provider<RadioDataBaseAdapter> radioDataBaseAdapterProvider;

    public RadioLocalDataSourceImpl_Factory(Provider<RadioDataBaseAdapter> radioDataBaseAdapterProvider) {
        this.radioDataBaseAdapterProvider = radioDataBaseAdapterProvider;
    }

    @Override
    public RadioLocalDataSourceImpl get() {
        // Nothing is cached here, so each call builds a fresh data source around whatever adapter
        // the Provider returns.
        return new RadioLocalDataSourceImpl(radioDataBaseAdapterProvider.get());
    }

    public static RadioLocalDataSourceImpl_Factory create(Provider<RadioDataBaseAdapter> radioDataBaseAdapterProvider) {
        return new RadioLocalDataSourceImpl_Factory(radioDataBaseAdapterProvider);
    }

    public static RadioLocalDataSourceImpl newInstance(RadioDataBaseAdapter radioDataBaseAdapter) {
        return new RadioLocalDataSourceImpl(radioDataBaseAdapter);
    }
}
