/*
 * Contract for reading remote configuration values once loading has finished, which callers learn
 * through a completion callback.
 */
package es.eldafen.radioEsp.data.datasource.network;

public interface RemoteConfigDataSource {

    void waitForLoad(RemoteConfigDataSourceImpl.IsRemoteConfigLoadedCallback callback);

    boolean shouldShowInterstitialToNewUsers();

    boolean shouldShowInterstitialToEverybody();

    String getRatingBeggingTitle();
}
