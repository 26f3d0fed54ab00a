/*
 * A SerpAction carrying the sorting type that the user has just chosen.
 */
package app.events2

data class SortingChangedEvent(val sortingType: SortingType) : SerpAction()
