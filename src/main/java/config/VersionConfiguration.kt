package config

/** The version of the checkout that the app runs, which every checkout log event carries. */
fun interface VersionConfiguration {
    fun version(): String
}
