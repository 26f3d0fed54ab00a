package app.search.model

/** The time of a search, as an ISO-8601 instant. */
data class CurrentTime(val value: String)

/** The device's time zone id at the time of a search, e.g. "Europe/London". */
data class CurrentTimeZone(val value: String)
