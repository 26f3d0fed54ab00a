package app.authorization.di

import javax.inject.Scope

/**
 * The scope of the authenticator service's component, which depends on the scoped AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthenticatorServiceScope
