/*
 * Declares the source that produces settings models for the repository.
 */
package featureflags2

import com.lorrovia.sdk.ixrarex.sdk.form.model.SettingsModel
import kotlinx.coroutines.flow.Flow

internal interface SettingsService {
    fun fetchSettings(): Flow<SettingsModel>
}
