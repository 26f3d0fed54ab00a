/*
 * Supplies the main-thread and IO coroutine contexts, and its open members let subclasses return
 * other contexts.
 */
package com.telvinor.android.repositories

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

open class CoroutineContextProvider {
    open val main: CoroutineContext = Dispatchers.Main
    open val io: CoroutineContext = Dispatchers.IO
}
