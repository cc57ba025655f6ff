/*
 * Holds one station's data as the mapper builds it. The constructor sets every field, and only url
 * and type can change afterwards. The regions list is the reference passed in, so serializing a
 * Radio works only when that list's runtime class is itself serializable.
 */
package es.eldafen.radioEsp.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * One radio station. Serializable so it can travel in an Intent extra; url and type change when
 * a PLAYLIST radio is resolved to its stream.
 */
public class Radio implements Serializable {

    private int id;
    private String name;
    private String image;
    private String website;
    private String url;
    private String type;
    private int bitrate;
    private String national;
    /**
     * Stored as given, not copied; the mapper passes a fresh ArrayList.
     */
    private List<String> regions;

    public Radio(int id, String name, String image, String website, String url, String type, int bitrate,
            String national, List<String> regions) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.website = website;
        this.url = url;
        this.type = type;
        this.bitrate = bitrate;
        this.national = national;
        this.regions = regions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getWebsite() {
        return website;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Changes this object in place, so every holder of the same Radio instance, such as the radios
     * list of a RadiosList, sees the new url.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getNational() {
        return national;
    }

    public List<String> getRegions() {
        return regions;
    }
}
