/*
 * Grammar node that holds fixed text, such as the strings passed to then or or.
 */
package grammar

class Literal(
    val value: String
): Grammar()
