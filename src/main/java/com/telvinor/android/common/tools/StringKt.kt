/*
 * String helpers for TextProvider-based substitution, URL and JSON escaping, MD5 hex digests,
 * accessibility formatting and mapping a Language to its string resource. md5 relies on toHex for
 * its output.
 */
@file:JvmName("StringKt")

package com.telvinor.android.common.tools

import com.telvinor.android.common.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.StringCharacterIterator

/**
 * The replacement text comes from TextProvider, indexed by page, section and key. Every occurrence
 * of oldValue is then replaced by it.
 */
fun String.replace(
    oldValue: String,
    replaceWithPage: String,
    replaceWithSection: String,
    replaceWithString: String,
    ignoreCase: Boolean = false
) = this.replace(oldValue, TextProvider[replaceWithPage, replaceWithSection, replaceWithString], ignoreCase)

fun String.escapeForUrl(): String {
    if (this.isEmpty()) {
        return ""
    }

    try {
        // Uses form encoding, so spaces become '+' rather than %20; for example "a b&c" becomes
        // "a+b%26c".
        return URLEncoder.encode(this, "UTF-8")
    } catch (ex: UnsupportedEncodingException) {
        // Every JVM must support UTF-8, so this branch only wraps the checked exception.
        throw IllegalStateException("UTF-8 not supported", ex)
    }
}

fun String.escapeForJson(): String {
    val out = StringBuilder()
    // For an empty string current() returns DONE at once, so the loop is skipped and "" is
    // returned.
    val iterator = StringCharacterIterator(this)
    var char = iterator.current()

    while (char != StringCharacterIterator.DONE) {
        // Only these seven characters are escaped; everything else, including other control
        // characters, is copied as it is.
        when (char) {
            '"' -> out.append("\\\"")
            '\\' -> out.append("\\\\")
            '/' -> out.append("\\/")
            '\b' -> out.append("\\b")
            '\n' -> out.append("\\n")
            '\r' -> out.append("\\r")
            '\t' -> out.append("\\t")
            else -> out.append(char)
        }
        char = iterator.next()
    }
    return out.toString()
}

fun String.md5(): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    // Hashes the UTF-8 bytes, giving a 16-byte digest rendered as 32 hex characters.
    val digest = messageDigest.digest(toByteArray(Charsets.UTF_8))
    return digest.toHex()
}

fun String.toAccessibilityString() =
    " " + replace(" ", "", false)
        .replace(",", ".", false) + " "

fun Language.getNameRes(): Int {
    // This is an exhaustive when with no else branch, so adding a Language constant will not
    // compile until it is mapped here.
    return when (this) {
        Language.DA -> R.string.dansk
        Language.BG -> R.string.bulgarian
        Language.DE -> R.string.german
        Language.EN -> R.string.english
        Language.FR -> R.string.french
        Language.IT -> R.string.italian
        Language.NL -> R.string.dutch
        Language.NO -> R.string.norsk
        Language.PL -> R.string.polish
        Language.PT -> R.string.portuguese
        Language.RO -> R.string.romanian
    }
}
