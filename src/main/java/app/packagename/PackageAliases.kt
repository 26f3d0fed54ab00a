package app.packagename

// Maps each app package to the package of the tenant it belongs to.
internal object PackageAliases {

    /**
     * Keys are production package names; a tenant's own package maps to itself.
     */
    val aliases = mapOf<String, String>(
        Pair("com.renvalio.app.uk", "com.renvalio.app.uk"),
        Pair("com.renvalio.app.es", "com.renvalio.app.uk"),
        Pair("com.renvalio.app.ie", "com.renvalio.app.uk"),
        Pair("com.renvalio.app.it", "com.renvalio.app.uk"),
        Pair("com.menulog.m", "com.menulog.m"),
    )
}
