/*
 * Describes the dependency component for the vouchers screen. Its builder takes the activity and
 * the app component through chained calls, then build returns a component that injects
 * VouchersActivity.
 */
package app.vouchers.di

import android.app.Activity
import app.di3.AppComponent
import com.privomex.vouchers.VouchersActivity

interface VouchersComponent {
    // Components builder.
    public interface VouchersComponentBuilder {
        public fun withActivity(
            activity: Activity,
        ): VouchersComponentBuilder

        public fun withContainer(container: AppComponent): VouchersComponentBuilder
        public fun build(): VouchersComponent
    }

    // Inject methods.
    public fun inject(activity: VouchersActivity)
}
