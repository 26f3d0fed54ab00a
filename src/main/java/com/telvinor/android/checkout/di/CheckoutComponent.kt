/*
 * Dagger component for checkout, built through its factory from CheckoutDataDependencies. The
 * companion caches a single instance.
 */
package com.telvinor.android.checkout.di

import com.telvinor.android.di.checkout.CheckoutDataDependencies

import dagger.Component

@Component(dependencies = [CheckoutDataDependencies::class])
interface CheckoutComponent {

    @Component.Factory
    interface Factory {
        fun create(assistantDataDependencies: CheckoutDataDependencies): CheckoutComponent
    }

    companion object {
        var component: CheckoutComponent? = null

        fun getInstance(
            checkoutDataDependencies: CheckoutDataDependencies
        ): CheckoutComponent {
            // Later calls return the cached component and ignore the dependencies passed in. The
            // field is public and mutable, so setting it to null makes the next call build a new
            // component.
            return component ?: DaggerCheckoutComponent.factory().create(checkoutDataDependencies).also { component = it }
        }
    }
}
