package es.eldafen.radioEsp.data.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * An M3U playlist: every line that is neither blank nor a '#' comment is an entry URL.
 */
public class M3UPlayList implements PlayListInterface {

    private InputStream stream;
    private PlayList playList = new PlayList();

    public M3UPlayList(InputStream stream) {
        this.stream = stream;
    }

    @Override public void parse() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#"))
                    playList.entries.add(new PlayList.Entry(line));
            }
        }
    }

    @Override public boolean isNotValid() {
        return playList.entries.isEmpty();
    }

    @Override public PlayList playList() {
        return playList;
    }
}
