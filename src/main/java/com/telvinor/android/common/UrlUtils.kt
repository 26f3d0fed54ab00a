/*
 * URL check by `http` or `https` scheme prefix alone.
 */
package com.telvinor.android.common

fun String.isValidUrl(): Boolean = startsWith("http://") || startsWith("https://")
