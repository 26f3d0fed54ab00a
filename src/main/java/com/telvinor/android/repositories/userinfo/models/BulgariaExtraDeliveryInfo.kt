/*
 * Bulgarian extra delivery details holding entrance, floor and apartment name; the other base
 * fields stay null.
 */
package com.telvinor.android.repositories.userinfo.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class BulgariaExtraDeliveryInfo(
    override val entrance: String?,
    override val floor: String?,
    override val apartmentName: String?,
) : ExtraDeliveryInfo(entrance = entrance, floor = floor, apartmentName = apartmentName)
