/*
 * Binds the user, user-info, client-id and Firebase token repositories and the token data source.
 * It also builds the remote user-info data source directly from a RequestHelper and a
 * UserAddressMapper. The user-related repositories are singletons, while the token repository and
 * its data source are only @Reusable.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.domain.user.repository.UserRepository as DomainUserRepository
import com.telvinor.android.repositories.firebasetoken.datasource.FirebaseTokenValueDataSource
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepository
import com.telvinor.android.repositories.firebasetoken.repository.FirebaseTokenRepositoryImpl
import com.telvinor.android.repositories.generic.ValueDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.user.UserRepositoryImpl
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class UserModule {

    @Binds
    @Reusable
    abstract fun bindFirebaseTokenRepository(firebaseTokenRepository: FirebaseTokenRepositoryImpl): FirebaseTokenRepository

    @Named("firebaseTokenDataSource")
    @Binds
    @Reusable
    abstract fun bindFirebaseTokenDatasource(firebaseTokenDatasource: FirebaseTokenValueDataSource): ValueDataSource<String>

    @Binds
    @Singleton
    abstract fun bindUserRepository(userRepository: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindUserInfoRepository(userInfoRepositoryImpl: UserInfoRepositoryImpl): UserInfoRepository

    @Binds
    @Singleton
    abstract fun bindClientIdsRepository(clientIdsRepository: ClientIdsRepositoryImpl): ClientIdsRepository

    @Binds
    @Singleton
    abstract fun bindUserDomainRepository(userRepository: UserRepositoryImpl): DomainUserRepository

    companion object {
        @Provides
        @Singleton
        internal fun provideRemoteUserInfoDataSource(
            requestHelper: RequestHelper,
            userAddressMapper: UserAddressMapper,
        ): UserInfoRemoteDataSource = UserInfoRemoteDataSource(
            requestHelper,
            userAddressMapper,
        )
    }
}
