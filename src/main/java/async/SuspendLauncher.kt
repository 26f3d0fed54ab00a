package async

import app.checkout.functions.BinaryLambda
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a suspend call from Java, on the main thread, and hands its result to a callback. */
object SuspendLauncher {

    /** [call] makes the call for the continuation it is given (as Java calls a suspend function); [onResult] takes its result. */
    @JvmStatic
    fun launch(call: (Continuation<Any?>) -> BinaryLambda<Unit, Continuation<Any?>, Any?>, onResult: (Any?) -> Unit) {
        MainScope().launch { onResult(suspendCoroutineUninterceptedOrReturn { c -> call(c).invoke(Unit, c) }) }
    }
}
