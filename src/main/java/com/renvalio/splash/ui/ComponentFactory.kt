/*
 * Builds the splash Dagger component from the application's AppComponent and the SplashActivity it
 * is called on.
 */
package com.renvalio.splash.ui

import app.splash.di.DaggerSplashComponent
import app.splash.di.SplashComponent
import app.di3.AppComponent
import app.di3.unwrapValue

internal val ComponentFactory = fun SplashActivity.(): SplashComponent {
    return DaggerSplashComponent.builder()
        .setComponent(component = application.unwrapValue<AppComponent>())
        .setActivity(activity = this)
        .build()
}
