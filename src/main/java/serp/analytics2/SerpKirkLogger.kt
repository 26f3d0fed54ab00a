/*
 * Sends SERP diagnostic events to the injected Kirk logger. Each method builds a fresh
 * LogAttributes and sets Module to "SERP" and a Message. Some add a count or a stack trace before
 * calling kirk.log once. The class keeps no state between calls, so the methods can be called in
 * any order.
 */
package serp.analytics2

import android.util.Log
import app.diagnostics.LogAttributes
import kirk.logging.Kirk

class SerpKirkLogger(private val kirk: Kirk) {

    fun logClickToScrollToTop() {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "ClickToScrollToTop"
        kirk.log(logAttributes)
    }

    /**
     * A null url is interpolated as the text "null".
     */
    fun logFailedToOpenLink(cardId: String, url: String?) {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "Failed to open link: cardId-$cardId, link-$url"
        kirk.log(logAttributes)
    }

    fun logAutocompleteNoLatLongFallback() {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "AutocompleteNoLatLongFallback"
        kirk.log(logAttributes)
    }

    /**
     * The Message becomes "SERP null" when the throwable has no message. The full trace comes from
     * Log.getStackTraceString.
     */
    fun logError(error: Throwable) {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "SERP ${error.message}"
        logAttributes.attributes["StackTrace"] = Log.getStackTraceString(error)
        kirk.log(logAttributes)
    }

    /**
     * The count goes under its own key as an Int, while the Message stays fixed.
     */
    fun logRestaurantsDisplayed(renderedRestaurantsNumber: Int) {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "Number of restaurants displayed to a user"
        logAttributes.attributes["DisplayedRestaurants"] = renderedRestaurantsNumber
        kirk.log(logAttributes)
    }

    fun logSuggestionsDisplayed(renderedSuggestionsNumber: Int) {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "Number of suggestions displayed to a user"
        logAttributes.attributes["DisplayedSuggestions"] = renderedSuggestionsNumber
        kirk.log(logAttributes)
    }

    fun logGoBackToHomeScreen() {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "GoBackToHomeScreen"
        kirk.log(logAttributes)
    }

    fun logGoToMenuScreen() {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "GoToMenuScreen"
        kirk.log(logAttributes)
    }

    /**
     * Uses the same Message as logParsingErrors, so both kinds of parsing failure share one label.
     */
    internal fun logResponseParsingError(error: Throwable) {
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "SERP"
        logAttributes.attributes["Message"] = "ResponseParsingError"
        logAttributes.attributes["StackTrace"] = Log.getStackTraceString(error)
        kirk.log(logAttributes)
    }

    /**
     * Logs one event per string, with the string stored in the StackTrace field. An empty set logs
     * nothing.
     */
    internal fun logParsingErrors(parsingErrors: Set<String>) {
        parsingErrors.forEach { error ->
            val logAttributes = LogAttributes()
            logAttributes.attributes["Module"] = "SERP"
            logAttributes.attributes["Message"] = "ResponseParsingError"
            logAttributes.attributes["StackTrace"] = error
            kirk.log(logAttributes)
        }
    }
}
