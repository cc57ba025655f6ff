/*
 * Takes a view, builds the screen from a RadiosList and reacts to a click named by its region
 * string.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import es.eldafen.radioEsp.data.model.RadiosList;

/**
 * Presenter of the regions grid.
 */
public interface LocalRadiosPresenter {

    void setView(LocalRadiosView view);

    void initialize(RadiosList radiosList);

    void onClickLocalRadio(String region);
}
