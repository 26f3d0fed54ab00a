/*
 * Social login providers, each with its Provider log label.
 */
package xs

enum class SocialProvider(val value: String) {
    Facebook("Facebook"),
    Google("Google"),
}
