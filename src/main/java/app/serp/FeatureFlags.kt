/*
 * Test restaurants are on only when requested and either debug or already enabled.
 */
package app.serp

fun isTestRestaurantsEnabled(isTestRestaurantsEnabled: Boolean, isFeatureAlreadyEnabled: Boolean, isDebugBuild: Boolean) =
    isTestRestaurantsEnabled && (isDebugBuild || isFeatureAlreadyEnabled)
