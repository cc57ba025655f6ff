package es.eldafen.radioEsp.presentation.radio.nationals;

import es.eldafen.radioEsp.data.model.Radio;

import java.util.ArrayList;
import java.util.List;

/**
 * A nation with its image and all of its radios; the first radio of the list is its main radio.
 */
public class NationalRadio {

    private String name;
    private String image;
    private List<Radio> alternativeRadios = new ArrayList<>();

    public NationalRadio(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<Radio> getAlternativeRadios() {
        return alternativeRadios;
    }

    public Radio getMainRadio() {
        return alternativeRadios.get(0);
    }
}
