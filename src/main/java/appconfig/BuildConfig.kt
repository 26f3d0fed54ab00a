package appconfig

/** The start-up code reads the build's flags under this name. */
typealias BuildConfig = JetBuildConfig
