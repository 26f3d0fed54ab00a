package com.telvinor.android.map

/** Runs [present] with [value] when there is one, else [absent]. */
internal inline fun <T : Any> value(value: T?, present: (T) -> Unit, absent: () -> Unit) {
    if (value != null) present(value) else absent()
}

internal inline fun <T : Any> value(value: T?, present: (T) -> Unit) = value(value, present) {}
