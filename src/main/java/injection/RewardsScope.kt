package injection

import javax.inject.Scope

/**
 * The scope of the rewards screen's component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RewardsScope
