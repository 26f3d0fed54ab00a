/*
 * German extra delivery details carry only the floor; the other fields stay null.
 */
package com.telvinor.android.repositories.userinfo.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class GermanyExtraDeliveryInfo(
    override val floor: String?,
) : ExtraDeliveryInfo(floor = floor)
