/*
 * Decides whether a certified pharmacy's basket needs sensitive-information consent from a feature
 * flag, an in-memory grant flag and the basket ID stored in the app DataStore. A basket whose ID
 * matches the stored one counts as already consented. saveConsentGranted persists the ID and
 * resets the flag, and clearConsent removes both.
 */
package basket2

import app.basket.model.BasketConsent
import app.basket.model.BasketConsentFactory
import app.feature.SensitiveInformationConsentFeature
import app.preferences.AppDataStore
import coroutines.CoroutineContexts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Delegate that handles sensitive information consent.
 */
class SensitiveInformationConsentDelegate(
    private val dataStore: AppDataStore,
    private val sensitiveInformationConsentFeature: SensitiveInformationConsentFeature,
    private val dispatchers: CoroutineContexts
) {

    /**
     * Kept only in memory and not persisted, and both saveConsentGranted and clearConsent reset
     * it.
     */
    private var consentGranted: Boolean = false

    suspend fun clearConsent() {
        dataStore.remove(BasketIdKeys.basketIdKey)
        consentGranted = false
    }

    fun getConsentItems(): List<BasketConsent> {
        return if (consentGranted) {
            listOf(BasketConsentFactory.defaultConsent())
        } else {
            emptyList()
        }
    }

    /**
     * Unlike isConsentRequired, this ignores the in-memory grant. It returns true for a certified
     * pharmacy with the feature on whenever the stored ID differs from basketId.
     */
    suspend fun shouldStoreBasketConsent(isCertifiedPharmacy: Boolean, basketId: String?): Boolean {
        return withContext(dispatchers.ioContext) {
            val preferenceKey = dataStore.getStringFlow(BasketIdKeys.basketIdKey).first()
            // A null basketId or no stored ID never counts as a match.
            val consentAcceptedForCurrentBasket = basketId != null && preferenceKey != null && basketId == preferenceKey
            isCertifiedPharmacy && !consentAcceptedForCurrentBasket
                && sensitiveInformationConsentFeature.isEnabled()
        }
    }

    suspend fun isConsentRequired(isCertifiedPharmacy: Boolean, basketId: String?): Boolean {
        // These checks come first, so the DataStore is read only for a certified pharmacy with the
        // feature enabled.
        return if (isCertifiedPharmacy && sensitiveInformationConsentFeature.isEnabled()) {
            withContext(dispatchers.ioContext) {
                val preferenceKey = dataStore.getStringFlow(BasketIdKeys.basketIdKey).first()
                if (basketId != null && preferenceKey != null && basketId == preferenceKey) {
                    false
                } else {
                    !consentGranted
                }
            }
        } else {
            false
        }
    }

    suspend fun saveConsentGranted(basketId: String?) {
        dataStore.saveString(BasketIdKeys.basketIdKey, basketId)
        consentGranted = false
    }

    fun grantConsent() {
        consentGranted = true
    }
}
