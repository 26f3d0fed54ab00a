/*
 * Groups approximate, lower and upper ETA values, each an Option of DeliveryEtaRange.
 */
package restaurant.model2

import app.result2.Option

public data class DeliveryCollectionEtaMinutes2(
    val approximate:  Option<DeliveryEtaRange>,
    val rangeLower:   Option<DeliveryEtaRange>,
    val rangeUpper:   Option<DeliveryEtaRange>,
)
