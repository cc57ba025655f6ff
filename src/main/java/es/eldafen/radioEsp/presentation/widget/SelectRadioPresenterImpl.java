/*
 * Fetches the radio list, sorts a copy by name ignoring case and gives it to the view. This can
 * happen twice when a newer list follows the first. A pick is stored as the widget radio in
 * preferences, RadioService is started with the widget select-and-play action, and the picker
 * closes.
 */
package es.eldafen.radioEsp.presentation.widget;

import android.content.Intent;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.util.PreferencesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows every radio sorted by name; the picked one is saved as the widget radio and played.
 */
public class SelectRadioPresenterImpl implements SelectRadioPresenter {

    private App app;
    private PreferencesManager preferencesManager;
    private GetRadiosListUseCase getRadiosListUseCase;
    private SelectRadioView view;

    @Inject
    public SelectRadioPresenterImpl(App app, PreferencesManager preferencesManager,
            GetRadiosListUseCase getRadiosListUseCase) {
        this.app = app;
        this.preferencesManager = preferencesManager;
        this.getRadiosListUseCase = getRadiosListUseCase;
    }

    @Override
    public void setView(SelectRadioView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        // The callback may answer twice, first with a list at hand and then with a more recent
        // one. Both go through showRadios, and the second replaces the first on screen.
        getRadiosListUseCase.execute(new GetRadiosListUseCase.Callback() {
            @Override
            public void onDoingNetworkIntensiveTask() {
                // The list stays empty until the download ends.
            }

            @Override
            public void onGotRadiosList(RadiosList radiosList) {
                showRadios(radiosList);
            }

            @Override
            public void onGotMoreUpdatedRadiosList(RadiosList radiosList) {
                showRadios(radiosList);
            }

            @Override
            public void onError() {
                // Nothing to pick from: the list stays empty.
            }
        });
    }

    private void showRadios(RadiosList radiosList) {
        // A copy, so the shared list keeps its order.
        List<Radio> radios = new ArrayList<>(radiosList.getRadios());
        // compareToIgnoreCase puts "abc" before "Bcd". Plain compareTo would reverse them, since
        // upper case sorts before lower case.
        Collections.sort(radios, new Comparator<Radio>() {
            @Override
            public int compare(Radio o1, Radio o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        view.showRadios(radios);
    }

    @Override
    public void radioSelected(Radio radio) {
        // Saved first because the intent carries only an action, so the chosen radio reaches the
        // service through preferences. apply updates the in-memory values at once.
        preferencesManager.setWidgetRadio(radio);
        app.startService(new Intent(app, RadioService.class)
                .setAction(RadioService.SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET));
        view.finish();
    }
}
