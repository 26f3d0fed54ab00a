package com.telvinor.android.repositories.utils

/** A new list with the same items, which the caller may change without changing this one. */
fun <T> List<T>.copy(): MutableList<T> = toMutableList()
