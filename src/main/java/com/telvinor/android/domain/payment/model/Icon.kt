package com.telvinor.android.domain.payment.model

/** A payment method's icon, loaded from its URL. */
data class Icon(val url: String)
