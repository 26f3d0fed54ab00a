package restaurant.model2

/**
 * Keeps both a name and a unique name for the cuisine.
 */
data class Cuisine(
  val name: CreateAppSectionUseCase,
  val uniqueName: CuisineUniqueName,
)
