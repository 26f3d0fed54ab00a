/*
 * Binds the generic event tracker to self-describing events, running it on the application-wide
 * coroutine scope, with false passed as its first argument.
 */
package com.renvalio.analytics.tracker

import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import kotlinx.coroutines.CoroutineScope
import analytics.model.SelfDescribingEvent as Event
import analytics.tracker.EventTracker2 as EventTracker

public class JetEventTracker(
    @ApplicationCoroutineScope scope: CoroutineScope,
) : EventTracker<Event<*>>(false, scope)
