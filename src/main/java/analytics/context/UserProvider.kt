/*
 * Builds the user context from the stored installation id, or from an empty string when none
 * exists.
 */
package analytics.context

import com.privomex.analytics.model.ContextUserV1_0_0
import app.preferences.AppPreferences

class UserProvider(
    private val renvaLioPreferences: AppPreferences
) {

    fun buildUserContext(): ContextUserV1_0_0 {
        return ContextUserV1_0_0(renvaLioPreferences.getInstallationId() ?: "")
    }

}
