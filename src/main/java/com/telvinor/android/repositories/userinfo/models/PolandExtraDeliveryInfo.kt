/*
 * Polish extra delivery details: flat number, access code and floor, forwarded by name to the
 * shared base.
 */
package com.telvinor.android.repositories.userinfo.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class PolandExtraDeliveryInfo(
    override val flatNumber: String?,
    override val accessCode: String?,
    override val floor: String?,
) : ExtraDeliveryInfo(flatNumber = flatNumber, accessCode = accessCode, floor = floor)
