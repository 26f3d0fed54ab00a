/*
 * Picks a payment method's image: its icon URL when an icon exists, otherwise the given drawable
 * resource.
 */
@file:JvmName("PaymentMethodKt")

package com.telvinor.android.common.ext

import androidx.annotation.DrawableRes
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.domain.payment.model.Icon

fun Icon?.getPaymentImage(@DrawableRes paymentIconFallbackResource: Int): ImageUiModel =
  if (this != null) ImageUiModel.Url(this.url) else ImageUiModel.Resource(paymentIconFallbackResource)
