package app.di4

import javax.inject.Scope

/**
 * The scope of the application-wide component: a binding with it is made once per AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope

/** The same scope, under the name the network, analytics and event-tracking modules use. */
typealias ApplicationScope = AppScope
