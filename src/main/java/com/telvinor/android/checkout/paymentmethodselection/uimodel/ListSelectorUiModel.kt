package com.telvinor.android.checkout.paymentmethodselection.uimodel

/**
 * A single-choice picker: its options each carry the domain value they stand for, and
 * selectedIndex is -1 when nothing is preselected.
 */
data class ListSelectorUiModel<T>(
    val title: String,
    val options: List<Option<T>>,
    val selectedIndex: Int,
    val positiveButtonText: String,
    val negativeButtonText: String
) {
    data class Option<T>(val text: String, val domainModel: T)
}
