/*
 * Singleton error for when only approximate location permission is granted.
 */
package app.userlocation

object ApproximateOnlyError : Throwable()
