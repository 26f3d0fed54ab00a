/*
 * Wraps an Optimizely client as the app's feature-flag and experiment source. init builds and
 * initializes the client asynchronously from a weakly held Context, and every query returns null
 * until its callback stores the client. All queries identify the user by an id persisted in Prefs.
 * Each variable getter reads its value only when isEnabled reports the feature as true for the
 * same key and attributes. Every call made with attributes falls back to the attribute-free form
 * whenever the attribute form yields null.
 */
package com.telvinor.android.analytics.optimizely

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.config.parser.GsonConfigParser
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.experiment.ExperimentSource
import com.telvinor.android.optimizely.feature.FeatureSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass

@Singleton
class OptimizelySource @Inject constructor(
    applicationContext: Context
) : FeatureSourceInitializer, FeatureSource, ExperimentSource {

    private var optimizelyClient: OptimizelyClient? = null
    /**
     * Held weakly so this singleton does not keep the Context alive; once the reference is
     * cleared, init does nothing.
     */
    private var context: WeakReference<Context>? = WeakReference(applicationContext)

    private val userId: String
        get() {
            // An empty stored id counts as missing, so a fresh random UUID is generated and saved,
            // and later reads return that same id.
            return Prefs.App.optimizelyId.get().takeIf { it.isNotEmpty() }
                ?: UUID.randomUUID().toString().also {
                    Prefs.App.optimizelyId.save(it)
                }
        }

    override fun init(key: String) {
        val tempContext = context?.get() ?: return

        OptimizelyManager.builder()
            .withSDKKey(key)
            .build(tempContext)
            .initialize(tempContext, null) { client ->
                if (context?.get() != null) {
                    optimizelyClient = client
                }
            }
    }

    override fun <T> isEnabled(key: String, attributes: Map<String, T>?): Boolean? =
        (attributes?.let {
            optimizelyClient?.isFeatureEnabled(key, userId, it)
        } ?: optimizelyClient?.isFeatureEnabled(key, userId))

    /**
     * Reads the variable only when isEnabled returns true; false, or null before the client
     * exists, gives null. The other typed getters follow the same pattern.
     */
    override fun <T> getBooleanVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Boolean? =
        if (isEnabled(key, attributes) == true) {
            (attributes?.let {
                optimizelyClient?.getFeatureVariableBoolean(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableBoolean(key, variableKey, userId))
        } else {
            null
        }

    override fun <T> getDoubleVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Double? =
        if (isEnabled(key, attributes) == true) {
            (attributes?.let {
                optimizelyClient?.getFeatureVariableDouble(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableDouble(key, variableKey, userId))
        } else {
            null
        }

    override fun <T> getIntegerVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): Int? =
        if (isEnabled(key, attributes) == true) {
            (attributes?.let {
                optimizelyClient?.getFeatureVariableInteger(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableInteger(key, variableKey, userId))
        } else {
            null
        }

    override fun <T> getStringVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?
    ): String? =
        if (isEnabled(key, attributes) == true) {
            (attributes?.let {
                optimizelyClient?.getFeatureVariableString(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableString(key, variableKey, userId))
        } else {
            null
        }

    override fun <T, V : Any> getJsonVariable(
        key: String,
        variableKey: String,
        attributes: Map<String, T>?,
        kClass: KClass<out V>
    ): V? =
        if (isEnabled(key, attributes) == true) {
            (attributes?.let {
                optimizelyClient?.getFeatureVariableJSON(key, variableKey, userId, it)
            } ?: optimizelyClient?.getFeatureVariableJSON(key, variableKey, userId)).let {
                try {
                    // The JSON variable is converted to its string form and parsed by Gson into
                    // kClass. Any parse exception is logged and turned into null instead of
                    // propagating to the caller.
                    GsonConfigParser().fromJson(it.toString(), kClass.java)
                } catch (exception: Exception) {
                    TakeawayLog.log(exception)
                    null
                }
            }
        } else {
            null
        }

    /**
     * Returns only the key of the variation the user is bucketed into, or null when there is no
     * client or no variation.
     */
    override fun <T> activateExperiment(key: String, attributes: Map<String, T>?) =
        (attributes?.let {
            optimizelyClient?.activate(key, userId, it)
        } ?: optimizelyClient?.activate(key, userId))?.key
}
