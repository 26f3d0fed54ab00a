/*
 * Describes a payment option as a Parcelable contract that exposes display text, image links, an
 * amount and enabled, default and selectable flags.
 */
package com.renvalio.payments.paymentproviders.model

import android.os.Parcelable

interface PaymentMethod : Parcelable {
    val isDefault: Boolean
    val iconUrl: String
    val id: String
    val displayName: String
    val paymentType: String
    val description: String
    val amount: Double
    val imageUrl: String
    val isEnabled: Boolean

    val isSelectable: Boolean
}
