/*
 * Converts raw hint strings and order types into RequiredService values.
 */
package app.menu.mapper

import app.basket2.RequiredService
import order.types.OrderType
import javax.inject.Inject

public class ServiceTypeHintMapper @Inject constructor() {
    public fun fromRawValue(serviceTypeHint: String?): RequiredService {
        // Matches rawValue ignoring case; null or unmatched input becomes PREFER_DELIVERY instead
        // of an error.
        return RequiredService.values().firstOrNull {
            it.rawValue.equals(serviceTypeHint, ignoreCase = true)
        } ?: RequiredService.PREFER_DELIVERY
    }

    /**
     * Order types map only to REQUIRE_ values, never to PREFER_DELIVERY.
     */
    public fun toServiceTypeHint(serviceType: OrderType): RequiredService {
        return when (serviceType) {
            OrderType.DELIVERY -> RequiredService.REQUIRE_DELIVERY
            OrderType.COLLECTION -> RequiredService.REQUIRE_COLLECTION
            OrderType.DINE_IN -> RequiredService.REQUIRE_DINE_IN
        }
    }
}
