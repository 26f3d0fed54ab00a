/*
 * Base for delivery-area dialogs: an image resource, a title, a body and two button labels.
 */
package com.telvinor.android.checkout.deliveryarea.model

sealed class DeliveryAreaValidationUiModel(
    val image: Int,
    val titleText: String,
    val bodyText: String,
    val buttonPositiveText: String,
    val buttonNegativeText: String
)
