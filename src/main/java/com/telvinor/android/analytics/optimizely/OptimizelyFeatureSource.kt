/*
 * Answers feature-toggle and feature-variable lookups from an Optimizely client for a user id
 * stored in Prefs. The constructor keeps a weak reference to the context. init(key) starts the SDK
 * asynchronously, and the client is stored only when onStart runs, so every lookup returns null
 * until then. Both lookups return null when attributes is null. Otherwise they query with the
 * attributes first and repeat the query without them when that result is null.
 */
package com.telvinor.android.analytics.optimizely

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener
import com.optimizely.ab.optimizelyjson.OptimizelyJSON
import com.telvinor.android.optimizely.FeatureSourceInitializer
import com.telvinor.android.optimizely.featuretoggle.FeatureToggleSource
import com.telvinor.android.optimizely.featuretooltipinfo.FeatureTooltipInfoResult
import com.telvinor.android.optimizely.featuretooltipinfo.FeatureVariableSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OptimizelyFeatureSource @Inject constructor(applicationContext: Context) : FeatureSourceInitializer, FeatureToggleSource, FeatureVariableSource {

    /**
     * Weak so that this singleton does not keep the context alive; both init and the start
     * listener stop early once it has been cleared.
     */
    private var context: WeakReference<Context>? = null
    /**
     * Stays null until the start listener fires; the lookups use safe calls, so before then they
     * return null instead of failing.
     */
    private var optimizelyClient: OptimizelyClient? = null

    /**
     * Read from Prefs on every access. An empty stored id is replaced by a new random UUID, which
     * is saved, so later reads return that same id.
     */
    private val userId: String
        get() {
            var userId = Prefs.App.optimizelyId.get().takeIf { it.isNotEmpty() }
            if (userId == null) {
                userId = UUID.randomUUID().toString()
                Prefs.App.optimizelyId.save(userId)
            }
            return userId
        }

    init {
        context = WeakReference(applicationContext)
    }

    override fun init(key: String) {
        // Returns quietly if the reference or its context is gone, which leaves optimizelyClient
        // null.
        val contextRef = context ?: return
        contextRef.get()?.let { context ->
            OptimizelyManager.builder()
                    .withSDKKey(key)
                    .build(context)
                    .initialize(context, null, object : OptimizelyStartListener {
                        // Runs after initialize completes; if the SDK passes a null client, the
                        // lookups keep returning null.
                        override fun onStart(optimizely: OptimizelyClient?) {
                            // Only keep the client while the context is still alive
                            if (this@OptimizelyFeatureSource.context?.get() == null) return
                            optimizelyClient = optimizely
                        }
                    })
        }
    }

    /**
     * With null attributes the client is never called. Otherwise the check with attributes runs
     * first; if it yields null, the check is repeated with only the userId.
     */
    override fun <T> isFeatureEnabled(key: String, attributes: Map<String, T>?): Boolean? {
        return if (attributes == null)
            null
        else optimizelyClient?.isFeatureEnabled(key, userId, attributes)
                ?: optimizelyClient?.isFeatureEnabled(key, userId)
    }

    override fun <T> getTooltipInfoResult(key: String, variableKey: String, attributes: Map<String, T>?): FeatureTooltipInfoResult? {
        var json: OptimizelyJSON? = null
        if (attributes != null) {
            json = optimizelyClient?.getFeatureVariableJSON(key, variableKey, userId, attributes)
                    ?: optimizelyClient?.getFeatureVariableJSON(key, variableKey, userId)
        }

        // A null json turns into the text "null", which Gson parses to a null result; malformed
        // JSON is caught and also gives null.
        return try {
            Gson().fromJson<FeatureTooltipInfoResult>(json.toString(), FeatureTooltipInfoResult::class.java)
        } catch (ignored: JsonSyntaxException) {
            null
        }
    }
}
