package es.eldafen.radioEsp.data.datasource;

import java.util.List;

/**
 * The radio list as the server sends it; Gson fills the fields by name.
 */
public class CountryResponse {

    public int version;
    public List<RadioResponse> radios;
    public List<ImageResponse> nationals;
    public List<ImageResponse> regions;

    public static class RadioResponse {
        public int id;
        public String name;
        public String image;
        public String website;
        public String url;
        public String type;
        public int bitrate;
        public String national;
        public List<String> regions;
    }

    /**
     * A nation or a region: a name and its image.
     */
    public static class ImageResponse {
        public String name;
        public String image;
    }
}
