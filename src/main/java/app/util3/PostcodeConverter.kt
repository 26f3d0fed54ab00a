package app.util3

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Both patterns are compiled once here, so an invalid regex throws at construction.
 */
class PostcodeConverter(outcodeRegex: String, districtRegex : String) {

    private val outcodePattern = Pattern.compile(outcodeRegex)
    private val districtPattern = Pattern.compile(districtRegex)

    fun extractOutcode(postCode: String): String {
        // returns the last non-empty group of the outcode pattern, or the postcode itself if it doesn't match
        val matcher = outcodePattern.matcher(postCode)

        // matches() needs the whole postcode to match, not a prefix.
        if (!matcher.matches()) return postCode

        return findLastNonEmptyGroup(postCode, matcher)
    }
    
    private fun findLastNonEmptyGroup(postCode: String, matcher: Matcher): String {
        // we stop at index 1 because the matcher holds the whole pattern at position 0
        for (i in matcher.groupCount() downTo 1) {
            // Optional groups that took no part in the match return null. Empty groups are skipped
            // too.
            if (matcher.group(i) != null && matcher.group(i).isNotEmpty()) {
                return matcher.group(i)
            }
        }
        return postCode
    }
}
