/*
 * Holds one drawable resource id per brand group, for VariantDrawableSelector.
 */
package app.variant

import androidx.annotation.DrawableRes

data class VariantDrawables(
    @DrawableRes val renvaLioDrawable: Int,
    @DrawableRes val menulogDrawable: Int,
    @DrawableRes val lieferandoDrawable: Int
)
