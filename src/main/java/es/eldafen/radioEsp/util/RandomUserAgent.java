/*
 * Returns one of a fixed set of browser user-agent strings, picked by a single shared random
 * generator, so separate calls may get different entries.
 */
package es.eldafen.radioEsp.util;

import java.util.Random;

/**
 * Hands out one of a few common browser user agents at random.
 */
public class RandomUserAgent {

    private static final String[] USER_AGENTS = {
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:121.0) Gecko/20100101 Firefox/121.0",
            "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.2 Safari/605.1.15",
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
            "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"
    };

    /**
     * One generator for all callers; java.util.Random is thread-safe, so concurrent calls need no
     * lock.
     */
    private static final Random RANDOM = new Random();

    public static String getRandomUserAgent() {
        // nextInt(length) yields 0 to length-1, so with five entries the index is 0..4, and adding
        // or removing entries needs no other change.
        return USER_AGENTS[RANDOM.nextInt(USER_AGENTS.length)];
    }
}
