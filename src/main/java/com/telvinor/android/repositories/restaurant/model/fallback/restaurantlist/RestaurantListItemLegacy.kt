/*
 * Maps one restaurant entry of an XML restaurant list into typed values. Simple XML writes raw
 * codes and nested objects into the annotated backing fields. Computed properties then turn them
 * into enums, booleans, costs, an address and a sorting map each time they are read. Delivery and
 * pickup state come from the nested delivery method, and costs come from the delivery area.
 * Parsing must finish before the derived values are read, because the address is fixed on first
 * access.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import com.telvinor.android.domain.config.model.PartnerType
import com.telvinor.android.domain.config.model.PolygonStatus
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.addresses.model.Address
import com.telvinor.android.repositories.deliveryarea.fallback.LocationInfo
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import java.math.BigDecimal
import java.util.ArrayList

/**
 * With strict = false, XML elements that have no matching field are skipped. With required = false
 * on each field, a missing element leaves the field's initial value in place.
 */
@Root(name = "rt", strict = false)
class RestaurantListItemLegacy {
    @field:Element(name = "id", required = false)
    var id: String = ""

    @field:Element(name = "nm", required = false)
    var name: String = ""

    @field:Element(name = "bn", required = false)
    var franchise: String = ""

    @field:Element(name = "murl", required = false)
    var slug: String = ""

    //region Delivery Method

    @field:Element(name = "dm", required = false)
    var deliveryMethod: DeliveryMethod? = null

    /**
     * The getter never reads the backing field, so an assignment has no effect on the value read
     * back. When no delivery method was parsed, code 2 goes to OrderMode.getValue.
     */
    var orderMode: OrderMode = OrderMode.DELIVERY_AND_PICKUP
        get() = OrderMode.getValue(
            deliveryMethod?.orderMethod ?: 2
        )

    // 1 = open, 2 = pre-order, anything else = closed
    var deliveryOpeningStatus: OpeningStatus = OpeningStatus.CLOSED
        get() {
            // A missing delivery method or delivery block yields null, which falls into the else
            // branch and reads as CLOSED.
            return when (deliveryMethod?.delivery?.openClosed) {
                1 -> OpeningStatus.OPEN
                2 -> OpeningStatus.PREORDER
                else -> OpeningStatus.CLOSED
            }
        }

    var pickupOpeningStatus: OpeningStatus = OpeningStatus.CLOSED
        get() {
            // Same mapping as the delivery status, but it reads the pickup block.
            return when (deliveryMethod?.pickup?.openClosed) {
                1 -> OpeningStatus.OPEN
                2 -> OpeningStatus.PREORDER
                else -> OpeningStatus.CLOSED
            }
        }

    /**
     * Missing delivery data gives an empty string rather than null.
     */
    var deliveryOpeningTime: String = ""
        get() = deliveryMethod?.delivery?.orderAhead.orEmpty()

    var pickupOpeningTime: String = ""
        get() = deliveryMethod?.pickup?.orderAhead.orEmpty()

    //endregion Delivery Method

    //region Delivery Area

    @field:Element(name = "dc", required = false)
    var deliveryCost: DeliveryAreaLegacy? = null

    @field:Element(name = "ply", required = false)
    internal var polygonStatusData = 0

    var polygonStatus: PolygonStatus = PolygonStatus.NO_POLYGON
        get() = PolygonStatus.getValue(polygonStatusData)

    val minimumOrderCosts: BigDecimal
        get() = deliveryCost?.minAmount ?: BigDecimal.ZERO

    /**
     * Uses the cost of the first delivery range only; missing cost data or an empty range list
     * gives zero.
     */
    val minimumDeliveryCosts: BigDecimal
        get() = deliveryCost?.ranges?.firstOrNull()?.cost ?: BigDecimal.ZERO

    //endregion Delivery Area

    @field:Element(name = "ds", required = false)
    var distance = 0.0

    @field:Element(name = "rvd", required = false)
    var rating = 0f

    @field:Element(name = "bd", required = false)
    var ratingCount = 0

    @field:Element(name = "lo", required = false)
    var imageUrl = ""

    @field:Element(name = "mh", required = false)
    var headerImageUrl = ""

    @field:Element(name = "est", required = false)
    var estimatedDeliveryTime = 0

    /**
     * No default is set, so if the XML has no cs element, reading this throws
     * UninitializedPropertyAccessException.
     */
    @field:ElementList(name = "cs", entry = "ct", required = false)
    lateinit var cuisines: List<Int>

    @field:Element(name = "pty", required = false)
    internal var partnerTypeData = "restaurant"

