/*
 * Supplies sign-in dependencies to Dagger: sign-in clients built by provider methods in the
 * companion object, and registration, authentication and verification-email repository interfaces
 * bound to their implementations. The Google client and the Facebook callback manager are
 * singletons, so every injection point in the component shares one of each.
 */
package com.telvinor.android.di.modules.features

import android.content.Context

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.telvinor.android.repositories.authentication.AuthenticationRepository
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl
import com.telvinor.android.repositories.userregistration.UserRegistrationRepository
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepository
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl

import dagger.Binds
import dagger.Provides
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class AuthenticationModule {

    @Module
    companion object {

        @Provides
        @Singleton
        @JvmStatic
        fun provideGoogleSignInClient(context: Context): GoogleSignInClient {

            // DEFAULT_SIGN_IN gives the basic profile, and requestEmail adds the email address to
            // the signed-in account.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                // Needed to request id token
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()

            return GoogleSignIn.getClient(context, gso)
        }

        @Provides
        @Singleton
        @JvmStatic
        fun provideFacebookCallbackManager(): CallbackManager = CallbackManager.Factory.create()

        /**
         * This provider is unscoped, so Dagger calls getInstance on each injection and leaves any
         * sharing to the SDK.
         */
        @Provides
        @JvmStatic
        fun provideFacebookLoginManager(): LoginManager = LoginManager.getInstance()
    }

    @Binds
    abstract fun bindUserRegistrationRepository(repository: UserRegistrationRepositoryImpl): UserRegistrationRepository

    @Binds
    abstract fun bindAuthenticationRepository(repository: AuthenticationRepositoryImpl): AuthenticationRepository

    @Binds
    abstract fun bindVerifyAccountRepository(repository: ResendVerificationEmailRepositoryImpl): ResendVerificationEmailRepository
}
