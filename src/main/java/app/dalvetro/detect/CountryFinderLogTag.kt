/*
 * Log tag shared by this package, taken from CountryFinderService's simple class name.
 */
package app.dalvetro.detect

internal val TAG: String = CountryFinderService::class.java.simpleName
