package es.eldafen.radioEsp.data.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What the text playlists share: the stream they are read from, the parsed entries, and validity
 * (a list with no entry is not valid).
 */
public abstract class TextPlayList implements PlayListInterface {

    private InputStream stream;
    protected PlayList playList = new PlayList();

    protected TextPlayList(InputStream stream) {
        this.stream = stream;
    }

    /**
     * The stream's lines, trimmed; the stream is closed afterwards.
     */
    protected List<String> readLines() throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    @Override public boolean isNotValid() {
        return playList.entries.isEmpty();
    }

    @Override public PlayList playList() {
        return playList;
    }
}
