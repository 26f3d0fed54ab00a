/*
 * Holds the process-wide AppComponentConfig; reading it before setConfig throws
 * UninitializedPropertyAccessException.
 */
package com.renvalio.di

import com.renvalio.di.config.AppComponentConfig

object AppCore {
    lateinit var appComponentConfig: AppComponentConfig
        private set

    fun setConfig(config: AppComponentConfig) {
        appComponentConfig = config
    }
}
