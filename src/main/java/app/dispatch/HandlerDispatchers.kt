/*
 * Creates Handlers on a Looper, asynchronous ones on request, and wraps them in HandlerDispatcher
 * instances. The main-looper dispatcher is built once, when this file's class loads, and stays
 * null if building it throws.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

internal fun Looper.createHandler(async: Boolean): Handler = if (async) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, this) as Handler
    } else {
        // Below P, the hidden constructor's third argument, true, asks for asynchronous messages.
        // If that constructor is missing, a plain synchronous Handler is returned instead.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (_: NoSuchMethodException) {
            Handler(this)
        }
    }
} else {
    Handler(this)
}

internal fun Handler.createDispatcher(name: String): HandlerDispatcher {
    return HandlerDispatcherImpl(this, name)
}

@JvmField
internal val main: HandlerDispatcher? = try {
    HandlerDispatcherImpl(Looper.getMainLooper().createHandler(true))
} catch (_: Throwable) {
    null
}
