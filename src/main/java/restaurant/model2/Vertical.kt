/*
 * Groups a vertical's id and title with its partner restaurants and sections.
 */
package restaurant.model2

data class Vertical(
  val verticalId: Vertical2,
  val verticalTitle: VerticalTitle,
  val partners: List<Restaurant2>,
  val sections: List<VerticalSection>,
)
