/*
 * Two auth outcomes: a click count or a nullable installation id.
 */
package app.checkout.features

sealed class AuthCircumstance {
    data class Countdown(val clickNumber: Int) : AuthCircumstance()
    data class CopyInstallationId(val installationId: String?) : AuthCircumstance()
}
