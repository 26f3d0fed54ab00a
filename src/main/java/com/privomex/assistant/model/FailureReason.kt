package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * Type to specify the reason behind the invalid user query.
 */
@Serializable
enum class FailureReason {
    /**
     * Encoded by constant name, so renaming one changes its serialized form.
     */
    OTHER,
    NO_INPUT,
    CHARACTER_LIMIT,
    INTERACTION_LIMIT,
    MODERATION_FAILED
}
