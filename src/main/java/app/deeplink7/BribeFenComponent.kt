/*
 * Declares an injector for BribeFenActivity, whose Builder takes an AppComponent and an Activity
 * before build() creates it.
 */
package app.deeplink7

import android.app.Activity
import com.renvalio.app.deeplink_tester.BribeFenActivity
import app.di3.AppComponent

interface BribeFenComponent {
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun activity(activity: Activity): Builder
        fun build(): BribeFenComponent
    }
    fun inject(bribeFenActivity: BribeFenActivity)
}
