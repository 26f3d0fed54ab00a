/*
 * Error that carries whether the location permission was permanently denied.
 */
package app.userlocation

data class NoPermission(val permanentlyDenied: Boolean) : Throwable()
