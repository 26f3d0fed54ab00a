package com.telvinor.android.usecase

import com.telvinor.android.domain.support.assistant.model.AssistantDomainError

/** Any failure while getting the assistant content is an unknown assistant error, keeping its cause. */
internal fun assistantErrorMapper(throwable: Throwable): AssistantDomainError = AssistantDomainError.Unknown(throwable)
