@file:JvmName("FeatureKt")

package com.telvinor.android.optimizely.feature

/**
 * Remove debug pre-release version:
 *
 * "X.Y.Z" -> "X.Y.Z"
 * "X.Y.Z-debug" -> "X.Y.Z"
 * "X.Y.Z-debug-staging" -> "X.Y.Z-staging"
 */
internal fun String.toSemanticVersion(): String {
    // Remove the "-debug" part of the version name
    return replace("-debug", "")
}
