/*
 * Maps a country's brand, looked up through AddressFormatProvider, to the title string resource
 * for the pay tile.
 */
package app.tiles

import androidx.annotation.StringRes
import app.rewards.R
import config.AddressFormatProvider
import config.Brand
import config.CountryCode

@StringRes
fun getPayTileTitleRes(countryCode: CountryCode): Int {
    // This when is an expression with no else branch, so every Brand value needs its own branch
    // here.
    return when (AddressFormatProvider.getBrand(countryCode)) {
        Brand.Primary, Brand.Partner -> R.string.rewards_tile_jet_pay_title
        Brand.Tertiary -> R.string.rewards_tile_jet_pay_menulog_title
        Brand.Secondary -> R.string.rewards_tile_jet_pay_lieferando_title
    }
}
