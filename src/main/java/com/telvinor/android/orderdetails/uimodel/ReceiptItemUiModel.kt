/*
 * One receipt line, with price as ready-made text and optional additions and note.
 */
package com.telvinor.android.orderdetails.uimodel

data class ReceiptItemUiModel(
    val quantity: Int,
    val name: String,
    val additions: String?,
    val note: String?,
    val price: String,
)
