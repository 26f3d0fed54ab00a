package app.reorder2

import ph.c_2

/**
 * Represents the type of service, either Collection or Delivery.
 */
enum class ServiceType(val value: String) {
    /**
     * The serialised name matches the value string for each constant.
     */
    @c_2("Collection")
    COLLECTION("Collection"),

    @c_2("Delivery")
    DELIVERY("Delivery")
}
