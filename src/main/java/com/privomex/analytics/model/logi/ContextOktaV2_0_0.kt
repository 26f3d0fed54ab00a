/*
 * Serializable entity with only a group string, without the id of ContextOktaV1_0_0, under cx_okta
 * schema version 2-0-0.
 */
package com.privomex.analytics.model.logi

import analytics.SelfDescribingEntity
import kotlinx.serialization.Serializable

@Serializable
data class ContextOktaV2_0_0(
    val group: String
): SelfDescribingEntity {
    override val schema: String get() = "iglu:jet.logi/cx_okta/jsonschema/2-0-0"
}
