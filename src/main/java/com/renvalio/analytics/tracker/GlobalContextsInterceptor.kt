/*
 * Adds globally provided contexts to each event, fetching them anew from the provider on every
 * call.
 */
package com.renvalio.analytics.tracker

import com.renvalio.analytics.snowplowtracker.context.copy
import com.renvalio.analytics.snowplowtracker.globalcontext.GlobalContextsProvider
import analytics.model.SelfDescribingEvent as Event

internal class GlobalContextsInterceptor(
    private val globalContextsProvider: GlobalContextsProvider,
) : (Event<*>) -> Event<*> {

    override fun invoke(event: Event<*>): Event<*> {
        return event.copy().apply {
            // The result is the event's own contexts followed by the global ones, set on the
            // object that copy() returns rather than on the incoming event.
            contexts = event.contexts + globalContextsProvider.get()
        }
    }
}
