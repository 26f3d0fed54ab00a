package com.telvinor.android.search.mapper

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/** A distance for display, as the restaurant list shows it: "250 m" below a kilometre, "1.5 km" from one up. */
class DistanceMetresUiMapper @Inject constructor() {
    fun mapToUi(distanceMetres: Int, languageCode: String): String {
        val symbols = DecimalFormatSymbols.getInstance(Locale(languageCode))
        return if (distanceMetres >= 1000) {
            DecimalFormat("#0.0", symbols).format(distanceMetres / 1000.0) + " km"
        } else {
            "$distanceMetres m"
        }
    }
}
