/*
 * Shows a tip card for a placed order: the user picks a tip percentage and a payment method, pays
 * through a browser checkout or Google Pay, and then sees the outcome. The fragment is a view
 * layer over TipDriverViewModel, which is shared at activity scope. Observers on the view model's
 * LiveData fill the tip form (tipView) and the result view (postTipView). Clicks, dialog picks,
 * browser return intents and Google Pay results are passed back to the view model. Subclasses
 * supply the factory, and the fragment arguments must hold a TipDriverArguments under ARGS. The
 * last tracked result state survives recreation, so the same outcome is not reported twice in a
 * row.
 */
package com.telvinor.android.tipping

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.tipping.model.TippingPaymentMethodUiModel
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethodUiModel
import com.telvinor.android.core.tipping.usecase.GetTippingAvailability
import com.telvinor.android.orderdetails.R
import com.telvinor.android.payment.googlepay.GooglePay
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.CardState
import com.telvinor.android.ui.widget.PostTipView
import com.telvinor.android.ui.widget.TipView
import java.net.URISyntaxException
import kotlinx.android.synthetic.main.fragment_tip_driver.*
import org.json.JSONException
import org.json.JSONObject

abstract class TipDriverFragment : Fragment() {

    companion object {
        /**
         * Request code given to AutoResolveHelper for the payment sheet and matched again in
         * onActivityResult.
         */
        internal const val REQUEST_CODE_GOOGLE_PAY = 466

        /**
         * Dialog type codes travel with the list picker and come back in onDialogListItemClicked
         * to choose which selection to update.
         */
        internal const val DIALOG_TYPE_PAYMENT = 0
        internal const val DIALOG_TYPE_BANK = 1

        /**
         * Bundle keys: ARGS for the fragment arguments, STATE_CARD for the saved name of
         * cardState.
         */
        internal const val ARGS = "args"
        internal const val STATE_CARD = "cardstate"
    }

    /**
     * Last result state that was tracked, used by setPostTipViewState to skip repeat tracking; it
     * is saved by name in onSaveInstanceState and restored in onViewCreated.
     */
    private var cardState: CardState? = null

    /**
     * provide a way to have custom implementations of ViewModels
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set by the host; when null, taps on the info icon do nothing.
     */
    var onInfoIconClickListener: (() -> Unit)? = null

    /**
     * Only assigned when args.googlePaySupportedDevice is true, so startGooglePayment must not
     * emit on other devices or the lateinit access throws.
     */
    private lateinit var googlePayClient: PaymentsClient
    private lateinit var args: TipDriverArguments

    private var orderNumber: String? = null

    /**
     * Scoped to the activity, so every fragment in the same activity that uses the same factory
     * gets the same instance; viewModelFactory must be set before first access in onCreate.
     */
    private val viewModel: TipDriverViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tip_driver, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. If ARGS is missing, args stays uninitialized and init()
        // throws, while orderNumber stays null.
        arguments?.getParcelable<TipDriverArguments>(ARGS)?.let {
            args = it
            orderNumber = it.orderNumber
            viewModel.arguments = it
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        cardState = getCardState(savedInstanceState)

        setClickListeners()

        // An empty or null list of tip options hides the whole card. These observers never show it
        // again; only setPostTipViewState changes visibility back.
        viewModel.tipOptions.observe(viewLifecycleOwner) { percentages ->
            if (percentages.isNullOrEmpty()) {
                hideTippingCard()
            } else {
                tipView.items = percentages
            }
        }

        viewModel.tipPercentage.observe(viewLifecycleOwner) {
            tipView.currentTipPercentage = it
        }

        viewModel.formattedTipAmount.observe(viewLifecycleOwner) {
            tipView.tipAmount = it
            postTipView.tipAmount = it
        }

        viewModel.orderTotal.observe(viewLifecycleOwner) {
            tipView.orderAmount = it
        }

        // Any other value, including null, leaves the current distribution flag unchanged.
        viewModel.tipDistributionPolicy.observe(viewLifecycleOwner) {
            when (it) {
                TipDistributionPolicy.DIRECTLY_TO_COURIER -> tipView.isRestaurantResponsibleForTipDistribution = false
                TipDistributionPolicy.DISTRIBUTED_BY_RESTAURANT -> tipView.isRestaurantResponsibleForTipDistribution = true
                else -> {
                }
            }
        }

        viewModel.paymentMethods.observe(viewLifecycleOwner) { paymentMethods ->
            //Show default payment method
            if (paymentMethods.isNullOrEmpty()) {
                hideTippingCard()
            } else {
                // The first method is shown as the default until selectedPaymentMethod emits.
                tipView.paymentMethod = paymentMethods[0].text
            }
        }

        viewModel.subPaymentMethods.observe(viewLifecycleOwner) { paymentMethods ->
            //Show default payment method
            if (!paymentMethods.isNullOrEmpty()) {
                tipView.bank = paymentMethods[0].text
            }
        }

        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner) {
            tipView.paymentMethod = it.text
        }

