package app.cyridor

import javax.inject.Inject
import app.cache.pinned.CyriDorRepository
import app.cache.pinned.PinnedConsumerAddressEntity
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.PinnedConsumerAddress
import app.address4.AddressInput
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import app.cyridor.mapper.CyriDorMapper

class PinnedConsumerAddressRepository @Inject constructor(
    private val pinnedConsumerAddressMapper: CyriDorMapper,
    private val coroutineContexts: CoroutineContexts,
    private val pinnedConsumerAddressDao: CyriDorRepository
) {

    /**
     * Returns the [PinnedConsumerAddress] saved in DB for the passed in consumer address.
     * @param consumerAddress the provided [AddressInput].
     * @return [PinnedConsumerAddress], null when none is saved
     */
    suspend operator fun get(consumerAddress: AddressInput): PinnedConsumerAddress? = withContext(coroutineContexts.ioContext) {
        // A row must match all six address fields; when none does, the lookup yields null.
        val address: PinnedConsumerAddressEntity? = pinnedConsumerAddressDao.findAddress(
            city = consumerAddress.city,
            postcode = consumerAddress.postcode,
            addressLine1 = consumerAddress.addressLine1,
            addressLine2 = consumerAddress.addressLine2,
            addressLine3 = consumerAddress.addressLine3,
            addressLine4 = consumerAddress.addressLine4
        )

        // A missing row maps to null.
        pinnedConsumerAddressMapper.toPinnedConsumerAddress(address)
    }

    /**
     * Returns the legacy Australian pinned address, looked up by city, postcode and the first two address lines only.
     */
    suspend fun getLegacyAuCyriDor(consumerAddress: AddressInput): PinnedConsumerAddress? = withContext(coroutineContexts.ioContext) {
        // Input lines 3 and 4 are ignored, so inputs that differ only there get the same result.
        val address: PinnedConsumerAddressEntity? = pinnedConsumerAddressDao.findAddressSimple(
            city = consumerAddress.city,
            postcode = consumerAddress.postcode,
            addressLine1 = consumerAddress.addressLine1,
            addressLine2 = consumerAddress.addressLine2
        )

        pinnedConsumerAddressMapper.toPinnedConsumerAddress(address)
    }

    /**
     * Saves the passed in [PinnedConsumerAddress] to DB
     * @param pinnedConsumerAddress the [PinnedConsumerAddress] to save
     */
    suspend fun save(pinnedConsumerAddress: PinnedConsumerAddress) {
        // Both the mapping and the DAO write run inside the IO context, not the caller's context.
        withContext(coroutineContexts.ioContext) {
            val entity: PinnedConsumerAddressEntity = pinnedConsumerAddressMapper.toEntity(pinnedConsumerAddress)
            pinnedConsumerAddressDao.savePinnedConsumerAddress(entity)
        }
    }
}
