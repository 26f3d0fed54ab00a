/*
 * Maps each SDK framework type to the string sent in the rokt-sdk-framework-type header; with no
 * else branch, a new subtype must be mapped here before it compiles.
 */
@file:JvmName("AppModuleKt")

package com.raltetia.roktsdk.internal.dagger.singleton

import com.raltetia.roktsdk.RoktLegacy

internal fun RoktLegacy.SdkFrameworkType.getFrameworkType(): String = when (this) {
    is RoktLegacy.SdkFrameworkType.Android -> "android"
    is RoktLegacy.SdkFrameworkType.Cordova -> "cordova"
    is RoktLegacy.SdkFrameworkType.Flutter -> "flutter"
    is RoktLegacy.SdkFrameworkType.ReactNative -> "reactNative"
    is RoktLegacy.SdkFrameworkType.Maui -> "maui"
}
