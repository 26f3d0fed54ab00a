/*
 * Serializable enum of five failure reasons, encoded by default as each constant's name.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
enum class FailureReason {
  OTHER,
  NO_INPUT,
  CHARACTER_LIMIT,
  INTERACTION_LIMIT,
  MODERATION_FAILED,
}
