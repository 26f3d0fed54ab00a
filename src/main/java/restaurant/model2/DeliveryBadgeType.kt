/*
 * Names two delivery badge kinds: unlimited free delivery and UNKNOWN.
 */
package restaurant.model2

enum class DeliveryBadgeType {
  UNLIMITED_FREE_DELIVERY,
  UNKNOWN,
}
