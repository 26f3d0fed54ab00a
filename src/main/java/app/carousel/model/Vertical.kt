/*
 * Groups one vertical's identifier, title, partner restaurants and sections into an immutable
 * value.
 */
package app.carousel.model

import com.renvalio.serp.screen.model.models.data.Restaurant
import restaurant.model2.Vertical2
import restaurant.model2.VerticalSection
import restaurant.model2.VerticalTitle

/**
 * verticalId is typed Vertical2 from restaurant.model2, a separate type from this Vertical class.
 */
data class Vertical(
  val verticalId: Vertical2,
  val verticalTitle: VerticalTitle,
  val partners: List<Restaurant>,
  val sections: List<VerticalSection>,
)
