/*
 * Carries the same four tutorial fields as the 1-x classes, serialized the same way with chapter
 * and section defaulting to null, but reports schema version 2-0-0.
 */
package com.privomex.analytics.model.part

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tutorial context entity.
 */
@Serializable
public data class ContextTutorialV2_0_0(
    @SerialName("completion_rate") val completion_rate: Double,
    val action: String,
    val currentChapter: String? = null,
    val currentSection: String? = null,
) : SelfDescribingEntity {
    /**
     * The version is fixed by the class, so the Kotlin type alone decides which schema an instance
     * claims.
     */
    override val schema: String get() = "iglu:jet.part/cx_tutorial/jsonschema/2-0-0"
}
