/*
 * Holds the ready-to-render loyalty modal: three styled labels, an icon resource id with its tint
 * color, and the close and shop callbacks that the view invokes.
 */
package com.telvinor.android.loyalty.presentation

data class LoyaltyModalUiModel(
    val title: LabelStyleUiModel,
    val body: LabelStyleUiModel,
    val buttonLabel: LabelStyleUiModel,
    val icon: Int,
    val iconTint: Int,
    val close: () -> Unit,
    val openLoyaltyShop: () -> Unit
) {

    data class LabelStyleUiModel(
        val text: String,
        val color: Int,
        val style: TextStyleUiEnum?
    )

    /**
     * type is the lowercase string compared against the style value from the domain model.
     */
    enum class TextStyleUiEnum(val type: String) {
        BOLD("bold"),
        UNDERLINE("underline"),
        ITALIC("italic"),
        REGULAR("regular")
    }

}
