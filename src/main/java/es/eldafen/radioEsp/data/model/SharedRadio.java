/*
 * Turns a radio's name into share text with a link and, when short enough, a hashtag.
 */
package es.eldafen.radioEsp.data.model;

public class SharedRadio {

    private String title;

    public SharedRadio(Radio radio) {
        setTitle(radio.getName());
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        String shareText = "Escuchando " + title + " http://radio-app.example/share";

        String radioTag = "#" + title.replace(" ", "").replace(":","");

        // The space and tag are added only if the text stays at most 140 characters: a sum of 139
        // ends at 140.
        if ((radioTag.length() + shareText.length()) < 140)
            shareText += " " + radioTag;

        return shareText;
    }

}
