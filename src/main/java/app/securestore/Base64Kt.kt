/*
 * Converts byte arrays to and from Android Base64 text with no line wrapping.
 */
package app.securestore

import android.util.Base64

fun ByteArray.encodeBase64(): String {
    return Base64.encodeToString(this, Base64.NO_WRAP)
}

fun String.decodeBase64(): ByteArray {
    return Base64.decode(this, Base64.NO_WRAP)
}
