package com.telvinor.android.di.outer

import android.content.Context

/**
 * Casts the application context, so the Application class must implement OuterDependenciesProvider
 * or this throws ClassCastException.
 */
fun Context.outerDependencies(): OuterDependencies = (applicationContext as OuterDependenciesProvider).provideOuterDependencies()

/** Implemented by the Application, which owns the graph behind [OuterDependencies]. */
interface OuterDependenciesProvider {
    fun provideOuterDependencies(): OuterDependencies
}
