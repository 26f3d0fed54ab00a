package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row of the legal list screen: its icon, its title and what a tap does. */
data class LegalItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val onClick: () -> Unit
)
