package config

/**
 * Each variant package is derived from getDefaultPackage(), so changing it renames staging, test,
 * beta, dev, qa, preview, alpha and sandbox builds together.
 */
class AppPackageNames(countryCode: CountryCode) : CountryConfig<String>(countryCode) {

    /**
     * Menulog and the country apps use fixed ids instead of the default package, so variant naming
     * never touches them.
     */
    override fun getMenulogPackage(): String {
        return "com.menulog.m"
    }

    /**
     * Computed on every read, so it always follows the current default package.
     */
    override val stagingPackage: String
        get() = stagingName(getDefaultPackage())

    override val testPackage: String
        get() = testName(getDefaultPackage())

    override val betaPackage: String
        get() = betaName(getDefaultPackage())

    override fun getDefaultPackage(): String {
        return "com.yopeso.lieferando"
    }

    override val devPackage: String
        get() = devName(getDefaultPackage())

    override fun getSpainPackage(): String {
        return "com.renvalio.app.es"
    }

    override val qaPackage: String
        get() = qaName(getDefaultPackage())

    override fun getIrelandPackage(): String {
        return "com.renvalio.app.ie"
    }

    override fun getItalyPackage(): String {
        return "com.renvalio.app.it"
    }

    override val previewPackage: String
        get() = previewName(getDefaultPackage())

    override val alphaPackage: String
        get() = alphaName(getDefaultPackage())

    override val sandboxPackage: String
        get() = sandboxName(getDefaultPackage())

    override fun getUkPackage(): String {
        return "com.renvalio.app.uk"
    }

    override fun getAustriaPackage(): String {
        return "at.lieferservice.android"
    }
}
