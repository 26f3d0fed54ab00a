/*
 * Builds the TelleNia page address for a supported country, returning null for any other code.
 */
package com.telvinor.android.activity.sidebar

object TelleNiaUrlFormatter {

    fun formatTelleNiaUrl(countryCode: String, language: String): String? {
        val countryUrl = when (countryCode) {
            "FR" -> "delivery-fr.example"
            "DK" -> "delivery-dk.example"
            "NO" -> "delivery-no.example"
            "CH" -> "delivery-ch.example"
            "PL" -> "delivery-pl.example"
            "NL" -> "delivery-nl.example"
            "DE" -> "delivery-de.example"
            "AT" -> "delivery-at.example"
            "UK" -> "delivery-uk.example"
            else -> return null
        }
        return "https://$countryUrl/$language/user/tellenia"
    }
}
