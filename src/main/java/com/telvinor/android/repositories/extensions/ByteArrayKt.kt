/*
 * Renders bytes as lowercase hex with two characters per byte, so 0x0f becomes "0f".
 */
package com.telvinor.android.repositories.extensions

fun ByteArray.toHex(): String {
    return joinToString("") { "%02x".format(it) }
}
