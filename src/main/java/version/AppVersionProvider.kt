/*
 * Parses the JVM java.version property once, lazily, and serves the cached result.
 */
package version

private val currentVersion: AppVersion by lazy {
    val rawVersion = System.getProperty("java.version")
    AppVersion.parse(rawVersion)
}

fun getCurrentVersion(): AppVersion {
    return currentVersion
}
