package app.settings.di

import javax.inject.Scope

/**
 * The scope of the main settings screen's component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainSettingsScope
