package app.authorization.di

import account2.AccountAuthenticator
import android.app.Application
import app.variant.BrandStringFormatter
import dagger.Module
import dagger.Provides

/**
 * The account authenticator that the authenticator service hands to the system.
 */
@Module
class AuthenticatorModule {

    @Provides
    fun provideAccountAuthenticator(application: Application, brandStringFormatter: BrandStringFormatter) =
        AccountAuthenticator(application, brandStringFormatter)
}
