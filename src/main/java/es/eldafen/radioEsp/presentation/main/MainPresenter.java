/*
 * Declares the calls the main screen makes on its presenter: lifecycle hooks, loading the radio
 * list, picking and playing a radio, delay and sleep timers, favorites, consent and the menu
 * actions. Every method but isRadioSelected returns nothing, so results go back through the
 * MainView given to setView.
 */
package es.eldafen.radioEsp.presentation.main;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;

/**
 * Presenter of the main screen: radio list, player, ads, consent and the menu actions.
 */
public interface MainPresenter {

    void setView(MainView view);

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();

    void initialize(boolean showMobileDataMessage);

    void obtainRadiosList();

    void updateRadiosList(RadiosList radiosList);

    void updateBillingState();

    void showVisualizerIfPermissionEnabled();

    void acceptGdprConsent();

    void selectRadio(Radio radio);

    void playOrStopRadio();

    void playRadio();

    void setDelaySeconds(int seconds);

    void setSleepSeconds(int seconds);

    void toggleFavorite();

    void shareRadio();

    void openShazam();

    void openDelayModeSettings();

    void openSleepModeSettings();

    void reportProblem();

    void openAppStorePage();

    void openSettings();

    void openBilling();

    void searchRadioSelected(String query);

    boolean isRadioSelected();
}
