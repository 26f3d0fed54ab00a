package app.helpcentre.di

import javax.inject.Scope

/**
 * The scope of the help centre screens' component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HelpCentreScope
