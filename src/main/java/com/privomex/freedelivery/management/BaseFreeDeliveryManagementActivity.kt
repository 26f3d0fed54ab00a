package com.privomex.freedelivery.management

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di3.unwrapValue
import app.viewmodel.ViewModelFactory
import com.renvalio.di.managedComponent
import freedelivery.FreeDeliveryComponent
import freedelivery.FreeDeliveryInjector
import javax.inject.Inject

/**
 * Base of the membership management screen: injects the free delivery view model factory before anything else runs
 * in onCreate and makes it the activity's default, so the screen's viewModel() calls get their view models from it.
 */
abstract class BaseFreeDeliveryManagementActivity : ComponentActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component: FreeDeliveryInjector by managedComponent {
        FreeDeliveryComponent.factory().create(applicationContext.unwrapValue())
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectManagementActivity(this)
        super.onCreate(savedInstanceState)
    }
}
