/*
 * Contract for reading an old-school user flag and reading or writing a premium-purchase flag.
 */
package es.eldafen.radioEsp.data.datasource.local;

public interface PreferencesDataSource {

    boolean isUserOldSchool();

    boolean isPremiumBought();

    void setPremiumBought(boolean isPremiumBought);

}
