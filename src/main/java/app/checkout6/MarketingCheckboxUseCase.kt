/*
 * Turns the marketing-consent checkbox into opt-in state on the customer details, then at checkout
 * saves the matching communication channels and logs the consent. The configured consent type
 * picks one of two opt-in fields: DEFAULT_OPT_IN uses customerDetailsMarketingOptIn and
 * DEFAULT_OPT_OUT uses customerDetailsMarketingOptInBrirenix. applyMarketingCheckbox writes that
 * field whenever the checkbox is applied. setMarketingPreferences later reads the same field to
 * save preferences, and trackMarketingConsent reads it to log the consent.
 */
package app.checkout6

import address.format.MarketingConsentConfig
import app.checkout.model2.MarketingOptDefault.DEFAULT_OPT_IN
import app.checkout.model2.MarketingOptDefault.DEFAULT_OPT_OUT
import app.preferences.marketing.SetMarketingPreferencesUseCase
import checkout.features.CheckoutFeatures
import checkout.logging.CheckoutLogger
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.user.preferences.api.model.domain.CommunicationChannel
import checkout.customerdetails.MarketingOptInState

class MarketingCheckboxUseCase(
    private val checkoutFeatures: CheckoutFeatures,
    private val marketingConsentInfo: MarketingConsentConfig.MarketingConsentInfo,
    private val setMarketingPreferencesUseCase: SetMarketingPreferencesUseCase,
    private val checkoutLogger: CheckoutLogger
) {

    /**
     * The when is exhaustive with no else, so a new MarketingOptInState value will not compile
     * until it is mapped here.
     */
    private fun mapToOptInStatus(customerDetailsMarketingOptIn: MarketingOptInState) = when (customerDetailsMarketingOptIn) {
        MarketingOptInState.OPT_IN_NOT_SHOWN -> CheckoutLogger.OptInStatus.OPT_IN_NOT_SHOWN
        MarketingOptInState.OPTED_IN -> CheckoutLogger.OptInStatus.OPTED_IN
        MarketingOptInState.OPTED_OUT -> CheckoutLogger.OptInStatus.OPTED_OUT
    }

    /**
     * With DEFAULT_OPT_IN, opting in saves email, push and SMS, and opting out saves an empty
     * list. OPT_IN_NOT_SHOWN writes nothing, so any stored preferences stay as they are.
     */
    private suspend fun saveOptedInChannels(displayCustomerDetails: DisplayCustomerDetails) {
        when (displayCustomerDetails.customerDetailsMarketingOptIn) {
            MarketingOptInState.OPTED_IN -> setMarketingPreferencesUseCase.invoke(
                listOf(CommunicationChannel.EMAIL, CommunicationChannel.PUSH, CommunicationChannel.SMS)
            )
            MarketingOptInState.OPTED_OUT -> setMarketingPreferencesUseCase.invoke(listOf())
            else -> Unit
        }
    }

    /**
     * With DEFAULT_OPT_OUT, only an explicit opt-in writes, and it saves email alone; opted out or
     * not shown writes nothing.
     */
    private suspend fun saveEmailOptIn(displayCustomerDetails: DisplayCustomerDetails) {
        when (displayCustomerDetails.customerDetailsMarketingOptInBrirenix) {
            MarketingOptInState.OPTED_IN -> setMarketingPreferencesUseCase.invoke(
                listOf(com.renvalio.user.preferences.api.model.domain.CommunicationChannel.EMAIL)
            )
            else -> Unit
        }
    }

    /**
     * Saving depends on the feature flag, but the consent is logged in every case.
     */
    suspend fun setMarketingPreferences(displayCustomerDetails: DisplayCustomerDetails) {
        if (checkoutFeatures.isMarketingConsentEnabled()) {
            when (marketingConsentInfo.marketingConsentType) {
                DEFAULT_OPT_IN -> { saveOptedInChannels(displayCustomerDetails) }
                DEFAULT_OPT_OUT -> { saveEmailOptIn(displayCustomerDetails) }
                else -> {}
            }
        }
        // This runs even when the flag is off or the consent type matches neither branch, so the
        // log still records what the customer chose.
        trackMarketingConsent(
            displayCustomerDetails,
            displayCustomerDetails.displayPaymentSelection.selectedPaymentType
        )
    }

    /**
     * The result is only ever OPTED_IN or OPTED_OUT, never OPT_IN_NOT_SHOWN, so once the checkbox
     * has been applied the save step writes something under DEFAULT_OPT_IN.
     */
    private fun DisplayCustomerDetails.withMarketingOptIn(isChecked: Boolean): DisplayCustomerDetails {
        val optIn = if (isChecked) MarketingOptInState.OPTED_IN else MarketingOptInState.OPTED_OUT
        // Each consent type writes its own field: DEFAULT_OPT_IN sets
        // customerDetailsMarketingOptIn, DEFAULT_OPT_OUT sets customerDetailsMarketingOptInBrirenix.
        // The other field is left as it was.
        return when (marketingConsentInfo.marketingConsentType) {
            DEFAULT_OPT_IN -> copy(customerDetailsMarketingOptIn = optIn)
            DEFAULT_OPT_OUT -> copy(customerDetailsMarketingOptInBrirenix = optIn)
        }
    }

    fun applyMarketingCheckbox(
        displayCustomerDetails: DisplayCustomerDetails,
        isMarketingCheckboxChecked: Boolean
    ): DisplayCustomerDetails {
        // Under DEFAULT_OPT_IN the checkbox means opting out. With checked = true, isChecked
        // becomes false, customerDetailsMarketingOptIn becomes OPTED_OUT, and the later save
        // writes an empty channel list. Under DEFAULT_OPT_OUT, checked = true sets the Brirenix
        // field to OPTED_IN and saves email.
        val isChecked = when (marketingConsentInfo.marketingConsentType) {
            DEFAULT_OPT_IN -> isMarketingCheckboxChecked.not()
            DEFAULT_OPT_OUT -> isMarketingCheckboxChecked
        }
        return displayCustomerDetails.withMarketingOptIn(isChecked)
    }

    fun trackMarketingConsent(displayCustomerDetails: DisplayCustomerDetails, paymentType: String) {
        // This reads the same field that withMarketingOptIn writes for the current type, so the
        // logged status matches the last applied checkbox.
        val customerDetailsMarketingOptIn = when (marketingConsentInfo.marketingConsentType) {
            DEFAULT_OPT_IN -> displayCustomerDetails.customerDetailsMarketingOptIn
            DEFAULT_OPT_OUT -> displayCustomerDetails.customerDetailsMarketingOptInBrirenix
        }
        checkoutLogger.logMarketingOptIn(
            mapToOptInStatus(customerDetailsMarketingOptIn),
            paymentType
        )
    }
}
