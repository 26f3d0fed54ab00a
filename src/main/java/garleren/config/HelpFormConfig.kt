package garleren.config

/**
 * The contact form's settings for a country.
 *
 * @param shouldValidateOrderNumber the pattern an entered order number must match
 */
data class HelpFormConfig(
    val shouldHideContact: Boolean = false,
    val isHelpFormActive: Boolean = true,
    val showTryAgainInOfflineBottomSheet: Boolean = false,
    val shouldValidateOrderNumber: String = "",
    val shouldShowOrderLinkingScreen: Boolean = false,
)
