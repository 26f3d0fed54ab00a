package restaurant.model2

/**
 * Partners are referenced by RestaurantId, kept in the order given.
 */
data class Section(
    val title: SectionTitle,
    val partners: List<RestaurantId>,
)
