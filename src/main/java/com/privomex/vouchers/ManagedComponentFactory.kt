/*
 * A function object that builds the Dagger vouchers component for a given activity, binding that
 * activity and the AppComponent taken from its application as the container.
 */
package com.privomex.vouchers

import app.di3.AppComponent
import app.di3.unwrapValue
import app.vouchers.di.DaggerVouchersComponent
import app.vouchers.di.VouchersComponent

internal object ManagedComponentFactory : (VouchersActivity) -> VouchersComponent {

    override operator fun invoke(activity: VouchersActivity): VouchersComponent =
        DaggerVouchersComponent.newBuilder()
            .withActivity(activity)
            .withContainer(activity.application.unwrapValue<AppComponent>())
            .build()
}
