/*
 * Binds the domain assistant and chat session repository interfaces to their data-layer
 * implementations, so callers depend only on the domain types.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository

import dagger.Binds
import dagger.Reusable
import dagger.Module

@Module
internal abstract class CustomerSupportModule {

    @Binds
    @Reusable
    abstract fun bindAssistantRepository(
        assistantRepository: AssistantRepositoryImpl
    ): AssistantRepository

    @Binds
    @Reusable
    abstract fun bindChatSessionRepository(
        chatSessionRepository: ChatSessionRepositoryImpl
    ): ChatSessionRepository
}
