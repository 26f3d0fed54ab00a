/*
 * Supplies the AppComponent on demand; ComposeScopeContainer implements it with a lambda.
 */
package compose.scope

import app.di3.AppComponent

fun interface ComposeScopeProvider {
    fun get(): AppComponent
}
