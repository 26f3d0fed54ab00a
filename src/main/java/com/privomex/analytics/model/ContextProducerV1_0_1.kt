package com.privomex.analytics.model

import analytics.model.TrackingContext
import kotlinx.serialization.Serializable

/**
 * Wrapper for contexts with schema `iglu:jet/cx_producer/jsonschema/1-0-1`.
 *
 * @property team The producing team
 */
@Serializable
data class ContextProducerV1_0_1(val team: String) : TrackingContext {
  /**
   * Same shape as ContextProducerV1_0_0, so choosing the class alone selects which schema version
   * is sent.
   */
  override val contextSchema: String get() {
    return "iglu:jet/cx_producer/jsonschema/1-0-1"
  }
}
