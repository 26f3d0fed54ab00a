/*
 * Recognises a cancellation exception by class name, and rethrows any throwable behind a
 * RuntimeException return type.
 */
package app.util5

internal val Throwable.isProcessCanceledException: Boolean
    get() {
        var klass: Class<*>? = this::class.java
        while (klass != null) {
            // Superclasses are checked too, so subclasses also match.
            if (klass.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
            klass = klass.superclass
        }
        return false
    }

@Suppress("NOTHING_TO_INLINE")
internal inline fun sneakyThrow(e: Throwable): RuntimeException {
    throw e
}
