package com.telvinor.android.menu

/** The list, or null when it is null or empty. */
fun <T> List<T>?.nullIfEmpty(): List<T>? = if (isNullOrEmpty()) null else this
