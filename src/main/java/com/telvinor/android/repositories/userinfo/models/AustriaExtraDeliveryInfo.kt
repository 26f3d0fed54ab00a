/*
 * Austrian extra delivery details: entrance, stock and door, passed up to the shared parcelable
 * base.
 */
package com.telvinor.android.repositories.userinfo.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class AustriaExtraDeliveryInfo(
    override val entrance: String?,
    override val stock: String?,
    override val door: String?,
) : ExtraDeliveryInfo(entrance, stock, door)
