/*
 * Holds the id of an added address, which may be null.
 */
package app.consumer

data class ConsumerAddNewAddress(
    val addressId: Long?,
)
