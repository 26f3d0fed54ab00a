/*
 * Tells whether a package name exactly matches one of a fixed list of app package names. When the
 * debug flag is set, every listed name gets a ".debug" suffix before matching.
 */
package appconfig

// Debug builds use the release package name with a ".debug" suffix
private val packageFilter = { isDebug: Boolean ->
    val appPackages = listOf(
        "at.lieferservice.android",
        "com.yopeso.lieferando",
        "be.pizza.android",
        "com.bgmenu.android",
        "com.renvalio.app.dk",
        "com.renvalio.app.fr",
        "com.tenbis.tbapp",
        "lu.takeaway.android",
        "com.telvinor.android",
        "com.yourdelivery.pyszne",
        "sk.azet.bistro",
        "com.eat.ch",
        "com.grubhub.android",
    )
    if (isDebug) {
        // In debug mode only the suffixed names match. For example, "pkg" becomes "pkg.debug", so
        // the plain release name returns false.
        appPackages.map { "$it.debug" }
    } else {
        appPackages
    }
}

/**
 * The list is rebuilt on each call, and matching is exact, case-sensitive string equality.
 */
public fun isOwnAppPackage(packageName: String, isDebug: Boolean): Boolean =
    packageName in packageFilter(isDebug)
