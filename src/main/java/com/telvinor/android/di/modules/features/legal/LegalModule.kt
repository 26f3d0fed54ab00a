/*
 * Serves one implementation class, LegalUrlsRepositoryImpl, under two interfaces: the config
 * repository and the domain one. The domain one is imported under an alias because both share the
 * simple name.
 */
package com.telvinor.android.di.modules.features.legal

import com.telvinor.android.domain.legalurls.LegalUrlsRepository as DomainLegalUrlsRepository
import com.telvinor.android.repositories.config.LegalUrlsRepository
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl

import dagger.Binds
import dagger.Reusable
import dagger.Module

/**
 * Dagger module for legal-related dependencies.
 *
 * This module binds the repositories related to legal URLs.
 */
@Module
internal abstract class LegalModule {

    @Reusable
    @Binds
    abstract fun bindLegalUrlsRepository(legalUrlsRepository: LegalUrlsRepositoryImpl): LegalUrlsRepository

    /**
     * This binding is separate from the one above, so the two interfaces may receive different
     * instances.
     */
    @Reusable
    @Binds
    abstract fun bindDomainLegalUrlsRepository(legalUrlsRepository: LegalUrlsRepositoryImpl): DomainLegalUrlsRepository
}
