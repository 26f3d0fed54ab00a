package com.telvinor.android.ui.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of the country picker: the translated country name, and the web address of a country that
 * is served by another app (null for the app's own countries).
 */
@Parcelize
data class Country(
    val country: String?,
    val url: String?
) : Parcelable