        viewModel.selectedSubPaymentMethod.observe(viewLifecycleOwner) {
            // The bank row is visible only while a sub-method is selected, so clearing the
            // selection hides it.
            tipView.setBankOptionsVisible(it != null)
            if (it != null) {
                tipView.bank = it.text
            }
        }

        viewModel.loadingPaymentUrl.observe(viewLifecycleOwner) { loading ->
            tipView.setCtaLoading(loading)
        }

        viewModel.startBrowser.observe(viewLifecycleOwner) { url ->
            startBrowser(url)
        }

        // A null state brings back the tip form; any other state shows the result view and may be
        // tracked.
        viewModel.paymentState.observe(viewLifecycleOwner) {
            setPostTipViewState(it, true)
        }

        viewModel.startGooglePayment.observe(viewLifecycleOwner) {
            // Destructures five components from the emitted value; a null emission is ignored.
            it?.let { (gatewayName, gatewayId, totalPrice, currencyCode, merchantName) ->
                try {
                    val paymentDataRequestJson = GooglePay.getPaymentDataRequest(
                        gatewayName,
                        gatewayId,
                        totalPrice.toString(),
                        currencyCode,
                        merchantName
                    )

                    val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
                    // The result goes to the host activity's onActivityResult with
                    // REQUEST_CODE_GOOGLE_PAY. This fragment's onActivityResult sees it only if
                    // the activity passes it on.
                    AutoResolveHelper.resolveTask(
                        googlePayClient.loadPaymentData(request),
                        requireActivity(),
                        REQUEST_CODE_GOOGLE_PAY
                    )
                } catch (e: JSONException) {
                    TakeawayLog.log(e)
                }
            }
        }

