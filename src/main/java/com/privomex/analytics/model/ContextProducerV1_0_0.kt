package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Wrapper for contexts with schema `iglu:jet/cx_producer/jsonschema/1-0-0`.
 *
 * @property team The producing team
 */
@Serializable
data class ContextProducerV1_0_0(val team: String) : TrackingContext {
  /**
   * The team field is identical to 1-0-1; only this schema URI distinguishes the two contexts.
   */
  override val contextSchema: String get() {
    return "iglu:jet/cx_producer/jsonschema/1-0-0"
  }
}
