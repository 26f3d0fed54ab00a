/*
 * Reads and writes a user's communication preferences for one brand through
 * CommunicationPreferencesService, running each call on the IO context. Each request is keyed by
 * the configured country code's name in lower case and the brand's value. Any thrown Throwable is
 * caught and returned as an error Result2 rather than propagated, so callers check the result
 * instead of catching.
 */
package preferences

import javax.inject.Inject
import app.common.di.CommunicationPreferenceMapper
import app.crashlog.CrashLogger
import app.preferences3.BrandId
import app.preferences3.CommunicationPreference
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.map
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService
import com.renvalio.user.preferences.api.service.SubscribedChannels
import com.renvalio.user.preferences.api.service.UkUserPreferenceService
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import retrofit2.Response

class UserPreferenceRepository @Inject constructor(
    private val ukUserPreferenceService: UkUserPreferenceService,
    private val intlUserPreferenceService: IntlUserPreferenceService,
    private val communicationPreferencesService: CommunicationPreferencesService,
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger,
    private val countryCode: CountryCode
) {

    /**
     * Fetches the preference, then applies CommunicationPreferenceMapper.toPreferences to the
     * fetched value through map; a code whose name is UK is sent as uk.
     */
    suspend fun getCommunicationPreferences(brandId: BrandId): Result2<Throwable, CommunicationPreference> =
        withContext(coroutineContexts.ioContext) {
            try {
                communicationPreferencesService
                    .getCommunicationPreference(countryCode.name.lowercase(), brandId.value)
                    .asSuccess()
            } catch (e: Throwable) {
                e.asError()
            }
            .map { CommunicationPreferenceMapper.toPreferences(it) }

        }

    /**
     * Returns the Retrofit Response itself on success, so a non-2xx HTTP status still arrives as a
     * success and callers must check it; only a thrown exception becomes an error.
     */
    suspend fun updateCommunicationPreferences(
        brandId: BrandId,
        subscribedChannels: SubscribedChannels
    ): Result2<Throwable, Response<Unit>> = withContext(coroutineContexts.ioContext) {
        try {
            communicationPreferencesService.updateCommunicationPreference(
                countryCode.name.lowercase(),
                brandId.value,
                subscribedChannels
            ).asSuccess()
        } catch (e: Throwable) {
            e.asError()
        }
    }
}
