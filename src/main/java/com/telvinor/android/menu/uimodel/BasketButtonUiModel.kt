/*
 * UI state for the basket button: visibility, label, item count and accessibility description.
 */
package com.telvinor.android.menu.uimodel

data class BasketButtonUiModel(
    val visible: Boolean,
    val buttonText: String,
    val itemCount: Int,
    val contentDescription: String
)
