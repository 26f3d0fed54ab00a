/*
 * Adds an MD5 hex digest of a string's UTF-8 bytes and a form for accessibility.
 */
package com.telvinor.android.repositories.extensions

import java.security.MessageDigest

fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val messageDigest = digest.digest(toByteArray())
    return messageDigest.toHex()
}
fun String.toAccessibilityString(): String {
    // Drops spaces, turns commas into dots and pads one space on each side, so "1 234,5" becomes "
    // 1234.5 ".
    return " ${this.replace(" ", "").replace(",", ".")} "
}
