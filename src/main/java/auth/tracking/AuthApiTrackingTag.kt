/*
 * Log tag shared by the auth API tracking code.
 */
package auth.tracking

object AuthApiTrackingTag {

    val tag = AuthApiTracker::class.java.simpleName

}
