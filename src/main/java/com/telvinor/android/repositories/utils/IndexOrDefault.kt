package com.telvinor.android.repositories.utils

/** The element at [index], or [default] when the list has none there. */
fun <T> List<T>.getIndexOrDefault(index: Int, default: T): T = getOrElse(index) { default }
