/*
 * Formats each byte as two lowercase hex digits, without separators.
 */
@file:JvmName("ByteArrayKt")

package com.telvinor.android.common.tools

fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
