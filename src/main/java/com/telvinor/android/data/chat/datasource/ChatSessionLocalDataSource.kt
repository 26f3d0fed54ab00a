package com.telvinor.android.data.chat.datasource

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.chat.model.ChatSessionDataModel

/** Keeps the last support chat session on the device. */
interface ChatSessionLocalDataSource {
    suspend fun getSession(): TResult<ChatSessionDataModel?, CommonError>
    suspend fun updateSession(model: ChatSessionDataModel)
    suspend fun clearSession()
}
