package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import config.CountryCode

/** A row of the country switcher: a country of this app, or one served by another app's website. */
sealed class DisplayCountry {
    @get:DrawableRes
    abstract val flagRes: Int

    @get:StringRes
    abstract val nameRes: Int

    data class Internal(
        val code: CountryCode,
        override val flagRes: Int,
        override val nameRes: Int,
        val isSelected: Boolean,
    ) : DisplayCountry()

    data class External(
        override val flagRes: Int,
        override val nameRes: Int,
        val url: String,
    ) : DisplayCountry()
}
