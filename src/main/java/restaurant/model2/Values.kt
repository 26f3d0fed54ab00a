package restaurant.model2

/*
 * The small value types of the search domain model, each wrapping one value mapped from the
 * search API's model.
 */

data class RestaurantId(val value: String)

data class RestaurantName(val value: String)

data class UniqueName(val value: String)

data class LogoUrl(val value: String)

data class BannerUrl(val value: String)

data class CuisineName(val value: String)

data class CuisineUniqueName(val value: String)

data class Description(val value: String)

data class City(val value: String)

data class FirstLine(val value: String)

data class PostalCode(val value: String)

data class TagName(val value: String)

data class TagPriority(val value: Int)

data class ProductId(val value: String)

/** The product's full name. */
data class DisplayServiceInfoMapper(val value: String)

data class ProductPrice(val value: Int)

/** Energy content and servings, as formatted by formatNutritionSummary. */
data class CaloriesInfo(val value: String)

data class DeliveryEtaRange(val minutes: Int)

/** A delivery fee band: [amount] is charged from a basket of [rangeLower] upwards. */
data class DeliveryFeeBand2(val rangeLower: Int, val amount: Int)

data class DeliveryOpeningTime(val value: RestaurantOpeningDateTimeLocal)

data class CollectionOpeningTime(val value: RestaurantOpeningDateTimeLocal)

/** The id of a vertical (restaurants, groceries ...), e.g. "restaurants_v2". */
data class Vertical2(val value: String)

data class VerticalTitle(val value: String)

data class SectionTitle(val value: String)

data class FilterGroup(val value: String)

data class FilterTitle(val value: String)

data class CarouselTitle(val value: String)

/** The district of the searched location. */
data class BaseItemView(val value: String)

/** The delivery area of the searched location. */
data class FreeItemHeaderView(val value: String)

data class LayoutId(val value: String)

data class LayoutTitle(val value: String)

/** A carousel's subtitle. */
data class BrandedCrossSell(val value: String)

data class TrackingId(val value: String)
