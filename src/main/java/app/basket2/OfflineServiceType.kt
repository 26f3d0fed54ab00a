/*
 * Says which services are offline: delivery, collection, all or none.
 */
package app.basket2

enum class OfflineServiceType {
    DELIVERY,
    COLLECTION,
    ALL_SERVICES,
    NO_SERVICES
}
