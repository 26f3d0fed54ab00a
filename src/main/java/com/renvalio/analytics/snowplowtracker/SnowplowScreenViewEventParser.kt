/*
 * Extracts screen name and id from a map, and a missing or non-String value throws on the cast.
 */
package com.renvalio.analytics.snowplowtracker

class SnowplowScreenViewEventParser {
    fun screenViewEvent(map: Map<String, Any>): Pair<String, String> {
        return (map[SCREEN_NAME_KEY] as String) to (map[SCREEN_ID_KEY] as String)
    }
}
