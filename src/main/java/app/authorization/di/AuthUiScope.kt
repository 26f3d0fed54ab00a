package app.authorization.di

import javax.inject.Scope

/**
 * The scope of the account screens' component: a binding with it is made once per AuthUiComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthUiScope
