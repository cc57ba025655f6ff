package es.eldafen.radioEsp.data.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A PLS playlist: each FileN=URL line is an entry, ordered by N.
 */
public class PLSPlayList implements PlayListInterface {

    private static final Pattern FILE_LINE = Pattern.compile("^File(\\d+)\\s*=\\s*(.+)$", Pattern.CASE_INSENSITIVE);

    private InputStream stream;
    private PlayList playList = new PlayList();

    public PLSPlayList(InputStream stream) {
        this.stream = stream;
    }

    @Override public void parse() throws IOException {
        TreeMap<Integer, String> files = new TreeMap<>();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = FILE_LINE.matcher(line.trim());
                if (matcher.matches())
                    files.put(Integer.parseInt(matcher.group(1)), matcher.group(2).trim());
            }
        }

        for (Map.Entry<Integer, String> file : files.entrySet())
            playList.entries.add(new PlayList.Entry(file.getValue()));
    }

    @Override public boolean isNotValid() {
        return playList.entries.isEmpty();
    }

    @Override public PlayList playList() {
        return playList;
    }
}
