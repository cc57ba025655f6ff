package es.eldafen.radioEsp.data.model;

import java.io.InputStream;
import java.util.Locale;

/**
 * Picks the playlist parser for a content type: M3U or PLS, or null for any other type.
 */
public class PlayListFactory {

    public static PlayListInterface create(String contentType, InputStream stream) {
        if (contentType == null)
            return null;

        String mimeType = contentType.split(";")[0].trim().toLowerCase(Locale.ROOT);

        switch (mimeType) {
            case "audio/x-mpegurl":
            case "audio/mpegurl":
                return new M3UPlayList(stream);
            case "audio/x-scpls":
                return new PLSPlayList(stream);
            default:
                return null;
        }
    }
}
