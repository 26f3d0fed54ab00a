package app.variant

import androidx.annotation.DrawableRes
import config.AppConfiguration
import config.Brand

/**
 * Picks the drawable for the configured brand; the exhaustive when must gain a branch whenever a
 * brand is added.
 */
class VariantDrawableSelector(private val appConfiguration: AppConfiguration) {

    @DrawableRes
    fun selectDrawable(variantDrawables: VariantDrawables): Int =
        when (appConfiguration.brand) {
            Brand.Menulog -> variantDrawables.menulogDrawable
            Brand.RenvaLio -> variantDrawables.renvaLioDrawable
            Brand.Lieferando -> variantDrawables.lieferandoDrawable
        }

}
