/*
 * Hides personal data in free text in two passes: email addresses become a fixed placeholder
 * first, then every run of digits is masked inside brackets.
 */
package com.telvinor.android.common.analytics.mapper

import android.util.Patterns
import javax.inject.Inject

class AnalyticsSearchQueryMapper @Inject constructor() {

  private val numberReplacementPattern = 'N'
  private val emailReplacementPattern = "[EMAIL]"
  private val maskStartChar = '['
  private val maskEndChar = ']'

  private val emailRegex = Patterns.EMAIL_ADDRESS

  fun map(text: String): String {
    // Emails are replaced first, so the digits inside an address are covered by the email
    // placeholder instead of being bracketed one run at a time.
    val maskedEmail = text.replace(emailRegex.toRegex(), emailReplacementPattern)
    return maskNumbers(maskedEmail)
  }

  private fun maskNumbers(text: String): String {
    // A single hyphen between two digit runs joins them into one mask, so "12-34-56" becomes
    // "[NN-NN]-[NN]".
    val numberRegex = """\d+-?\d+|\d+""".toRegex()
    return text.replace(numberRegex) { matchResult ->
      getNumberReplacementString(matchResult.value)
    }
  }

  // Replaces every digit with the replacement char and wraps the result in the mask chars
  private fun getNumberReplacementString(text: String): String {
    val digitsRegex = """\d+""".toRegex()
    return maskStartChar + text.replace(digitsRegex) { matchResult ->
      val digitRegex = """\d""".toRegex()
      matchResult.value.replace(digitRegex, numberReplacementPattern.toString())
    } + maskEndChar
  }
}
