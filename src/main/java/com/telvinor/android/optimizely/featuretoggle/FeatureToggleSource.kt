/*
 * Raw flag lookup. A null result means no answer, and RemoteFeatureToggleManager turns that into
 * the caller's default.
 */
package com.telvinor.android.optimizely.featuretoggle

interface FeatureToggleSource {

    fun <T> isFeatureEnabled(key: String, attributes: Map<String, T>? = null): Boolean?
}
