package exclusions2

import javax.inject.Scope

/**
 * The scope of the exclusions screen's component, which depends on the scoped AppComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExclusionsScope
