package es.eldafen.radioEsp.data.model;

import java.io.IOException;

/**
 * A playlist read from a stream: parse() fills playList() with its entries.
 */
public interface PlayListInterface {

    void parse() throws IOException;

    boolean isNotValid();

    PlayList playList();
}
