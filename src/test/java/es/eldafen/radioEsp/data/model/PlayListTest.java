/*
 * Checks PlayListFactory and its two parsers on in-memory text. The factory picks a parser from
 * the content type, or none. After parse(), the lists marked not valid here are those that yielded
 * no entries. The helpers turn a string into a UTF-8 stream, create and parse the list, and
 * collect each entry's URL in list order.
 */
package es.eldafen.radioEsp.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The playlist rules: which parser a content type gets, and which lines of an M3U or PLS list
 * become entries.
 */
public class PlayListTest {

    private static InputStream text(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    private static PlayListInterface parse(String contentType, String text) throws IOException {
        PlayListInterface playList = PlayListFactory.create(contentType, text(text));
        playList.parse();
        return playList;
    }

    private static List<String> urls(PlayListInterface playList) {
        List<String> urls = new ArrayList<>();
        for (PlayList.Entry entry : playList.playList().entries) {
            urls.add(entry.urlString);
        }
        return urls;
    }

    @Test
    public void theContentTypeChoosesTheParser() {
        assertTrue(PlayListFactory.create("audio/x-mpegurl", text("")) instanceof M3UPlayList);
        assertTrue(PlayListFactory.create("audio/mpegurl", text("")) instanceof M3UPlayList);
        // Matching ignores letter case and any parameters after the semicolon.
        assertTrue(PlayListFactory.create("Audio/X-MpegURL; charset=UTF-8", text("")) instanceof M3UPlayList);
        assertTrue(PlayListFactory.create("audio/x-scpls;charset=ISO-8859-1", text("")) instanceof PLSPlayList);
        // A plain audio type and a null type get no parser.
        assertNull(PlayListFactory.create("audio/mpeg", text("")));
        assertNull(PlayListFactory.create(null, text("")));
    }

    @Test
    public void m3uEntriesAreTheLinesThatAreNeitherCommentsNorBlank() throws IOException {
        // Blank lines, whitespace-only lines and lines starting with # are dropped, and the rest
        // are trimmed, including the \r of a CRLF ending.
        PlayListInterface playList = parse("audio/x-mpegurl",
                "#EXTM3U\n\n#EXTINF:-1,Uno\n  http://a.example/1  \r\n \n#EXTINF:-1,Dos\nhttp://a.example/2.mp3");
        assertFalse(playList.isNotValid());
        assertEquals(Arrays.asList("http://a.example/1", "http://a.example/2.mp3"), urls(playList));

        // Only comments and a blank line give no entries, so the list is not valid.
        assertTrue(parse("audio/x-mpegurl", "#EXTM3U\n#EXTINF:-1,Uno\n\n").isNotValid());
    }

    @Test
    public void plsEntriesAreTheFileLinesInNumberOrder() throws IOException {
        // File10 comes before File2 in the text but after it in the result, so entries are ordered
        // by their number as an integer, not by text or position. Title, Length, NumberOfEntries
        // and Version lines add no entries.
        PlayListInterface playList = parse("audio/x-scpls", "[playlist]\nFile10=http://b.example/10\n"
                + "Title10=Diez\nFile2=http://b.example/2\nLength2=-1\nNumberOfEntries=2\nVersion=2\n");
        assertFalse(playList.isNotValid());
        assertEquals(Arrays.asList("http://b.example/2", "http://b.example/10"), urls(playList));

        // A Title with no File line still gives no entries.
        assertTrue(parse("audio/x-scpls", "[playlist]\nTitle1=Uno\nNumberOfEntries=0\n").isNotValid());
    }
}
