/*
 * Declares the lookup used to read one flag value, with a default when none resolves.
 */
package featureflags2

import com.lorrovia.sdk.ixrarex.sdk.form.model.VariableName

internal interface SettingsReader {
    suspend fun <T> getSettingVariable(
        variableName: VariableName,
        defaultValue: T,
        userContexts: Map<String, String> = mapOf("platform" to "android")
    ): T
}
