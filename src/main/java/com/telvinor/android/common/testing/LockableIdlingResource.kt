package com.telvinor.android.common.testing

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An idling resource a screen holds busy while it works: busy from [lock] until [unlock], when a
 * waiting test is told the app is idle again.
 */
class LockableIdlingResource(private val name: String) : IdlingResource {

    private val locked = AtomicBoolean(false)

    @Volatile
    private var callback: IdlingResource.ResourceCallback? = null

    override fun getName(): String = name

    override fun isIdleNow(): Boolean = !locked.get()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }

    fun lock() {
        locked.set(true)
    }

    fun unlock() {
        if (locked.getAndSet(false)) {
            callback?.onTransitionToIdle()
        }
    }
}
