/*
 * Starts or stops listening, depending on whether the device can detect orientation.
 */
@file:JvmName("CustomOrientationEventListenerKt")

package com.telvinor.android.orderdetails

fun CustomOrientationEventListener.checkDetectOrientation() {
    when {
        canDetectOrientation() -> enable()
        else                   -> disable()
    }
}
