/*
 * Persists one chat session as a single string preference in the chat-session DataStore, with the
 * local mapper converting between the data model and that string. Reads take the current snapshot,
 * writes replace the stored value, and clearing writes an empty string, which the mapper reads
 * back as no session.
 */
package com.telvinor.android.local.chatsession.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource
import com.telvinor.android.data.chat.model.ChatSessionDataModel
import com.telvinor.android.local.chatsession.mapper.ChatSessionLocalMapper
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ChatSessionLocalDataSourceImpl @Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.ChatSession)
    private val chatSessionDataStore: DataStore<Preferences>,
    private val mapper: ChatSessionLocalMapper,
) : ChatSessionLocalDataSource {

    private val chatSessionPreferencesKey = DataStoreConfiguration.ChatSession.chatSession
    /**
     * Reads only the first emitted snapshot; a missing key or blank value maps to null, so this
     * returns Success with a null session rather than an error.
     */
    override suspend fun getSession(): TResult<ChatSessionDataModel?, CommonError> =
        TResult.Success(
            mapper.mapToData(
                chatSessionDataStore.data.first()[chatSessionPreferencesKey],
            ),
        )

    override suspend fun updateSession(model: ChatSessionDataModel) {
        chatSessionDataStore.edit {
            it[chatSessionPreferencesKey] = mapper.mapToEntity(model)
        }
    }

    override suspend fun clearSession() {
        chatSessionDataStore.edit {
            // Writes an empty string instead of removing the key; getSession still reports no
            // session because the mapper turns blank input into null.
            it[chatSessionPreferencesKey] = ""
        }
    }
}
