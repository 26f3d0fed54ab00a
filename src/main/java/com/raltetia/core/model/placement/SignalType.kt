package com.raltetia.core.model.placement

/**
 * The signal a response option sends; a gated response waits for the partner's confirmation.
 */
enum class SignalType {
    SignalResponse,
    SignalGatedResponse
}
