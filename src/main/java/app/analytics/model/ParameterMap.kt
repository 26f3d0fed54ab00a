/*
 * Turns the name-keyed filter map into a list of providers, one per entry.
 */
package app.analytics.model

import app.carousel.rules.EventFilter
import identity.IdentifiedProvider

class ParameterMap : TrackingData {
    private lateinit var entries: Map<String, EventFilter>

    fun toParameterList(): List<IdentifiedProvider> =
        entries.map { (key, value) -> IdentifiedProvider(key, value) }
}
