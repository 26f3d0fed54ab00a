/*
 * Declares the Optimizely setup contract; its factory always returns the internal implementation.
 */
package com.telvinor.android.analytics.optimizely

import android.content.Context

interface OptimizelyHelper {
    fun setup(key: String)

    companion object {
        fun create(context: Context): OptimizelyHelper =
            OptimizelyHelperImpl(context)
    }
}
