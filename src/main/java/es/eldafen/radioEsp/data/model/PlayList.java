package es.eldafen.radioEsp.data.model;

import java.util.LinkedList;

/**
 * The entries of a parsed playlist, in playlist order.
 */
public class PlayList {

    public LinkedList<Entry> entries = new LinkedList<>();

    /**
     * One playlist entry: the URL of a stream.
     */
    public static class Entry {

        public String urlString;

        public Entry(String urlString) {
            this.urlString = urlString;
        }
    }
}
