package com.renvalio.di

import android.app.Application

import com.renvalio.di.config.JetBuildConfig

import environment.Environment

import ut.DebugPreferences

class PreferredEnvironmentProvider(
    val application: Application,
    val config: JetBuildConfig,
    val preferences: DebugPreferences = DebugPreferences.getInstance(application),
) {
    /**
     * When no environment is stored, an empty string is passed and Environment.from receives
     * config.environment as well.
     */
    fun getPreferredEnvironment(): Environment =
        Environment.fromEnvironmentString(
            preferences.preferredEnvironment() ?: "",
            config.environment,
        )
}
