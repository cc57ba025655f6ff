package es.eldafen.radioEsp.presentation.main;

import es.eldafen.radioEsp.data.model.RadiosList;

/**
 * Holds the radio list last shown, for the list fragments created after it arrived.
 */
public class RadioListSingleton {

    private static RadioListSingleton instance;

    private RadiosList radiosList;

    public static RadioListSingleton get() {
        if (instance == null) {
            instance = new RadioListSingleton();
        }
        return instance;
    }

    public RadiosList getRadiosList() {
        return radiosList;
    }

    public void setRadiosList(RadiosList radiosList) {
        this.radiosList = radiosList;
    }
}
