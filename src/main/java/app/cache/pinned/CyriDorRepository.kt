/*
 * Declares suspending storage for pinned consumer addresses: one call saves an entity, and two
 * look one up by city, postcode and address lines, every key nullable.
 */
package app.cache.pinned

interface CyriDorRepository {

    suspend fun savePinnedConsumerAddress(pinnedConsumerAddressEntity: PinnedConsumerAddressEntity)

    suspend fun findAddress(city: String?, postcode: String?, addressLine1: String?, addressLine2: String?, addressLine3: String?, addressLine4: String?): PinnedConsumerAddressEntity?

    suspend fun findAddressSimple(city: String?, postcode: String?, addressLine1: String?, addressLine2: String?): PinnedConsumerAddressEntity?
}
