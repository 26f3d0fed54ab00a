/*
 * A singleton SerpAction with no payload, so every use is the same instance.
 */
package app.events2

object ClearSearchEvent : SerpAction()
