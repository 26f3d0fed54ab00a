/*
 * Describes the experimentation SDK's scope, platform and version as a serializable tracking
 * context tied to a fixed 1-0-0 schema.
 */
package com.privomex.analytics.model.plat.experimentation

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

@Serializable
data class ContextJetfmSdkV1_0_0(
    val scope: String,
    val sdkPlatform: String,
    val version: String,
) : TrackingContext {
    /**
     * This getter has no backing field, so serialization skips the schema and every read returns
     * the same constant.
     */
    override val contextSchema: String get() {
        return "iglu:jet.plat.experimentation/cx_jetfmSdk/jsonschema/1-0-0"
    }
}
