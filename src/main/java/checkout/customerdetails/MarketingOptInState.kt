/*
 * Lists marketing opt-in states, including when no opt-in choice was shown.
 */
package checkout.customerdetails

enum class MarketingOptInState {
    OPTED_IN, OPTED_OUT, OPT_IN_NOT_SHOWN
}
