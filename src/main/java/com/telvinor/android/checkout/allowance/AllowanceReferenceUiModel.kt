package com.telvinor.android.checkout.allowance

/** The allowance's reference number card: its texts and the labels of its remove and add actions. */
data class AllowanceReferenceUiModel(
    val titleText: String,
    val descriptionText: String,
    val removeText: String,
    val addText: String,
)
