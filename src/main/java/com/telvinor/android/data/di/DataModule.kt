/*
 * Dagger module that binds each domain repository interface to its data-layer implementation, so
 * injecting the interface supplies the Impl class. The @Binds methods have no body, and Dagger
 * builds the wiring from each parameter and return type. @Reusable lets Dagger cache and share an
 * instance without promising a single instance.
 */
package com.telvinor.android.data.di

import com.telvinor.android.data.assistant.repositories.AssistantRepositoryImpl
import com.telvinor.android.data.chat.repository.ChatSessionRepositoryImpl
import com.telvinor.android.data.promotions.repository.DismissedPromotionsRepositoryImpl
import com.telvinor.android.data.recentsearch.repository.RecentSearchRepositoryImpl
import com.telvinor.android.data.search.repository.SearchRepositoryImpl
import com.telvinor.android.domain.promotions.repository.DismissedPromotionsRepository
import com.telvinor.android.domain.recentsearch.repository.RecentSearchRepository
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
internal interface DataModule {

    /**
     * Each binding compiles only if the Impl class can be injected and implements the interface it
     * is returned as.
     */
    @Binds
    @Reusable
    fun bindRecentSearchRepository(recentSearchRepository: RecentSearchRepositoryImpl): RecentSearchRepository

    @Binds
    @Reusable
    fun bindChatSessionRepository(chatSessionRepository: ChatSessionRepositoryImpl): ChatSessionRepository

    @Binds
    @Reusable
    fun bindAssistantRepository(assistantRepository: AssistantRepositoryImpl): AssistantRepository

    @Binds
    @Reusable
    fun bindPromotionsRepository(dismissedPromotionsRepository: DismissedPromotionsRepositoryImpl): DismissedPromotionsRepository

    @Binds
    @Reusable
    fun bindSearchRepository(searchRepository: SearchRepositoryImpl): SearchRepository
}
