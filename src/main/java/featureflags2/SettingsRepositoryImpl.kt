/*
 * Passes fetchSettings straight through to the service, returning its flow with no caching or
 * changes.
 */
package featureflags2

import com.lorrovia.sdk.ixrarex.sdk.form.model.SettingsModel
import kotlinx.coroutines.flow.Flow

internal class SettingsRepositoryImpl(
    private val service: SettingsService
) : SettingsRepository {
    override fun fetchSettings(): Flow<SettingsModel> {
        return service.fetchSettings()
    }
}
