package es.eldafen.radioEsp.presentation.widget;

import es.eldafen.radioEsp.data.model.Radio;

/**
 * Loads the radios to pick from and plays the picked one as the widget radio.
 */
public interface SelectRadioPresenter {
    void setView(SelectRadioView view);

    void initialize();

    void radioSelected(Radio radio);
}
