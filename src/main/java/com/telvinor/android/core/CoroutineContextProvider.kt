/*
 * Supplies the coroutine contexts for main-thread and background work, created lazily and open so
 * subclasses can replace them.
 */
package com.telvinor.android.core

import kotlinx.coroutines.experimental.CommonPool
import kotlinx.coroutines.experimental.android.UI
import kotlin.coroutines.experimental.CoroutineContext

open class CoroutineContextProvider {
    open val Main: CoroutineContext by lazy { UI }
    open val IO: CoroutineContext by lazy { CommonPool }
}
