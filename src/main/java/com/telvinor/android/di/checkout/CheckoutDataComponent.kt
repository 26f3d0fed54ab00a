/*
 * Builds, through Dagger, the repositories that checkout features need, from the base, outer, BFF
 * and local components plus DataModule. getInstance reuses the stored component. When none is
 * stored, it gets the BFF and local components from their own getInstance calls, creates a
 * component through the generated factory and stores it.
 */
package com.telvinor.android.di.checkout

import com.telvinor.android.bff.di.BffComponent
import com.telvinor.android.data.di.DataModule
import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.outer.BffOuterDependencies
import com.telvinor.android.di.outer.OuterDependencies
import com.telvinor.android.local.di.LocalComponent
import dagger.Component

@Component(
    dependencies = [
        BaseComponent::class,
        OuterDependencies::class,
        BffOuterDependencies::class,
        BffComponent::class,
        LocalComponent::class
    ],
    modules = [DataModule::class]
)
interface CheckoutDataComponent : CheckoutDataDependencies {

    @Component.Factory
    interface Factory {

        fun create(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies,
            bffComponent: BffComponent,
            localComponent: LocalComponent,
        ): CheckoutDataComponent
    }

    companion object {
        /**
         * Holds the component after the first build; later getInstance calls return it whatever
         * arguments are passed, until it is set back to null.
         */
        var component: CheckoutDataComponent? = null

        fun getInstance(
            baseComponent: BaseComponent,
            outerDependencies: OuterDependencies,
            bffOuterDependencies: BffOuterDependencies
        ): CheckoutDataDependencies {
            // component is typed CheckoutDataComponent, which extends CheckoutDataDependencies, so
            // the safe cast yields it whenever it is non-null; only null leads to a build.
            return (component as? CheckoutDataDependencies) ?: DaggerCheckoutDataComponent.factory()
                .create(
                    baseComponent = baseComponent,
                    outerDependencies = outerDependencies,
                    bffOuterDependencies = bffOuterDependencies,
                    bffComponent = BffComponent.getInstance(
                        context = baseComponent.context(),
                        configuration = outerDependencies.provideTakeawayConfiguration(),
                        userInfoPreferences = bffOuterDependencies.provideUserInfoPreferences()
                    ),
                    localComponent = LocalComponent.getInstance(baseComponent.context())
                )
                .also { component = it }
        }
    }
}
