package app.checkout3

import javax.inject.Scope

/**
 * The scope of the checkout screens' component: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckoutScope
