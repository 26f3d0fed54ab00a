/*
 * Casts what b_2.b returns for this application and AppComponent to the requested type T; a
 * mismatched T throws ClassCastException.
 */
package com.renvalio.di

import android.app.Application
import qz0.b_2

inline fun <reified T : AppComponent> Application.getComponent(): T =
    b_2.b(this, AppComponent::class.java) as T
