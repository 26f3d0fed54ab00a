/*
 * Builds a new TextCapitalizer on each call and returns it typed only as a TextLocalizer.
 */
package app.text2

import text.style.TextLocalizer

object CapitalizerFactory {
    fun create(): TextLocalizer = TextCapitalizer()
}
