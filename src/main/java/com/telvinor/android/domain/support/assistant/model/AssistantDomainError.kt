package com.telvinor.android.domain.support.assistant.model

sealed class AssistantDomainError {
    data class Unknown(val cause: Throwable? = null) : AssistantDomainError()
}
