package app.dispatch

import android.os.Build
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes uncaught coroutine exceptions to the thread's uncaught exception pre-handler on Android versions below P.
 */
internal class PreHandlerExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // Holds `this` until the pre-handler method has been looked up, afterwards the method or null
    @Volatile
    private var _preHandler: Any? = this

    /**
     * Lazily looks up and caches the pre-handler method; the `this` sentinel tells "not looked up
     * yet" apart from "looked up, not found" (null).
     */
    private fun findPreHandler(): Method? {
        val value = _preHandler
        if (value !== this) {
            @Suppress("UNCHECKED_CAST")
            return value as Method?
        }

        // Kept only if public and static, since it is invoked with a null receiver; any reflection
        // failure caches null, so the lookup is never retried.
        val preHandler = try {
            Thread::class.java.getDeclaredMethod("getUncaughtExceptionPreHandler")
                .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
        } catch (_: Throwable) {
            null
        }
        _preHandler = preHandler
        return preHandler
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // From P onward exceptions are not passed to the pre-handler here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val ch = findPreHandler()?.invoke(null) as? Thread.UncaughtExceptionHandler
            ch?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
