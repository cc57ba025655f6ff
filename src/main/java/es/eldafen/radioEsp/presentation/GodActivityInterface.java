package es.eldafen.radioEsp.presentation;

import es.eldafen.radioEsp.data.model.Radio;

import java.util.List;

/**
 * What the list fragments ask of the activity that hosts them: open a list of radios or play one.
 */
public interface GodActivityInterface {

    void showCategory(String title, List<Radio> radios);

    void playRadio(Radio radio);
}
