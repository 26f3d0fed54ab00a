/*
 * Compose local for AppProvider; reading it unprovided throws IllegalStateException.
 */
@file:JvmName("AppProviderKt")

package com.raltetia.roktsdk.di.application

import androidx.compose.runtime.compositionLocalOf

internal val LocalAppProvider = compositionLocalOf<AppProvider> { error("No app provider found!") }
