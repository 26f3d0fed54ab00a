package app.spans

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Returns the activity if the context is a [ContextWrapper], or throws an exception if it finds any non-activity -
 * Context that is not a [ContextWrapper]
 */
fun Context.findActivity(): Activity {
    // Walks down the chain of base contexts; wrappers that are not activities, such as themed
    // wrappers, are skipped.
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    // Reached when the chain ends in a context that is not a wrapper, for example the application
    // context.
    throw IllegalStateException("Expected an activity context but instead found: $currentContext")
}
