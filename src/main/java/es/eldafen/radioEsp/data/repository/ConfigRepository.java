/*
 * Single entry point for app settings, joining remote-config waiting and flags with locally stored
 * user and premium-purchase state.
 */
package es.eldafen.radioEsp.data.repository;

import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;

public interface ConfigRepository {

    void waitForLoad(RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback callback);

    boolean isUserOldSchool();

    boolean isPremiumBought();

    void setPremiumBought(boolean value);

    boolean shouldShowInterstitialToNewUsers();

    boolean shouldShowInterstitialToEverybody();

    String getRatingBeggingTitle();
}
