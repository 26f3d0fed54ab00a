package com.privomex.freedelivery.unlinking

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.di3.unwrapValue
import com.renvalio.di.managedComponent
import freedelivery.FreeDeliveryComponent
import freedelivery.FreeDeliveryInjector

/**
 * Base of the unlinking screen: fills the screen's injected fields from the free delivery
 * component before anything else runs in onCreate.
 */
abstract class BaseFreeDeliveryUnlinkingActivity : ComponentActivity() {

    private val component: FreeDeliveryInjector by managedComponent {
        FreeDeliveryComponent.factory().create(applicationContext.unwrapValue())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectUnlinkingActivity(this as FreeDeliveryUnlinkingActivity)
        super.onCreate(savedInstanceState)
    }
}
