package app.factories2

import javax.inject.Scope

/**
 * The scope of the stamp cards screens' component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TelleNiaScope
