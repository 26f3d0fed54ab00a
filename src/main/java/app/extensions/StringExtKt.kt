/*
 * stripToUpper keeps only ASCII letters and digits and uppercases them, so "ab-1 c" becomes
 * "AB1C". toFlagEmoji turns a two-letter code into a pair of regional indicator symbols, and gives
 * an empty string for any other length or for a non-letter.
 */
package app.extensions

import java.util.Locale

fun String.stripToUpper() = Regex("[^a-zA-Z0-9]").replace(this, "").uppercase(Locale.ROOT)

fun String.toFlagEmoji(): String {
    if (length != 2) return ""
    val upperCase = uppercase()
    // Shifts 'A'..'Z' onto the regional indicator symbols.
    val firstLetter = Character.codePointAt(upperCase, 0) - 0x41 + 0x1F1E6
    val secondLetter = Character.codePointAt(upperCase, 1) - 0x41 + 0x1F1E6
    return if (Character.isLetter(upperCase[0]) && Character.isLetter(upperCase[1])) {
        String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    } else {
        ""
    }
}
