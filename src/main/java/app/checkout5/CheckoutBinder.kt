/*
 * Connects a NativePayPresenter to a CheckoutView and a NativePayViewModel. View click, expand and
 * login callbacks go to presenter methods, and each model LiveData stream is observed with a
 * presenter handler. Each call creates new Observer instances, so binding twice would register
 * every handler twice.
 */
@file:JvmName("CheckoutBinder")

package app.checkout5

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import checkout.paymentdetails.viewmodel.NativePayViewModel

fun NativePayPresenter.bind(
    lifecycleOwner: LifecycleOwner,
    view: CheckoutView,
    model: NativePayViewModel
) {
    with(view) {
        setOnTermsClick(this@bind::onPlaceOrderButtonPressed)
        setOnApplyClick(this@bind::onChangeCardButtonPressed)
        setOnRetryClick(this@bind::onOtherPaymentButtonPressed)
        setOnAddVoucherCodeClick(this@bind::onAddVoucherCodePressed)
        setExpandListeners(this@bind::onVoucherViewExpanded, this@bind::onVoucherViewCollapsed)
        setOnPayClick(this@bind::onRetryLoadData)
        registerLoginSuccessCallback(this@bind::onLoginSuccess)
        setOnLoginCanceled(this@bind::onLoginCanceled)
    }

    // Observers are tied to lifecycleOwner, so LiveData delivers values only while it is at least
    // started and removes them when it is destroyed.
    with(model) {
        initialStateLiveData.observe(lifecycleOwner, Observer { this@bind.onBasketUpdated(it) })
        basketLiveData.observe(lifecycleOwner, Observer(this@bind::onBasketError))
        consumerErrorLiveData.observe(lifecycleOwner, Observer(this@bind::onConsumerError))
        paymentOptionLiveData.observe(lifecycleOwner, Observer(this@bind::onPaymentOptionsError))
        viewStateLiveData.observe(lifecycleOwner, Observer(this@bind::onApplyVoucherCodeResult))
        voucherLiveData.observe(lifecycleOwner, Observer(this@bind::onApplyVoucherCodeResultError))
        payErrorLiveData.observe(lifecycleOwner, Observer(this@bind::onPaymentResult))
        payFailureLiveData.observe(lifecycleOwner, Observer(this@bind::onPaymentError))
    }
}
