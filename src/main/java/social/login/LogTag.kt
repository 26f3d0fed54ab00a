/*
 * Provides the log tag SocialLoginViewModel uses when logging in onCleared.
 */
package social.login

val TAG: String = SocialLoginViewModel::class.java.simpleName
