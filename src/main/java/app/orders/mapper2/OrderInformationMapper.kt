/*
 * Builds the checkout order information from its remote response. Most fields are copied directly,
 * the service type is translated by a local lookup, and notes and dine-in details go to injected
 * mappers.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.OrderInformation
import app.checkout.model.ServiceMode
import com.renvalio.ordersapi.data.remote.model.OrderInformationResponse
import com.renvalio.ordersapi.data.remote.model.ServiceTypeResponse

class OrderInformationMapper @Inject constructor(
    private val notesMapper: NotesMapper,
    private val dineInInformationMapper: DineInInformationMapper
) {

    /**
     * Each response service type maps one-to-one to the ServiceMode of the same name; for example,
     * DINE_IN becomes ServiceMode.DINE_IN.
     */
    private fun mapServiceType(input: ServiceTypeResponse) = when (input) {
        ServiceTypeResponse.COLLECTION -> ServiceMode.COLLECTION
        ServiceTypeResponse.DELIVERY -> ServiceMode.DELIVERY
        ServiceTypeResponse.DINE_IN -> ServiceMode.DINE_IN
    }

    /**
     * Dine-in information stays null when the response has none, rather than becoming an object
     * with an empty table id.
     */
    fun map(
        input: OrderInformationResponse
    ) = OrderInformation(
        createdAt = input.createdAt,
        canReorder = input.canReorder,
        isAsap = input.isAsap,
        isForDelivery = input.isForDelivery,
        notes = notesMapper.mapNotes(input.notes),
        serviceType = mapServiceType(input.serviceType),
        dineInInformation = input.dineInInformation?.let { dineInInformationMapper.map(it) },
        deliveryModel = input.deliveryModel,
        deliveryCode = input.deliveryCode
    )
}
