/*
 * Maps an event to a copy whose contexts are the event's own followed by contexts the injected
 * provider builds afresh on every invocation.
 */
package app.firebase

import analytics.context.ContextProvider
import analytics.model.SelfDescribingEvent
import com.renvalio.analytics.snowplowtracker.context.copy
import javax.inject.Inject

class GlobalContextEnricher @Inject constructor(
    private val globalContextsProvider: ContextProvider
) : (SelfDescribingEvent<*>) -> SelfDescribingEvent<*> {
    override fun invoke(event: SelfDescribingEvent<*>): SelfDescribingEvent<*> {
        val enrichedEvent = event.copy()
        enrichedEvent.contexts = event.contexts + globalContextsProvider.buildContexts()
        return enrichedEvent
    }
}
