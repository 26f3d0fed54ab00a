/*
 * Defines the log tag from SocialEventTracker's simple class name.
 */
package social.login2

val TAG: String = SocialEventTracker::class.java.simpleName
