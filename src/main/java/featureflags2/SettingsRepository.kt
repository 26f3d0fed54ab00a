/*
 * Supplies the stream of settings models that the feature manager collects.
 */
package featureflags2

import com.lorrovia.sdk.ixrarex.sdk.form.model.SettingsModel
import kotlinx.coroutines.flow.Flow

internal interface SettingsRepository {
    fun fetchSettings(): Flow<SettingsModel>
}
