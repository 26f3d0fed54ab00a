package legal2

/**
 * The different legal items to direct the user to
 */
enum class LegalItemType(
    var itemName: String,
) {
    /**
     * Each item name is the extra value sent with a legal deep link.
     */
    TermsAndConditions("deep_link_terms_and_conditions"),
    PrivacyPolicy("deep_link_privacy_policy"),
    CookiesPolicy("deep_link_cookies_policy"),
}
