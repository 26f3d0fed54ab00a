/*
 * Bundles the two callbacks fired from the disclaimer's terms and privacy links.
 */
package app.warning

internal data class ClickableTextAction(
    val onTermsAndConditions: () -> Unit,
    val onPrivacyPolicy: () -> Unit
)
