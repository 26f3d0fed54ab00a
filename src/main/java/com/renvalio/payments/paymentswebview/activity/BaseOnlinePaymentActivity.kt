package com.renvalio.payments.paymentswebview.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.checkout3.DaggerCheckoutComponent
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.di.managedComponent

/** Base of the online payment screens opened outside the app: injects the screen from the checkout graph before it is created. */
abstract class BaseOnlinePaymentActivity : AppCompatActivity() {

    private val component by managedComponent {
        DaggerCheckoutComponent.builder()
            .activity(this)
            .appComponent(application.unwrapValue<AppComponent>())
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is InitiateOnlinePaymentChromeTabActivity) component.inject(this)
        super.onCreate(savedInstanceState)
    }
}
