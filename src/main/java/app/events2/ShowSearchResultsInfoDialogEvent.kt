/*
 * Carries the wanted visibility of the search-results info dialog.
 */
package app.events2

data class ShowSearchResultsInfoDialogEvent(val visible: Boolean) : SerpAction()
