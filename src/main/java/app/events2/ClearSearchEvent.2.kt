package app.events2

/**
 * Action that clears the current search, carrying no data.
 */
object ClearSearchEvent : SerpAction()