        viewModel.startGooglePayApp.observe(viewLifecycleOwner) {
            try {
                // If no launch intent exists, !! throws, and the catch falls back to the store
                // page: first the market: scheme, then the https page when nothing handles market
                // links.
                startActivity(activity?.packageManager?.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")!!)
            } catch (e: Exception) {
                try {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.google.android.apps.walletnfcrel")
                            )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                            Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel"
                            )
                            )
                    )
                }
            }
        }
    }

    private fun getCardState(savedInstanceState: Bundle?): CardState? {
        // The stored name maps back through CardState.valueOf; no key or a saved null gives a null
        // state.
        return savedInstanceState?.getString(STATE_CARD, null)?.let { CardState.valueOf(it) }
    }

    override fun onResume() {
        super.onResume()
        // Status checking is started on resume and cancelled on pause, so it runs only while the
        // fragment is in the foreground.
        viewModel.getTippingPaymentStatus()
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelPaymentStatusJob()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_CARD, cardState?.name)
    }

    private fun init() {
        // Initial data is requested on each view creation, which can happen again after the view
        // is destroyed.
        viewModel.loadInitialData()
        if (args.googlePaySupportedDevice) {
            initializeGooglePay()
        }
    }

    private fun initializeGooglePay() {

        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        googlePayClient = Wallet.getPaymentsClient(requireActivity(), walletOptions)

        val isReadyToPayRequest = IsReadyToPayRequest.fromJson(GooglePay.getIsReadyToPayRequest().toString())
        googlePayClient.isReadyToPay(isReadyToPayRequest).addOnCompleteListener { task ->
            try {
                val result = task.getResult(ApiException::class.java)
                // A null result counts as not ready. An ApiException is only logged and leaves the
                // enabled flag untouched.
                viewModel.setGooglePayEnabled(result == true)
            } catch (e: ApiException) {
                TakeawayLog.log(e)
            }
        }
    }

    private fun setClickListeners() {
        // The first payment attempt is tracked with tryAgain = false; a retry from postTipView is
        // tracked with true.
        tipView.onPayTipClickListener = {
            viewModel.confirmTip()
            trackClickEvents(false)
        }

        tipView.selectTipListener = { position ->
            viewModel.updateTipPercentage(position)
        }

        tipView.onPaymentSpinnerClickListener = {
            viewModel.paymentMethods.value?.let { methods ->
                val headerText = TextProvider.get("checkout", "payment", "choose_payment")
                val paymentNames = methods.map { it.text }
                createPaymentDialog(
                    DIALOG_TYPE_PAYMENT,
                    headerText,
                    paymentNames,
                    viewModel.selectedPaymentMethod.value?.let { methods.indexOf(it) } ?: 0
                )
            }
        }

        // Same flow as the payment picker, but over sub-methods (banks), tagged DIALOG_TYPE_BANK.
        tipView.onBankSpinnerClickListener = {
            viewModel.subPaymentMethods.value?.let { methods ->
                val headerText = TextProvider.get("checkout", "payment", "ideal_banks")
                val paymentNames = methods.map { it.text }
                createPaymentDialog(
                    DIALOG_TYPE_BANK,
                    headerText,
                    paymentNames,
                    viewModel.selectedSubPaymentMethod.value?.let { methods.indexOf(it) } ?: 0
                )
            }
        }

        tipView.onInfoClickListener = {
            onInfoIconClickListener?.invoke()
        }

        // Restarting clears the loading CTA, since loadingPaymentUrl may not emit false again
        // before the form reappears.
        postTipView.onButtonClickListener = {
            viewModel.restartTipping()
            tipView.setCtaLoading(false)
            trackClickEvents(true)
        }
    }

    private fun startBrowser(url: String) {
        val context = requireContext()
        // With no browser that supports custom tabs, the URL is parsed as an intent URI and
        // offered in a chooser. A malformed URI is only logged.
        val packageName = ChromeCustomTabsTools.getCompatibleBrowser(context, url)
        if (packageName == null) {
            try {
                val intent = Intent.createChooser(Intent.parseUri(url, Intent.URI_INTENT_SCHEME), "")
                if (intent != null) {
                    startActivity(intent)
                }
            } catch (e: URISyntaxException) {
                TakeawayLog.log(e)
            }
        } else {
            ChromeCustomTabsTools.openCustomTab(context, url, packageName)
        }
    }

    private fun trackTippingStatus(state: CardState) {
        // orderNumber comes from the arguments and may be null if they were absent.
        viewModel.trackHasAddedTip(orderNumber, state)
    }

    private fun trackClickEvents(tryAgain: Boolean) {
        viewModel.trackTippingButtonClick(tryAgain)
    }

    fun trackHasTipInfoClicked(orderId: String) {
        viewModel.trackHasTipInfoClicked(orderId)
    }

    fun setUserHasTipped(tippingAvailability: GetTippingAvailability.TippingAvailability) {
        // Returns without changes unless hasTipped is true and amount is non-null. A false or
        // null hasTipped leaves the tip form as it is. Tracking is off because this state is
        // restored, not newly reached.
        if (tippingAvailability.hasTipped != true) return
        val amount = tippingAvailability.amount ?: return

        // The amount is formatted with the view model's country and language.
        postTipView.tipAmount = amount.asCurrencyString(viewModel.country, viewModel.language)
        // With shouldTrack false, cardState is not updated either. For example, if paymentState
        // later emits SUCCESS while cardState is null, that SUCCESS is still tracked once.
        setPostTipViewState(CardState.SUCCESS, false)
    }

    private fun setPostTipViewState(state: CardState?, shouldTrack: Boolean) {
        if (state == null) {
            tipView.isVisible = true
            postTipView.isVisible = false
        } else {
            tipView.isVisible = false
            postTipView.isVisible = true
            postTipView.cardState = state
            // PENDING is never tracked or stored. For example, FAILED, FAILED, SUCCESS tracks
            // FAILED once and then SUCCESS, because the second FAILED matches cardState.
            if (state != CardState.PENDING && shouldTrack && state != cardState) {
                trackTippingStatus(state)
                cardState = state
            }
        }
    }

    private fun hideTippingCard() {
        // Hides both the form and the result view, so nothing of the card shows.
        tipView.isVisible = false
        postTipView.isVisible = false
    }

    private fun createPaymentDialog(dialogType: Int, title: String, items: List<String>, selectedIndex: Int) {
        val dialog = TakeawayListPickerDialog.newInstance(
            dialogType,
            title,
            items,
            TextProvider.get("takeaway", "dialog", "cancel_dialog"),
            TextProvider.get("takeaway", "dialog", "select_dialog"),
            selectedIndex
        )
        // This fragment is registered as the picker's target. The picked index comes back through
        // onDialogListItemClicked.
        dialog.setTargetFragment(this, 0)
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    fun onDialogListItemClicked(id: Int, dialogType: Int) {
        // id is the index into the list shown in the dialog; unknown dialog types are ignored.
        when (dialogType) {
            DIALOG_TYPE_PAYMENT -> viewModel.setSelectedPaymentMethodIndex(id)
            DIALOG_TYPE_BANK -> viewModel.setSelectedSubPaymentMethodIndex(id)
        }
    }

    /**
     * Not a Fragment override, so the host must call it when a browser checkout returns. A null
     * intent passes a null Uri.
     */
    fun onNewIntent(intent: Intent?) {
        viewModel.onBrowserResult(intent?.data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_GOOGLE_PAY) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The payment data is handed to the view model through confirmTip. Missing
                    // data, or an intent without PaymentData, changes nothing.
                    data?.let { intentData ->
                        PaymentData.getFromIntent(intentData)?.let { paymentData ->
                            try {
                                val paymentInfo = JSONObject(paymentData.toJson())
                                viewModel.confirmTip(paymentInfo)
                            } catch (e: JSONException) {
                                TakeawayLog.log(e)
                            }
                        }
                    }
                }

                Activity.RESULT_CANCELED -> {
                    viewModel.setPaymentState(CardState.CANCELLED)
                }

                // A wallet error marks the payment FAILED and logs the status code and message,
                // which may be null when the intent has no status.
                AutoResolveHelper.RESULT_ERROR -> {
                    viewModel.setPaymentState(CardState.FAILED)

                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    TakeawayLog.log("Google Pay Error: ${status?.statusCode} : ${status?.statusMessage}")
                }
                // Other result codes are ignored
            }
        }
    }
}
