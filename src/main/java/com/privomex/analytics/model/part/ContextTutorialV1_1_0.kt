/*
 * Holds tutorial progress (completion rate, action, optional chapter and section) as a
 * kotlinx-serializable record, where completion_rate keeps its snake_case key, tagged with a fixed
 * schema identifier.
 */
package com.privomex.analytics.model.part

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tutorial context entity.
 */
@Serializable
public data class ContextTutorialV1_1_0(
    @SerialName("completion_rate") val completion_rate: Double,
    val action: String,
    val currentChapter: String? = null,
    val currentSection: String? = null,
) : SelfDescribingEntity {
    /**
     * The getter returns the same constant on every read, and only its version segment differs
     * from the other tutorial classes.
     */
    override val schema: String get() = "iglu:jet.part/cx_tutorial/jsonschema/1-1-0"
}
