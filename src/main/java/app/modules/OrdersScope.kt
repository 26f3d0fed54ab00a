package app.modules

import javax.inject.Scope

/**
 * The scope of the orders screens' components: a binding with it is made once per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrdersScope
