/*
 * Answers whether a user is signed up to an externally managed brand, and signs them up. The user
 * preference service is the source of truth, and a SharedPreferences set of brand ids serves as a
 * local cache. A successful remote read rewrites the cached entry for that brand, and a successful
 * sign-up adds it, so the cache follows the last known server answer.
 */
package orders.data

import javax.inject.Inject
import javax.inject.Named
import android.content.SharedPreferences
import androidx.core.content.edit
import app.preferences3.BrandId
import app.result.Result
import app.result.asError
import app.result.asSuccess
import com.renvalio.user.preferences.api.model.domain.CommunicationChannel
import com.renvalio.user.preferences.api.service.SubscribedChannels
import ordertracking.BrandEligibilityService
import preferences.UserPreferenceRepository
import retrofit2.HttpException

class BrandSignupRepositoryImpl @Inject constructor(
    @Named("BrandDatastore") private val brandDataStore: SharedPreferences,
    private val userPreferenceRepository: UserPreferenceRepository,
) : BrandEligibilityService {

    private fun isLocallySignedUp(brandId: String): Boolean {
        // A missing key yields the empty default, so an unknown brand reads as not signed up.
        return brandDataStore.getStringSet(KEY_BRAND_IDS, emptySet())?.toMutableSet()?.contains(brandId) ?: false
    }

    private suspend fun isUserSignedUpToBrandRemote(brandId: String): Boolean {
        val response = userPreferenceRepository.getCommunicationPreferences(BrandId.ExternallyManaged(brandId))
        return when (response) {
            is Result.Success -> {
                // Signed up means the EXTERNALLY_MANAGED channel is among the subscribed channels.
                // The answer is cached either way, while an error leaves the cache untouched.
                val isSignedUp = response.value.subscribedChannels.contains(CommunicationChannel.EXTERNALLY_MANAGED)
                storeSignupState(brandId, isSignedUp)
                isSignedUp
            }
            is Result.Error -> false
        }
    }

    private fun storeSignupState(brandId: String, isSignedUp: Boolean) {
        brandDataStore.edit {
            // Works on a mutable copy of the stored set instead of changing the returned set in
            // place, then writes the whole set back under the same key.
            val brandIdSet = brandDataStore.getStringSet(KEY_BRAND_IDS, emptySet())?.toMutableSet()
            if (isSignedUp) {
                brandIdSet?.add(brandId)
            } else {
                brandIdSet?.remove(brandId)
            }
            putStringSet(KEY_BRAND_IDS, brandIdSet)
        }
    }

    // Remote state first, falling back to the locally stored sign-ups.
    override suspend fun isBrandEligible(brandId: String): Boolean {
        // A successful remote read has just rewritten the cache, so the local set only changes the
        // result when the remote call fails. For example, an error for "b1" with "b1" cached still
        // gives true.
        return isUserSignedUpToBrandRemote(brandId) || isLocallySignedUp(brandId)
    }

    override suspend fun refreshBrand(brandId: String): Result<Throwable, Unit> {
        val subscriptionResponse = userPreferenceRepository.updateCommunicationPreferences(
            brandId = BrandId.ExternallyManaged(brandId),
            subscribedChannels = SubscribedChannels(listOf(CommunicationChannel.EXTERNALLY_MANAGED))
        )

        return when (subscriptionResponse) {
            is Result.Success -> {
                // A response that arrives but is not successful becomes an HttpException error and
                // leaves the cache unchanged.
                if (subscriptionResponse.value.isSuccessful) {
                    storeSignupState(brandId, isSignedUp = true)
                    Unit.asSuccess()
                } else {
                    HttpException(subscriptionResponse.value).asError()
                }
            }
            is Result.Error -> subscriptionResponse.value.asError()
        }
    }

    companion object {
        private const val KEY_BRAND_IDS = "brandIdsSignedUp"
    }
}
