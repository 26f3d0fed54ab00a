/*
 * Supplies menu dependencies through companion-object providers, mostly values read from the
 * launching Activity's intent. The Named strings fall back to empty instead of null, and only the
 * state holder is MenuScope-scoped.
 */
package app.menu.di

import android.app.Activity
import app.basket2.DomainDishItem
import app.crashlog.TimeProvider
import app.menu.telemetry.AnalyticsEventFactory
import order.types.OrderType
import state.AppendableListState
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class MenuIntentHelper {

    companion object {

        @Provides
        fun createEventHandler() = TimeProvider()

        /**
         * Each component instance gets one list, shared by everything injected from it.
         */
        @Provides
        @MenuScope
        fun createStateHolder() = AppendableListState<DomainDishItem>()

        @Provides
        @Named("restaurantSeoName")
        fun getRestaurantSeoName(activity: Activity): String {
            val data = activity.intent.data
            return data?.getQueryParameter("restaurantSeoName") ?: ""
        }

        @Provides
        @Named("intentSource")
        fun getIntentSource(activity: Activity): String {
            return AnalyticsEventFactory.getOriginFromIntent(activity.intent)
        }

        @Provides
        @Named("utmCampaign")
        fun getUtmCampaign(activity: Activity): String {
            return activity.intent.getStringExtra("utm_campaign") ?: ""
        }

        /**
         * Returns null when the intent has no extras or no service_type entry, and a value of
         * another type makes the cast throw ClassCastException.
         */
        @Provides
        fun getServiceType(activity: Activity): OrderType? {
            return activity.intent.extras?.getSerializable("service_type") as OrderType?
        }
    }
}
