/*
 * Checks the share text from SharedRadio: a fixed lead, the radio name and a link, then a hashtag
 * of the name only if the whole text stays at most 140 characters.
 */
package es.eldafen.radioEsp.data.model;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

/**
 * The share text: the radio's tag is added only while the whole text stays within 140 characters.
 */
public class SharedRadioTest {

    private static String share(String name) {
        return new SharedRadio(new Radio(1, name, "", "", "", "STREAM", 128, name, Collections.<String>emptyList())).toString();
    }

    @Test
    public void tagAddedOnlyWithin140Characters() {
        // The hashtag drops the colon and the space, so "Radio: Uno" becomes #RadioUno.
        assertEquals("Escuchando Radio: Uno http://radio-app.example/share #RadioUno", share("Radio: Uno"));

        String longest = "R".repeat(48);
        assertEquals("Escuchando " + longest + " http://radio-app.example/share #" + longest, share(longest));
        // 11 for the lead, 48 for the name, 31 for the link with its space, 2 for " #" and 48 for
        // the tag: exactly 140.
        assertEquals(140, share(longest).length());

        // The name is 49 characters with its space, and the tag drops the space to 48, so the
        // total would be 11 + 49 + 31 + 2 + 48 = 141, and the tag is left out.
        String tooLong = "R".repeat(24) + " " + "R".repeat(24);
        assertEquals("Escuchando " + tooLong + " http://radio-app.example/share", share(tooLong));
    }
}
