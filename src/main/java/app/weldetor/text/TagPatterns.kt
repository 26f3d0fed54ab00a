/*
 * Regexes that capture only the text inside a and p tags, leaving out the tags themselves through
 * lookarounds.
 */
package app.weldetor.text

object TagPatterns {
    val anchorPattern = "(?<=<a>)(.*?)(?=</a>)".toRegex()
    val paragraphPattern = "(?<=<p>)(.*?)(?=</p>)".toRegex()
}
