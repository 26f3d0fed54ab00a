/*
 * Flattens a display-time response into one handler call per time range, visiting Any first and
 * then Monday through Sunday in order.
 */
package app.offers.schedule

/**
 * The handler gets the Kotlin property name, such as "monday", not the JSON key "Mon". Null lists
 * are skipped, and empty lists produce no calls.
 */
fun ApiOffersDisplayTimeResponse.forEachTimeRange(
    handler: (dayOfWeek: String, start: String?, end: String?) -> Unit
) {
    listOf(
        ApiOffersDisplayTimeResponse::any,
        ApiOffersDisplayTimeResponse::monday,
        ApiOffersDisplayTimeResponse::tuesday,
        ApiOffersDisplayTimeResponse::wednesday,
        ApiOffersDisplayTimeResponse::thursday,
        ApiOffersDisplayTimeResponse::friday,
        ApiOffersDisplayTimeResponse::saturday,
        ApiOffersDisplayTimeResponse::sunday
    ).forEach { property ->
        property.get(this)?.forEach { range ->
            handler(property.name, range.start, range.end)
        }
    }
}
