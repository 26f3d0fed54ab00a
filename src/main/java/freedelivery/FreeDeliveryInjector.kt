/*
 * Injection contract for the free delivery screens: a Factory builds the injector from the
 * AppComponent, then each web, unlinking or management activity goes to its matching inject
 * method.
 */
package freedelivery

import app.di3.AppComponent
import com.privomex.freedelivery.management.BaseFreeDeliveryManagementActivity
import com.privomex.freedelivery.unlinking.FreeDeliveryUnlinkingActivity
import com.privomex.freedelivery.ui.web.FreeDeliveryInfoWebActivity

interface FreeDeliveryInjector {
    fun injectWebActivity(activity: FreeDeliveryInfoWebActivity)
    fun injectUnlinkingActivity(activity: FreeDeliveryUnlinkingActivity)
    fun injectManagementActivity(activity: BaseFreeDeliveryManagementActivity)

    interface Factory {
        fun create(appComponent: AppComponent): FreeDeliveryInjector
    }
}
