package es.eldafen.radioEsp.data.model;

/**
 * A region with its image; radios list it in their regions.
 */
public class Region {

    private String name;
    private String image;

    public Region(String name, String image) {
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
