/*
 * Strips every .debug from a package name, so a.b.debug gives a.b. Unless sameTenant is true, it
 * returns that name's PackageAliases entry and throws IllegalArgumentException when there is none.
 */
package app.packagename

class PackageNameResolver {

    internal fun resolvePackageName(
        packageName: String,
        sameTenant: Boolean
    ): String {

        val productionPackageName = packageName.replace(".debug", "")

        return if(sameTenant) {
            productionPackageName
        } else {
            PackageAliases.aliases[productionPackageName]
                ?: throw IllegalArgumentException("Unexpected Package Name: $productionPackageName")
        }
    }
}
