package app.basket

import app.basket2.SwitchServiceType

/**
 * Model containing information of whether the service is available for an option.
 *
 * @property [serviceType] is the service type
 * @property [isOpenForDelivery] is true if the service can be delivered
 * @property [isOpenForCollection] is true if the service can be collected
 * @property [isOpenForDeliveryPreorder] is true if the service can be prebooked for delivery
 * @property [isOpenForCollectionPreorder] is true if the service can be prebooked for collection
 * @property [isCollectionOnly] is true if the service cannot be delivered
 * @property [isDeliveryOnly] is true if the service cannot be collected
 * @property [schedules] is a [DisplaySchedules] containing the schedule for delivery and collection
 * @property [deliveryEta] is [DeliveryEta] containing the delivery time estimated to arrive in range.
 */
data class DisplayServiceInfo(
    val serviceType: SwitchServiceType,
    val isOpenForDelivery: Boolean,
    val isOpenForCollection: Boolean,
    val isOpenForDeliveryPreorder: Boolean,
    val isOpenForCollectionPreorder: Boolean,
    val isCollectionOnly: Boolean,
    val isDeliveryOnly: Boolean,
    val schedules: DisplaySchedules,
    val deliveryEta: DeliveryEta,
)
