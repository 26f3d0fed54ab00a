/*
 * Exposes one shared value from createAppScopeDispatcher, created when this object first
 * initializes.
 */
package app.text2

import coroutines.createAppScopeDispatcher

object AppScopeProvider {
    val scope = createAppScopeDispatcher()
}
