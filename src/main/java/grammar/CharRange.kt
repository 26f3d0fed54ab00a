/*
 * Grammar node that holds the two bounds of a character range.
 */
package grammar

class CharRange(
        val from: Char,
        val to: Char
): Grammar()
