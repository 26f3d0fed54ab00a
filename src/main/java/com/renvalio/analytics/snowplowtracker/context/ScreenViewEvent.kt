/*
 * Wraps the library screen-view event with a screen name and a producer context naming the owning
 * team.
 */
package com.renvalio.analytics.snowplowtracker.context

import com.privomex.analytics.model.ContextProducerV1_0_1

import analytics.model.ScreenViewEvent as ScreenView

internal data class ScreenViewEvent(
    val screenName: String,
    val team: Team
): ScreenView(
    screenName,
    listOf(ContextProducerV1_0_1(team.name))
)
