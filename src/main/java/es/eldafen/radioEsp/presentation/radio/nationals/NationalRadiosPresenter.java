/*
 * Gets its view first, then builds the nations list from a RadiosList passed to initialize.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import es.eldafen.radioEsp.data.model.RadiosList;

/**
 * Presenter of the nations list.
 */
public interface NationalRadiosPresenter {

    void setView(NationalRadiosView view);

    void initialize(RadiosList radiosList);
}
