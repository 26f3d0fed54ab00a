/*
 * Serializable entity with required group and id strings, reported under version 1-0-0 of the
 * cx_okta schema.
 */
package com.privomex.analytics.model.logi

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextOktaV1_0_0(
    val group: String,
    val id: String
): SelfDescribingEntity {
    override val schema: String get() = "iglu:jet.logi/cx_okta/jsonschema/1-0-0"
}
