/*
 * Pairs a cuisine's display name with its unique name.
 */
package restaurant.model2

data class Cuisine2(
  val name: CuisineName,
  val uniqueName: CuisineUniqueName,
)
