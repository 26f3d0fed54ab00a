/*
 * A shared do-nothing function value that ignores every call.
 */
package com.telvinor.android.activity.content

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
