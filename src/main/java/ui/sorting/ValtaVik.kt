package ui.sorting

import app.restaurant2.ValtaVikData
import restaurant.model2.RestaurantId

/**
 * Сортировка списка ресторанов по выбранному типу сортировки
 */
fun sortRestaurants(
    restaurants: List<ValtaVikData>,
    sortingType: SortingType
): List<RestaurantId> = when (sortingType) {
    // The when covers every SortingType, so a new enum value will not compile until it is mapped
    // here.
    SortingType.BEST_MATCH -> sortByBestMatch(restaurants)
    SortingType.NEAREST -> sortByNearest(restaurants)
    SortingType.RATING -> sortByRating(restaurants)
    SortingType.MIN_ORDER -> sortByMinOrder(restaurants)
    SortingType.DELIVERY_FEE -> sortByDeliveryFee(restaurants)
}

/**
 * Сортировка ресторанов по заданным компараторам
 */
private fun sortBy(
    restaurants: List<ValtaVikData>,
    vararg comparators: Comparator<ValtaVikData>,
) = restaurants
    .sortedWith(ChainedComparator(comparators.toList()))
    .map { it.id }

/**
 * Status always comes first, so the status order outranks every other criterion in each mode.
 */
private fun sortByBestMatch(restaurants: List<ValtaVikData>) =
    sortBy(restaurants,
        // Сначала по статусу
        StatusComparator(),
        // Потом по индексу по умолчанию
        SortIndexComparator(),
    )

/**
 * Delivery type is compared before free delivery, so the free delivery label only orders
 * restaurants of the same delivery type.
 */
private fun sortByDeliveryFee(restaurants: List<ValtaVikData>) =
    sortBy(restaurants,
        // Сначала по статусу
        StatusComparator(),
        // Потом по типу доставки
        DeliveryTypeComparator(),
        // Рестораны с бесплатной доставкой раньше
        FreeDeliveryComparator(),
        // Потом по минимальной стоимости доставки
        DeliveryTimeComparator(),
        // Потом по максимальной стоимости доставки
        DistanceComparator(),
        // В остальном по индексу по умолчанию
        SortIndexComparator(),
    )

private fun sortByMinOrder(restaurants: List<ValtaVikData>) =
    sortBy(restaurants,
        // По статусу
        StatusComparator(),
        // По минимальной сумме заказа
        MinOrderComparator(),
        // Потом по индексу по умолчанию
        SortIndexComparator(),
    )

/**
 * Restaurants of equal status and equal or null distance keep their input order, since sortedWith
 * is stable.
 */
private fun sortByNearest(restaurants: List<ValtaVikData>) =
    sortBy(restaurants,
        // По статусу
        StatusComparator(),
        // По минимальному расстоянию
        NullableScoreComparator()
    )

/**
 * Ties on status and rating keep their input order because no default index tiebreak is added.
 */
private fun sortByRating(restaurants: List<ValtaVikData>)=
    sortBy(restaurants,
        // По статусу
        StatusComparator(),
        // По рейтингу
        RatingComparator()
    )
