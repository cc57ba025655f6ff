/*
 * Implements ConfigRepository by forwarding each call unchanged: loading, interstitial flags and
 * the rating title go to the remote config source, while the old-school user flag and premium
 * purchase state go to local preferences. It holds no state of its own, so remote values read
 * before waitForLoad completes reflect whatever the remote source has active then.
 */
package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;

import javax.inject.Inject;

public class ConfigRepositoryImpl implements ConfigRepository {

    private RemoteConfigDataSource remoteConfigDataSource;

    private PreferencesDataSource preferencesDataSource;

    @Inject
    public ConfigRepositoryImpl(RemoteConfigDataSource remoteConfigDataSource, PreferencesDataSource preferencesDataSource) {
        this.remoteConfigDataSource = remoteConfigDataSource;
        this.preferencesDataSource = preferencesDataSource;
    }

    @Override
    public void waitForLoad(RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback callback) {
        // The callback is passed through as-is, so it may run immediately or after a fetch,
        // depending on the source's loaded state.
        remoteConfigDataSource.waitForLoad(callback);
    }

    @Override
    public boolean isUserOldSchool() {
        return preferencesDataSource.isUserOldSchool();
    }

    @Override
    public boolean isPremiumBought() {
        return preferencesDataSource.isPremiumBought();
    }

    @Override
    public void setPremiumBought(boolean value) {
        preferencesDataSource.setPremiumBought(value);
    }

    @Override
    public boolean shouldShowInterstitialToNewUsers() {
        return remoteConfigDataSource.shouldShowInterstitialToNewUsers();
    }

    @Override
    public boolean shouldShowInterstitialToEverybody() {
        return remoteConfigDataSource.shouldShowInterstitialToEverybody();
    }

    @Override
    public String getRatingBeggingTitle() {
        return remoteConfigDataSource.getRatingBeggingTitle();
    }
}
