package events

import app.events2.CarouselAction
import app.events2.SearchQuery
import app.events2.UiAction
import restaurant.model2.Vertical2

/** Events that the search screen's input processors send to SerpViewModel.dispatchUiEvent. */

/** The text in the search field changed. */
data class SearchQueryChanged(val query: String)

/** A stored search (the most recent one) stands for the current location: search it. */
data class SearchQueryResolved(val searchQuery: SearchQuery)

/** The location text shown in the header. */
data class LocationTextResolved(val locationText: String)

/** A vertical tab was chosen. */
data class VerticalSelected(val vertical: Vertical2)

/** The refine screen should show the filters beyond the carousel's. */
object SeeMoreFilters

data class CarouselViewed(val carouselId: String)

object CarouselViewFinished

/** Wraps an action on a carousel (scrolled, item clicked, refreshed). */
data class CarouselActionEvent(val carouselAction: CarouselAction)

/** Wraps the dismissal of a notice shown on the screen. */
data class DismissNoticeEvent(val uiAction: UiAction)
