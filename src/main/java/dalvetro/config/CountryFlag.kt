package dalvetro.config

import androidx.annotation.DrawableRes

/** A country's flag drawable. */
class CountryFlag(@DrawableRes private val flag: Int) {
    @DrawableRes
    fun getFlagResource(): Int = flag
}
