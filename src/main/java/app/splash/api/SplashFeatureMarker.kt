/*
 * Declares an empty internal marker interface for the splash feature.
 */
package app.splash.api

internal interface SplashFeatureMarker
