@file:JvmName("IdealBanksRemoteDataSourceImplKt")

package com.telvinor.citymeal.datasources

import com.telvinor.android.data.payment.model.IdealBanksDataError
import java.security.MessageDigest

/**
 * Each byte becomes two lowercase hex digits, so an MD5 digest gives 32 characters.
 */
fun ByteArray.toHex(): String = joinToString(separator = "") { byte -> "%02x".format(byte) }

/**
 * Encodes with UTF-8, Kotlin's default charset.
 */
fun String.md5(): String {
    return MessageDigest
        .getInstance("MD5")
        .digest(this.toByteArray())
        .toHex()
}

/**
 * Any failure of the iDEAL banks call is an unknown error that keeps its cause.
 */
fun Throwable.mapError(): IdealBanksDataError = IdealBanksDataError.Unknown(this)