    var partnerType: PartnerType = PartnerType.RESTAURANT
        get() = PartnerType.getValue(partnerTypeData)

    @field:ElementList(name = "sc", entry = "si", required = false)
    var subCuisines: List<Int> = ArrayList()

    @field:Element(name = "hd", required = false)
    internal var hasDiscountsData = 0
    /**
     * Only the value 1 counts as true; 0, a missing element or any other number reads as false.
     * The flags below follow the same rule.
     */
    var hasDiscounts: Boolean = false
        get() = hasDiscountsData == 1

    @field:Element(name = "ft", required = false)
    internal var hasFoodTrackerData = 0
    var hasFoodTracker: Boolean = false
        get() = hasFoodTrackerData == 1

    @field:Element(name = "new", required = false)
    private var _isNew = 0
    var isNew: Boolean = false
        get() = _isNew == 1

    @field:Element(name = "edi", required = false)
    private var _supportsDineIn = 0
    val supportsDineIn: Boolean
        get() = _supportsDineIn == 1

    @field:Element(name = "op", required = false)
    internal var onlineStatusData = 0
    /**
     * Unlike the other flags, both 1 and 2 count as online.
     */
    val isOnline: Boolean
        get() = when (onlineStatusData) {
            1, 2 -> true
            else -> false
        }

    @field:Element(name = "scf", required = false)
    private var _hasTelleNia = 0
    var hasTelleNia: Boolean = false
        get() = _hasTelleNia == 1

    @field:Element(name = "pro", required = false)
    private var _isPromotedData = 0
    var isPromoted: Boolean = false
        get() = this._isPromotedData == 1

    @field:Element(name = "tip", required = false)
    private var _isTip = 0
    var isTip: Boolean = false
        get() = _isTip == 1

    @field:ElementList(name = "pm", entry = "me", required = false)
    internal var restaurantPaymentsDataModel: List<RestaurantPayment> = ArrayList()

    // Appends the ids of the parsed payment models to the stored list
    var paymentMethods: List<String> = ArrayList()
        get() {
            // The cast lets the getter add to the list it returns. Ids already present are
            // skipped, so repeated reads add no duplicates. For example, models with ids 3 and 5
            // give ["3", "5"] on every read.
            val methods = field as MutableList<String>
            restaurantPaymentsDataModel.forEach {
                if (it.id.toString() !in methods) {
                    methods.add(it.id.toString())
                }
            }
            return field
        }

    @field:Element(name = "eta", required = false)
    var estimatedDeliveryTimeRange: EstimatedDeliveryTimeRange? = null

    @field:Element(name = "ad", required = false)
    var locationInfo: LocationInfo? = null

    /**
     * Built once on first access, so later changes to locationInfo are not reflected. City falls
     * back to town when city is null, and a missing locationInfo yields empty strings and 0.0
     * coordinates.
     */
    val address: Address by lazy {
        locationInfo.let {
            Address(
                postcode = it?.postcode.orEmpty(),
                city = it?.city ?: it?.town.orEmpty(),
                street = it?.street.orEmpty(),
                latitude = it?.latitude ?: 0.0,
                longitude = it?.longitude ?: 0.0
            )
        }
    }

    @field:Element(name = "sr", required = false)
    internal var sortingValuesData: SortingValues? = null

    /**
     * Each read rewrites all ten keys from sortingValuesData, with 0.0 for missing data, so the
     * first read fixes the iteration order. The same map instance is returned every time, so a map
     * a caller keeps changes on the next read.
     */
    var sortingValues = linkedMapOf<SortingValue, Double>()
        get() {
            val data = sortingValuesData
            field[SortingValue.BEST_MATCH_DELIVERY] = data?.bestMatch ?: 0.0
            field[SortingValue.NEWEST] = data?.newest ?: 0.0
            field[SortingValue.DISTANCE] = data?.distance ?: 0.0
            field[SortingValue.POPULARITY] = data?.popularity ?: 0.0
            field[SortingValue.AVERAGE_PRICE] = data?.averageProductPrice ?: 0.0
            field[SortingValue.DELIVERY_COST] = data?.deliveryCosts ?: 0.0
            field[SortingValue.MINIMAL_ORDER] = data?.minimalCosts ?: 0.0
            field[SortingValue.ESTIMATED_DELIVERY_TIME] = data?.averageDeliveryTime ?: 0.0
            field[SortingValue.BEST_MATCH_PICKUP] = data?.bestMatchPickup ?: 0.0
            field[SortingValue.REVIEW] = data?.averageRating ?: 0.0
            return field
        }

    @field:Element(name = "ht", required = false)
    var imageType = 0
}
