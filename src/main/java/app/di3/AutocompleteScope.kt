package app.di3

import javax.inject.Scope

/**
 * The scope of the address autocomplete screen's component, which depends on the scoped AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AutocompleteScope
