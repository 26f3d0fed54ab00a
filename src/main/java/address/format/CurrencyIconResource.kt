/*
 * Picks a drawable resource id per country through CountryConfig. au gets the dollar icon, uk the
 * pound icon, and at, de, es, ie and it the euro icon. de()'s euro id is the default for the
 * remaining eight countries.
 */
package address.format

import javax.inject.Inject
import config.CountryCode
import config.CountryConfig
import app.res2.DrawableIds

class CurrencyIconResource @Inject constructor(
    countryCode: CountryCode
) : CountryConfig<Int>(countryCode) {
    override fun au(): Int = DrawableIds.ic_pie_currency_dollar
    override fun at(): Int = DrawableIds.ic_pie_currency_euro
    override fun de(): Int = DrawableIds.ic_pie_currency_euro
    override fun es(): Int = DrawableIds.ic_pie_currency_euro
    override fun ie(): Int = DrawableIds.ic_pie_currency_euro
    override fun it(): Int = DrawableIds.ic_pie_currency_euro
    override fun uk(): Int = DrawableIds.ic_pie_currency_pound

    // Remaining countries fall back to the German value
    override fun be(): Int = beOrDefault(de())
    override fun ca(): Int = caOrDefault(de())
    override fun ch(): Int = chOrDefault(de())
    override fun dk(): Int = dkOrDefault(de())
    override fun fr(): Int = frOrDefault(de())
    override fun nl(): Int = nlOrDefault(de())
    override fun no(): Int = noOrDefault(de())
    override fun nz(): Int = nzOrDefault(de())
}
