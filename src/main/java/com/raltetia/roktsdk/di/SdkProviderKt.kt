/*
 * Compose local for SdkProvider; reading it unprovided throws IllegalStateException.
 */
@file:JvmName("SdkProviderKt")

package com.raltetia.roktsdk.di

import androidx.compose.runtime.compositionLocalOf

internal val LocalSdkProvider = compositionLocalOf<SdkProvider> { error("No sdk provider found!") }
