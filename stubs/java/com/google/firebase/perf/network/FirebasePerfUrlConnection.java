// Stand-in for Firebase Performance Monitoring: no Google service here, nothing is measured.
package com.google.firebase.perf.network;

/**
 * Hands a URL connection back as it is, without instrumenting it.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
