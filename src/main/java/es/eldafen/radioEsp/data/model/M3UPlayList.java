package es.eldafen.radioEsp.data.model;

import java.io.IOException;
import java.io.InputStream;

/**
 * An M3U playlist: every line that is neither blank nor a '#' comment is an entry URL.
 */
public class M3UPlayList extends TextPlayList {

    public M3UPlayList(InputStream stream) {
        super(stream);
    }

    @Override public void parse() throws IOException {
        for (String line : readLines()) {
            if (!line.isEmpty() && !line.startsWith("#"))
                playList.entries.add(new PlayList.Entry(line));
        }
    }
}
