/*
 * Turns an XML order-history response, read by the Simple XML framework, into an OrderHistoryPage.
 * The framework fills the order count and the raw item list. resolve then converts each raw item
 * into an ApiOrderHistoryItemResult: it checks required fields, parses the date against two
 * patterns and maps the order-mode code. Any item whose conversion throws is dropped after
 * logging.
 */
package com.telvinor.android.repositories.orderhistory.result

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.parseDate
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryPage
import com.telvinor.android.repositories.shared.request.result.RequestResult
import java.math.BigDecimal
import java.text.SimpleDateFormat
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false makes the framework ignore elements that have no matching field instead of
 * failing the whole read.
 */
@Root(name = "hi", strict = false)
internal class OrderHistoryPageResult : RequestResult() {
    /**
     * If the "ct" element is missing this stays null, and resolve reports a total of 0.
     */
    @field:Element(name = "ct", required = false)
    internal var totalOrderCount: Int? = null

    /**
     * inline = true means each "or" entry sits directly under the root element, with no wrapping
     * list element.
     */
    @field:ElementList(entry = "or", inline = true, required = false)
    internal var items: List<OrderHistoryItemResult>? = null

    /**
     * Builds a page from the items that parse; items that fail are logged and left out.
     */
    fun resolve(): OrderHistoryPage {
        // Both patterns go to parseDate, covering text like "05-03-2021 18:30" and "05.03.2021
        // 18:30". The formats are created on each call, so no SimpleDateFormat instance is shared
        // between calls.
        val dateParsers = mutableListOf<SimpleDateFormat>()
            .apply {
                add(SimpleDateFormat("dd-MM-yyyy HH:mm"))
                add(SimpleDateFormat("dd.MM.yyyy HH:mm"))
            }
            .toList()

        val totalCount = totalOrderCount ?: 0
        // The total comes only from the count element. It is not reduced for dropped items or a
        // missing list, so the page's count can exceed its item list.
        return OrderHistoryPage(totalCount,
            items?.mapNotNull { item ->
                // Items that fail to parse are logged and left out
                runCatching {
                    // A null required field, an unparsed date or a non-numeric price throws inside
                    // runCatching, and the item is dropped. Unparseable coordinates only become
                    // null. Order mode "0" gives DELIVERY; "1", any other code or null gives
                    // PICKUP.
                    ApiOrderHistoryItemResult(
                        id = requireNotNull(item.id),
                        date = requireNotNull(item.date?.let { dateParsers.parseDate(it) }),
                        addressId = requireNotNull(item.addressId),
                        price = BigDecimal(requireNotNull(item.price)),
                        streetName = requireNotNull(item.streetName),
                        houseNumber = item.streetNumber,
                        postCode = item.postCode,
                        deliveryAreaId = item.deliveryAreaId,
                        deliveryAreaName = item.deliveryAreaName,
                        city = requireNotNull(item.city),
                        orderNumber = requireNotNull(item.orderNumber),
                        restaurantId = requireNotNull(item.restaurantId),
                        restaurantName = requireNotNull(item.restaurantName),
                        foodTrackerUrl = item.foodTrackerUrl,
                        restaurantLogo = requireNotNull(item.restaurantLogo),
                        restaurantLatitude = item.restaurantLatitude?.toDoubleOrNull(),
                        restaurantLongitude = item.restaurantLongitude?.toDoubleOrNull(),
                        clLat = item.clLat?.toDoubleOrNull(),
                        clLng = item.clLng?.toDoubleOrNull(),
                        orderMode = when (item.orderMode) {
                            "0" -> OrderMode.DELIVERY
                            "1" -> OrderMode.PICKUP
                            else -> OrderMode.PICKUP
                        },
                    )
                }.onFailure {
                    // The raw item's string form goes into the logged exception so the dropped
                    // entry can be identified.
                    TakeawayLog.log(IllegalStateException("Couldn't parse history order: $item"))
                }.getOrNull()
            }.orEmpty())
    }
}
