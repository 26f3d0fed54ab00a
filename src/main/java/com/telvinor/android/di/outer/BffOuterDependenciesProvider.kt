package com.telvinor.android.di.outer

import android.content.Context

/**
 * Throws ClassCastException if the application object does not implement
 * BffOuterDependenciesProvider.
 */
fun Context.bffOuterDependencies(): BffOuterDependencies = (applicationContext as BffOuterDependenciesProvider)
    .provideBffOuterDependencies()

/** Implemented by the Application, which owns the [BffOuterDependencies]. */
interface BffOuterDependenciesProvider {
    fun provideBffOuterDependencies(): BffOuterDependencies
}
