/*
 * Maps a country code to an Android package name through the when in get(), which calls one getter
 * per market. Several markets go through computed properties that all return getDefaultPackage(),
 * so changing that one string changes all of them.
 */
package config

/**
 * The markets without a package of their own (staging, test, beta, dev, qa, preview, alpha,
 * sandbox) take getDefaultPackage().
 */
class AppPackageNames(countryCode: CountryCode) : CountryConfig<String>(countryCode) {
    /**
     * Any CountryCode value not listed here falls to getDefaultPackage(). BE, CA, CH, DK, FR and
     * NL reach the same string through the named properties.
     */
    override fun get(): String = when (countryCode) {
        CountryCode.AT -> getAustriaPackage()
        CountryCode.AU -> getMenulogPackage()
        CountryCode.BE -> stagingPackage
        CountryCode.CA -> testPackage
        CountryCode.CH -> betaPackage
        CountryCode.DK -> devPackage
        CountryCode.ES -> getSpainPackage()
        CountryCode.FR -> qaPackage
        CountryCode.IE -> getIrelandPackage()
        CountryCode.IT -> getItalyPackage()
        CountryCode.NL -> previewPackage
        CountryCode.UK -> getUkPackage()
        else -> getDefaultPackage()
    }


    fun getMenulogPackage(): String {
        return "com.menulog.m"
    }

    val stagingPackage: String
        get() = getDefaultPackage()

    val testPackage: String
        get() = getDefaultPackage()

    val betaPackage: String
        get() = getDefaultPackage()

    /**
     * This is the one source of the fallback value. Every computed property below delegates here
     * and re-reads it on each access instead of caching it.
     */
    fun getDefaultPackage(): String {
        return "com.yopeso.lieferando"
    }

    val devPackage: String
        get() = getDefaultPackage()

    fun getSpainPackage(): String {
        return "com.renvalio.app.es"
    }

    val qaPackage: String
        get() = getDefaultPackage()

    fun getIrelandPackage(): String {
        return "com.renvalio.app.ie"
    }

    fun getItalyPackage(): String {
        return "com.renvalio.app.it"
    }

    val previewPackage: String
        get() = getDefaultPackage()

    val alphaPackage: String
        get() = getDefaultPackage()

    val sandboxPackage: String
        get() = getDefaultPackage()

    fun getUkPackage(): String {
        return "com.renvalio.app.uk"
    }

    fun getAustriaPackage(): String {
        return "at.lieferservice.android"
    }
}
