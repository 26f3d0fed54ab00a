package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

object UiContextResolver {

    /**
     * Unwraps ContextWrapper layers until an Activity or InputMethodService is found; anything
     * else throws.
     */
    fun getUiContext(context: Context): Context {
        var currentContext = context
        while (currentContext is ContextWrapper) {
            when (currentContext) {
                is Activity -> return currentContext
                is InputMethodService -> return currentContext
            }
            // A null base context ends the walk early, falling through to the throw.
            currentContext = currentContext.baseContext ?: break
        }
        // Reached when the chain bottoms out in a non-wrapper context or an unattached wrapper.
        throw IllegalArgumentException("Context $context is not a UiContext")
    }
}
