/*
 * Grammar node that holds a regular expression as source text.
 */
package grammar

class RegexPattern(
        val value: String
): Grammar()
