/*
 * Masks a search query for analytics by replacing email addresses and digit runs with placeholder
 * text.
 */
package com.telvinor.android.activity.content

import android.util.Patterns
import javax.inject.Inject

class AnalyticsSearchQueryMapper @Inject constructor() {

    private val numberReplacementPattern = 'N'
    private val emailReplacementPattern = "[EMAIL]"
    private val maskStartChar = '['
    private val maskEndChar = ']'
    private val emailRegex = Patterns.EMAIL_ADDRESS

    fun map(text: String): String {
        var mappedQuery = text
        // Emails go first so their digits are not masked separately; "[EMAIL]" holds no digits, so
        // the number pass leaves it alone.
        mappedQuery = mappedQuery.replace(emailRegex.toRegex(), emailReplacementPattern)
        mappedQuery = maskNumbers(mappedQuery)
        return mappedQuery
    }

    /**
     * Example: "0612-345" becomes "[NNNN-NNN]", keeping the hyphen, and a lone "7" becomes "[N]".
     */
    private fun maskNumbers(text: String) = text.replace("\\d+-?\\d+|\\d+".toRegex()) { getNumberReplacementString(it.value) }

    private fun getNumberReplacementString(text: String): String {
        var numberReplacement = text.replace("\\d+".toRegex()) { it.value.replace("\\d".toRegex(), numberReplacementPattern.toString()) }
        numberReplacement = "$maskStartChar$numberReplacement"
        numberReplacement += maskEndChar
        return numberReplacement
    }
}
