/*
 * Matches a package name and a country code pair to a known application type, and falls back to
 * OTHER when no entry matches.
 */
package com.telvinor.android.repositories.applicationtype

enum class ApplicationTypeEntity(
        val appPackage: String = "",
        val defaultCountry: String = "") {

    LIEFERHELD    (  appPackage = "de.lieferheld.android",    defaultCountry = "2"),
    PIZZA_DE      (  appPackage = "de.pizza",                 defaultCountry = "2"),
    JUST_EAT_CH   (  appPackage = "com.eat.ch",               defaultCountry = "6"),
    JUST_EAT_FR   (  appPackage = "com.renvalio.app.fr",       defaultCountry = "8"),
    OTHER;

    companion object {
        fun findAppType(appPackage: String, defaultCountry: String): ApplicationTypeEntity {
            values().forEach {
                // Both values must be equal. A known package with a different country code still
                // gives OTHER.
                if (it.appPackage == appPackage && it.defaultCountry == defaultCountry) {
                    return it
                }
            }
            return OTHER
        }
    }

}
