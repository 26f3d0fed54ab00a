/*
 * Counts answered liveness checks for each session id in one static map; an unknown id counts as
 * zero, and entries are never removed.
 */
package com.prinovo.faceliveness;

import java.util.HashMap;

public class RetryCounter {

    private static final HashMap<String, Integer> counters = new HashMap<>();

    private RetryCounter() {
    }

    public static int getCount(String sessionId) {
        return counters.containsKey(sessionId)? counters.get(sessionId) : 0;
    }

    public static void increment(String sessionId) {
        counters.put(sessionId, getCount(sessionId) + 1);
    }
}
