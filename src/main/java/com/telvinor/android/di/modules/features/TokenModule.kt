/*
 * Binds the domain TokenRepository interface to the data-layer TokenRepositoryImpl as a reusable
 * binding, so token consumers see only the domain type.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl
import com.telvinor.android.domain.authentication.repositories.TokenRepository

import dagger.Binds
import dagger.Reusable
import dagger.Module

@Module
internal abstract class TokenModule {

    @Reusable
    @Binds
    abstract fun bindTokenRepository(
        repository: TokenRepositoryImpl
    ): TokenRepository
}
