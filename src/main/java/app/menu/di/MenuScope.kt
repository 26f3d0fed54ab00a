package app.menu.di

import javax.inject.Scope

/**
 * The scope of the menu screens' component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuScope
