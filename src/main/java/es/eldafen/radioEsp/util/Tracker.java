/*
 * Turns the app's events into Firebase Analytics calls on the instance given at construction, each
 * with a Bundle of string parameters. Plain events carry a "value" key and optionally a "radio"
 * key. Radio events prefix the action with "radio_", and share and search use the parameter names
 * Firebase defines for those events. User properties are passed straight through.
 */
package es.eldafen.radioEsp.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's events to Firebase Analytics.
 */
public class Tracker {

    private FirebaseAnalytics firebaseAnalytics;

    public Tracker(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public void event(String name) {
        firebaseAnalytics.logEvent(name, new Bundle());
    }

    public void event(String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        firebaseAnalytics.logEvent(name, bundle);
    }

    public void event(String name, String value, String radio) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        bundle.putString("radio", radio);
        firebaseAnalytics.logEvent(name, bundle);
    }

    public void radio_event(String action, String radioName) {
        // For example, radio_event("play", "Uno") logs an event named radio_play with value Uno,
        // through the two-argument event.
        event("radio_" + action, radioName);
    }

    public void share(String contentType, String itemId, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", name);
        firebaseAnalytics.logEvent("share", bundle);
    }

    public void search(String query) {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", query);
        firebaseAnalytics.logEvent("search", bundle);
    }

    public void setUserProperty(String name, String value) {
        firebaseAnalytics.setUserProperty(name, value);
    }
}
