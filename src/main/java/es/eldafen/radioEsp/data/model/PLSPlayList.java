/*
 * Collects the FileN lines keyed by their number, then adds their URLs to the playlist in
 * ascending N.
 */
package es.eldafen.radioEsp.data.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A PLS playlist: each FileN=URL line is an entry, ordered by N.
 */
public class PLSPlayList extends TextPlayList {

    /**
     * Case-insensitive, with spaces allowed around '='. Lines such as TitleN or NumberOfEntries do
     * not match and are skipped.
     */
    private static final Pattern FILE_LINE = Pattern.compile("^File(\\d+)\\s*=\\s*(.+)$", Pattern.CASE_INSENSITIVE);

    public PLSPlayList(InputStream stream) {
        super(stream);
    }

    @Override public void parse() throws IOException {
        // TreeMap sorts numerically, and a repeated N keeps its last URL: File2=b, File1=a,
        // File2=c gives a, then c.
        TreeMap<Integer, String> files = new TreeMap<>();
        for (String line : readLines()) {
            Matcher matcher = FILE_LINE.matcher(line);
            if (matcher.matches())
                files.put(Integer.parseInt(matcher.group(1)), matcher.group(2).trim());
        }

        for (String url : files.values())
            playList.entries.add(new PlayList.Entry(url));
    }
}
