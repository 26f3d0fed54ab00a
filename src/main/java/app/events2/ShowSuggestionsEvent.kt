/*
 * Payload-free SerpAction; as an object it has one shared instance.
 */
package app.events2

object ShowSuggestionsEvent : SerpAction()
