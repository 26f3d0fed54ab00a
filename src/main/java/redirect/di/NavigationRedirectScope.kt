package redirect.di

import javax.inject.Scope

/**
 * The scope of the redirect screen's component, which depends on the scoped AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigationRedirectScope
