/*
 * Holds settings for color mode and cache config, built through Builder, whose setters return the
 * builder itself so calls can be chained. Options that are never set stay null.
 */
package com.raltetia.roktsdk

class RoktConfig private constructor(
    val colorMode: ColorMode?,
    val cacheConfig: CacheConfig?
) {

    data class Builder(
        private var colorMode: ColorMode? = null,
        private var cacheConfig: CacheConfig? = null
    ) {
        fun colorMode(mode: ColorMode) = apply { this.colorMode = mode }

        fun cacheConfig(cacheConfig: CacheConfig) = apply { this.cacheConfig = cacheConfig }

        fun build() = RoktConfig(colorMode, cacheConfig)
    }

    public enum class ColorMode {
        LIGHT,
        DARK,
        SYSTEM
    }
}
