/*
 * Lists countries served by separate apps, each with its package name, the website to link to and
 * its Country code. GetDisplayCountryFromCountryCodeUseCase searches the list that
 * SupportedExternalBraneNexConfig supplies with firstOrNull, matching each entry's countryCode
 * name to the requested name. The first match in list order wins, and its url becomes the link of
 * the External result.
 */
package dalvetro.config

import config.Country

/**
 * Country served by a separate app, with the app's package name and the website to link to.
 */
enum class SupportedCountry(
    val packageName: String,
    val url: String,
    val countryCode: Country
) {

    Australia(
        packageName = "com.menulog.m",
        url = "https://www.au-food.example/",
        countryCode = Country.AU
    ),

    Austria(
        packageName = "at.lieferservice.android",
        url = "https://www.at-food.example/",
        countryCode = Country.AT
    ),

    /**
     * Belgium, Bulgaria and Luxembourg share one host and differ only by path, while the other
     * entries each use their own host.
     */
    Belgium(
        packageName = "be.pizza.android",
        url = "https://www.food.example/be",
        countryCode = Country.BE
    ),

    Bulgaria(
        packageName = "com.bgmenu.android",
        url = "https://www.food.example/bg",
        countryCode = Country.BG
    ),

    Canada(
        packageName = "com.ncconsulting.skipthedishes_android",
        url = "https://www.ca-food.example/",
        countryCode = Country.CA
    ),

    /**
     * Denmark, France, Ireland, Italy, Spain and UnitedKingdom share one package-name prefix and
     * differ only by a country suffix.
     */
    Denmark(
        packageName = "com.renvalio.app.dk",
        url = "https://www.dk-food.example/",
        countryCode = Country.DK
    ),

    France(
        packageName = "com.renvalio.app.fr",
        url = "https://www.fr-food.example/",
        countryCode = Country.FR
    ),


    /**
     * Entry names differ from the codes they hold, so lookups must compare countryCode and not the
     * enum name: Germany holds DE.
     */
    Germany(
        packageName = "com.yopeso.lieferando",
        url = "https://www.de-food.example/",
        countryCode = Country.DE
    ),

    Ireland(
        packageName = "com.renvalio.app.ie",
        url = "https://www.ie-food.example/",
        countryCode = Country.IE
    ),

    Israel(
        packageName = "com.tenbis.tbapp",
        url = "https://www.il-food.example/",
        countryCode = Country.IL
    ),

    Italy(
        packageName = "com.renvalio.app.it",
        url = "https://www.it-food.example/",
        countryCode = Country.IT
    ),

    Luxembourg(
        packageName = "lu.takeaway.android",
        url = "https://www.food.example/lu",
        countryCode = Country.LU
    ),

    Netherlands(
        packageName = "com.telvinor.android",
        url = "https://www.nl-food.example/",
        countryCode = Country.NL
    ),

    Poland(
        packageName = "com.yourdelivery.pyszne",
        url = "https://www.pl-food.example/",
        countryCode = Country.PL
    ),

    Slovakia(
        packageName = "sk.azet.bistro",
        url = "https://www.sk-food.example/",
        countryCode = Country.SK
    ),

    Spain(
        packageName = "com.renvalio.app.es",
        url = "https://www.es-food.example/",
        countryCode = Country.ES
    ),

    Switzerland(
        packageName = "com.eat.ch",
        url = "https://www.ch-food.example/",
        countryCode = Country.CH
    ),

    /**
     * Matching compares Country names, so this entry is chosen only for a requested Country named
     * UK.
     */
    UnitedKingdom(
        packageName = "com.renvalio.app.uk",
        url = "https://www.uk-food.example/",
        countryCode = Country.UK
    ),

    /**
     * A null requested Country never matches any entry: its name evaluates to null, while every
     * entry's code name is non-null.
     */
    UnitedStates(
        packageName = "com.grubhub.android",
        url = "https://www.us-food.example/",
        countryCode = Country.US
    )
}
