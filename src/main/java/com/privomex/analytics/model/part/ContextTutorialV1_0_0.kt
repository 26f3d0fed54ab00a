package com.privomex.analytics.model.part

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tutorial context entity.
 */
@Serializable
public data class ContextTutorialV1_0_0(
    /** User's completion rate for the tutorial. */
    @SerialName("completion_rate") val completion_rate: Double,
    /** Action associated with the tutorial. */
    val action: String,
    /** Current chapter in the tutorial. */
    val currentChapter: String? = null,
    /** The current section in the tutorial. */
    val currentSection: String? = null
) : SelfDescribingEntity {

    /**
     * Iglu URI in vendor/name/format/version form; its 1-0-0 must match the V1_0_0 suffix, since
     * it names the schema for this payload.
     */
    override val schema: String get() {
        return "iglu:jet.part/cx_tutorial/jsonschema/1-0-0"
    }
}
