package com.telvinor.android.di.base

import android.content.Context

fun Context.baseComponent(): BaseComponent {
    // Requires the application class to implement BaseComponentProvider, otherwise the cast throws
    // ClassCastException.
    return (applicationContext as BaseComponentProvider).provideBaseComponent()
}

/** Implemented by the Application, which owns the [BaseComponent]. */
interface BaseComponentProvider {
    fun provideBaseComponent(): BaseComponent
}
