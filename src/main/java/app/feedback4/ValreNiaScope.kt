package app.feedback4

import javax.inject.Scope

/**
 * The scope of the feedback dialog's component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ValreNiaScope
