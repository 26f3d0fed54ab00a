/*
 * Lists the ten repositories that assistant features can obtain. AssistantDataComponent extends
 * this interface, so Dagger generates each method from that component's dependencies and
 * DataModule, and getInstance exposes only these methods to callers.
 */
package com.telvinor.android.di.assistant

import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.chat.repository.ChatSessionRepository
import com.telvinor.android.domain.user.repository.UserRepository

interface AssistantDataDependencies {

    /**
     * Each method here needs exactly one binding reachable from the component, or Dagger fails at
     * build time.
     */
    fun provideAssistantRepository(): AssistantRepository

    fun provideAssistantAnalyticsRepository(): AssistantAnalyticsRepository

    fun provideCommonAnalyticsRepository(): CommonAnalyticsRepository

    fun provideFeatureToggleManager(): FeatureToggleManager

    /**
     * Dagger resolves this by its UserRepository return type; the method name plays no part in
     * which binding is supplied.
     */
    fun provideUserFullNameRepository(): UserRepository

    fun provideLegalUrlsRepository(): LegalUrlsRepository

    fun providePersonalDetailsRepository(): PersonalDetailsRepository

    fun provideChatSessionRepository(): ChatSessionRepository

    fun provideCountryRepository(): CountryRepository

    fun provideLanguageRepository(): LanguageRepository
}
