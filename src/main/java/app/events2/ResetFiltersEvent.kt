/*
 * A singleton SerpAction with no payload, for resetting the applied filters.
 */
package app.events2

object ResetFiltersEvent : SerpAction()
