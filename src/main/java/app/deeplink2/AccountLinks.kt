/*
 * Lists account deep-link entries as fixed paths with help text. None passes a description or
 * working flag, so each description equals its path and each entry counts as working.
 */
package app.deeplink2

object AccountLinks {
    val links: List<DeepLinkEntry> = listOf(
        DeepLinkEntry("/account/login", "if you are not logged in navigates to login page"),
        DeepLinkEntry("/account/register", "if you have not registered navigates to regiater page"),
        DeepLinkEntry("/account/reset-password", "navigates to reset-password page"),
        DeepLinkEntry("/account/update-password", "navigates to reset-password page"),
        DeepLinkEntry("/resetpassword", "navigates to reset-password page")

    )
}
