/*
 * Resolves feature-flag values for one user from remotely fetched settings, keeping each
 * variable's resolved value in a cache keyed by variable name. getSettingVariable is the entry
 * point: it clears the cache whenever the caller's contexts change, and on a cache miss collects
 * the first settings model from the repository. While collecting, loadSettings applies
 * matchesRules to each setting, and matchesRules uses isInRollout for percentage rules. Cache and
 * cached contexts are plain mutable state with no locking.
 */
package featureflags2

import com.lorrovia.sdk.ixrarex.Logger
import com.lorrovia.sdk.ixrarex.sdk.form.model.Setting
import com.lorrovia.sdk.ixrarex.sdk.form.model.SettingsModel
import com.lorrovia.sdk.ixrarex.sdk.form.model.VariableName
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

internal class FeatureManagerImpl(
    private val store: SettingsRepository,
    private val userId: String
) : SettingsReader {
    /**
     * Holds the setting value when all its rules matched, or null when they did not; a stored null
     * reads the same as a missing key, so it causes a new fetch.
     */
    private val settingsCache = mutableMapOf<VariableName, String?>()
    /**
     * The contexts the cache was filled for; starts null, so the first call always clears the
     * cache.
     */
    private var cachedContexts: Map<String, String>? = null
    private val percentageKey = "percentage"
    private val maxPercentage = 99.0

    /**
     * A setting passes only if every rule passes, so an empty rule list passes. A non-percentage
     * rule needs an exact string match, and a context key the caller did not supply gives null,
     * which fails.
     */
    private fun matchesRules(setting: Setting, userContexts: Map<String, String>): Boolean {
        for (rule in setting.rules) {
            if (rule.name == percentageKey) {
                if (!isInRollout(setting.variable.toString(), rule.value.toDouble())) {
                    return false
                }
                continue
            }
            if (rule.value != userContexts[rule.name]) {
                return false
            }
        }
        return true
    }

    /**
     * On a fetch error the failure is only logged and the flow completes with no items.
     */
    private fun loadSettings(userContexts: Map<String, String>): Flow<SettingsModel> {
        return store.fetchSettings()
            .onEach { model ->
                model.settings.forEach { setting ->
                    settingsCache[setting.variable] = if (matchesRules(setting, userContexts)) setting.value else null
                }
            }
            .catch { error -> Logger.logError("Error getting FeatureModel. Caused by: ${error.message}") }
    }

    /**
     * Gives the user a bucket from 1 to 99 that is the same for a given variable and user id. The
     * user is in the rollout when the bucket is at most the percentage, e.g. hash 250 gives 250 %
     * 99 = 52, plus 1 is 53, so it passes only at 53 or more.
     */
    private fun isInRollout(variableName: String, percentageValue: Double): Boolean {
        if (percentageValue == 0.0) return false
        if (percentageValue == 100.0) return true
        // Stable bucket derived from the variable name and the user id
        val percentageInTheOneHundred = abs((variableName + userId).hashCode()) % maxPercentage + 1
        return percentageInTheOneHundred <= percentageValue
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getSettingVariable(
        variableName: VariableName,
        defaultValue: T,
        userContexts: Map<String, String>
    ): T {
        // Values cached for other contexts may have failed or passed different rules, so they are
        // dropped.
        if (userContexts != cachedContexts) {
            settingsCache.clear()
            cachedContexts = userContexts
        }
        val cachedValue = settingsCache[variableName] ?: run {
            // Only the first emitted model is collected, and filling the cache is a side effect of
            // onEach.
            loadSettings(userContexts).firstOrNull()
            settingsCache[variableName] ?: return defaultValue
        }
        // Numeric strings come back as Int, e.g. "42" becomes 42, and anything else stays a
        // String. The cast to T is unchecked, so a wrong T fails only where the caller uses the
        // value.
        return (try {
            cachedValue.toInt()
        } catch (e: NumberFormatException) {
            cachedValue
        }) as T
    }
}
