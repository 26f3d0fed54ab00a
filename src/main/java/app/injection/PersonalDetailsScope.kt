package app.injection

import javax.inject.Scope

/**
 * The scope of the personal details screen's component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PersonalDetailsScope
