/*
 * Binds the recurring-payment authentication screen to order-flow injection and names
 * ForgotPasswordActivity as its forgot-password target. Injection runs before super.onCreate, so
 * the factory is set when the base onCreate executes, unless the component is null.
 */
package com.telvinor.android.activity.content.checkout

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.sidebar.ForgotPasswordActivity
import com.telvinor.android.checkout.recurringpaymentauthentication.RecurringPaymentAuthenticationFragment
import javax.inject.Inject

class RecurringPaymentAuthenticationFragmentImpl : RecurringPaymentAuthenticationFragment() {

    @Inject
    override lateinit var factory: ViewModelProvider.Factory

    override val forgotPasswordActivityType: Class<out Activity> = ForgotPasswordActivity::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
