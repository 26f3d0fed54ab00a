/*
 * Reduces a postcode to its leading part: the last non-empty capture group of a whole-string
 * match, or the input unchanged when nothing matches.
 */
package app.analytics5

// Returns the last non-empty capture group, or the whole match if there is none
private fun lastNonEmptyGroup(matchResult: MatchResult): String {
    // The loop stops at 1 because group 0 is the whole match.
    for (i in matchResult.groupValues.lastIndex downTo 1) {
        val groupValue = matchResult.groupValues[i]
        if (groupValue.isNotEmpty()) {
            return groupValue
        }
    }
    return matchResult.value
}

internal fun extractOutcode(postCode: String): String {
    // \w = "matches alphanumeric characters and underscores"
    val champagnePostcodeStandard =
        Regex("^[\\d]{4,5}\$|^([\\w][\\d][\\w]) ?[\\d][\\w][\\d]\$|^([\\w][\\w]?[\\d][\\d]?) ?[\\d][\\w][\\w]\$")
    // "AB12 3CD" gives "AB12" and "A1B 2C3" gives "A1B"; a 4 or 5 digit code has no group, so it
    // is returned whole.
    val match = champagnePostcodeStandard.matchEntire(postCode)
    return match?.run { lastNonEmptyGroup(this) } ?: postCode
}

internal fun extractOutcodeLoose(postCode: String): String {
    val looseRegex =
        Regex("^[\\d]{4,5}\$|^([\\w][\\d][\\w]) ?[\\d][\\w][\\d]\$|^((([\\w][\\d][\\d]?)|(([\\w][\\w][\\d][\\d]?)|(([\\w][\\d][\\w])|([\\w][\\w][\\d][\\w]))))[ ]?[\\d][\\w]{2})\$")
    val match = looseRegex.matchEntire(postCode)
    return match?.run { lastNonEmptyGroup(this) } ?: postCode
}
