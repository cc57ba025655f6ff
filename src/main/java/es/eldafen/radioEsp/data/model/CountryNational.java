package es.eldafen.radioEsp.data.model;

/**
 * A nation with its image; radios name it in their national field.
 */
public class CountryNational {

    private String name;
    private String image;

    public CountryNational(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
