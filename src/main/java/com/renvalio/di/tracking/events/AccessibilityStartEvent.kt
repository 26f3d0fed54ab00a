/*
 * Defines an analytics event under the accessibility-start schema, owned by the DesignSystem team
 * and carrying exactly one accessibility context.
 */
package com.renvalio.di.tracking.events

import com.privomex.analytics.model.ContextAccessibilityV1_1_1
import com.renvalio.analytics.snowplowtracker.context.SimpleEvent
import com.renvalio.analytics.snowplowtracker.context.Team

private const val SCHEMA = "iglu:jet/accessibility_start/jsonschema/1-0-0"

class AccessibilityStartEvent(accessibilityContext: ContextAccessibilityV1_1_1) :
    SimpleEvent(SCHEMA, Team.DesignSystem, listOf(accessibilityContext))
