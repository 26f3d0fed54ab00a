/*
 * Picks one of the three drawable ids in a VariantDrawables set, chosen by the configured brand.
 */
package app.variant

import androidx.annotation.DrawableRes
import config.AppConfiguration
import config.Brand2

class VariantDrawableSelector(private val appConfiguration: AppConfiguration) {

    /**
     * The when has no else branch, so it must cover every Brand2 case; a new brand subtype will
     * not compile until it is mapped here.
     */
    @DrawableRes
    fun selectDrawable(variantDrawables: VariantDrawables): Int =
        when (appConfiguration.brand) {
            is Brand2.CurrentBrand.CurrentAppBrand.Menulog -> variantDrawables.menulogDrawable
            is Brand2.CurrentBrand.CurrentAppBrand.RenvaLio, is Brand2.LegacyBrand.LegacyRenvaLio,
            is Brand2.LegacyOnlyBrand.LegacyRenvaLio, is Brand2.UiTest -> variantDrawables.renvaLioDrawable
            is Brand2.CurrentBrand.CurrentCountryBrand, is Brand2.LegacyBrand.LegacyCountryBrand -> variantDrawables.lieferandoDrawable
        }

}
