/*
 * Contract that answers whether an input string matches.
 */
package grammar

interface Matcher2 {
    fun matches(input: String): Boolean
}
