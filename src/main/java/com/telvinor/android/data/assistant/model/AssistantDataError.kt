package com.telvinor.android.data.assistant.model

sealed class AssistantDataError {
    object Unknown : AssistantDataError()
}
