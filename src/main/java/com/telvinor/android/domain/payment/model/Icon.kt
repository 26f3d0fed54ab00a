package com.telvinor.android.domain.payment.model

/**
 * A payment method's icon, served from [url].
 */
data class Icon(val url: String)
