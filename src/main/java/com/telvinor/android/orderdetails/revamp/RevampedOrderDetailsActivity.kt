package com.telvinor.android.orderdetails.revamp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.telvinor.android.ageverification.AgeVerificationFragment
import com.telvinor.android.ageverification.AgeVerificationViewModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.orderdetails.databinding.ActivityOrderDetailsBinding
import com.telvinor.android.orderdetails.presentation.OrderDetailsAdapter
import com.telvinor.android.orderdetails.uimodel.CustomerSupportUiModel
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.RevampedReorderUiModel
import com.telvinor.android.ordernumber.OrderNumberActivity
import com.telvinor.android.receipt.ReceiptFragment
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoFragment
import com.telvinor.android.tipping.revamp.RevampedTipDriverInfoViewModel
import com.telvinor.android.tipping.revamp.RevampedTipDriverViewModel
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog

/**
 * The revamped order details screen: a toolbar and one list of rows (food tracker or order number,
 * promotion banner, tipping, order info, short receipt, customer support, loyalty banner) built by
 * [RevampedOrderDetailsViewModel]. The flavour supplies the fragments and the navigation.
 * Started with the extras ORDER_NUMBER_KEY, REFERRAL_SCREEN_KEY, IS_REORDER_KEY and
 * used_saved_payment_method.
 */
abstract class RevampedOrderDetailsActivity : AppCompatActivity(),
    TakeawayListPickerDialog.OnDialogItemClickedListener {

    abstract var viewModelFactory: ViewModelProvider.Factory

    protected val viewModel: RevampedOrderDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RevampedOrderDetailsViewModel::class.java]
    }
    private val tipDriverViewModel: RevampedTipDriverViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RevampedTipDriverViewModel::class.java]
    }

    lateinit var orderNumber: String
        private set
    lateinit var referralScreen: OrderDetailsReferralScreen
        private set

    private lateinit var binding: ActivityOrderDetailsBinding
    private lateinit var adapter: OrderDetailsAdapter
    private var customerSupport: CustomerSupportUiModel? = null
    private var tippingStarted = false
    private var consentObserved = false

    abstract val orderNumberActivityType: Class<out OrderNumberActivity>
    abstract fun createTipDriverFragment(arguments: TipDriverArguments): TipDriverFragment
    abstract fun createPromotionBannerFragment(): Fragment
    abstract fun createTipDriverInfoFragment(): RevampedTipDriverInfoFragment
    abstract fun createCustomerSupportButtonFragment(orderNumber: String, restaurantId: String, orderMode: String): Fragment
    abstract fun createAgeVerificationFragment(): AgeVerificationFragment
    abstract fun createReceiptFragment(): ReceiptFragment
    abstract fun createLoyaltyFragment(): DialogFragment
    abstract fun getTippingPaymentReturnUrl(): String
    abstract fun postRegistration()
    abstract fun reorder(data: ReorderData)
    abstract fun navigateUp()
    abstract fun backPressed()
    abstract fun checkAskForReview()
    abstract fun openLoyaltyShop()
    abstract fun showCreateAccountDialog(personalDetails: PersonalDetails)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderNumber = intent.getStringExtra("ORDER_NUMBER_KEY") ?: ""
        referralScreen = intent.getSerializableExtra("REFERRAL_SCREEN_KEY") as? OrderDetailsReferralScreen
            ?: OrderDetailsReferralScreen.ORDER_HISTORY
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.orderDetailsToolbar.setNavigationOnClickListener { viewModel.navigateUp() }

        if (supportFragmentManager.findFragmentByTag(AgeVerificationFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.orderDetailsConsentPopup.id, createAgeVerificationFragment(), AgeVerificationFragment.TAG)
                .commit()
        }

        // The rows' fragments go into their containers while the row is attached: a row that the list replaces
        // meanwhile (each new state rebinds them) would leave a later transaction without its container.
        adapter = OrderDetailsAdapter(
            tipDriverViewModel.uiState,
            onAttachPromotionBannerFragment = { containerId ->
                supportFragmentManager.beginTransaction().replace(containerId, createPromotionBannerFragment()).commitNow()
            },
            onAttachCustomerSupportFragment = { containerId ->
                customerSupport?.let {
                    supportFragmentManager.beginTransaction().replace(
                        containerId, createCustomerSupportButtonFragment(it.orderNumber, it.restaurantId, it.orderMode)
                    ).commitNow()
                }
            }
        )
        binding.orderDetailsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderDetailsRecyclerView.adapter = adapter

        observeViewModel()
        observeTipping()
        viewModel.setArguments(
            orderNumber, referralScreen, intent.getBooleanExtra("IS_REORDER_KEY", false),
            intent.getBooleanExtra("used_saved_payment_method", false)
        )
        if (viewModel.uiState.value == null) {
            viewModel.init()
            viewModel.trackScreenName()
        }
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(this) { state ->
            binding.orderDetailsToolbar.title = state.header.title
            binding.orderDetailsToolbar.setNavigationIcon(state.header.upActionIcon)
            state.header.logoUrl?.let { Glide.with(this).load(it).into(binding.orderDetailsIconImageView) }
            customerSupport = state.customerSupport
            if (!tippingStarted && state.list.contains(ListItemUiModel.TippingContainer)) {
                tippingStarted = true
                tipDriverViewModel.setArguments(orderNumber, referralScreen, getTippingPaymentReturnUrl())
                tipDriverViewModel.init()
            }
            adapter.submitItems(state.list)
        }
        viewModel.shareFoodTracker.observe(this) {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it.message)
            startActivity(Intent.createChooser(share, it.title))
        }
        viewModel.openOrderNumber.observe(this) {
            startActivity(Intent(this, orderNumberActivityType).putExtra(OrderNumberActivity.ORDER_NUMBER, it))
        }
        viewModel.openMap.observe(this) { openUri(it) }
        viewModel.reorder.observe(this) { onReorder(it) }
        viewModel.openReceipt.observe(this) { createReceiptFragment().show(supportFragmentManager, TAG_RECEIPT) }
        viewModel.openLoyaltyShop.observe(this) { openLoyaltyShop() }
        viewModel.openLoyaltyBottomSheet.observe(this) { createLoyaltyFragment().show(supportFragmentManager, TAG_LOYALTY) }
        viewModel.close.observe(this) { backPressed() }
        viewModel.navigateUp.observe(this) { navigateUp() }
        viewModel.checkAskForReview.observe(this) { checkAskForReview() }
        viewModel.showCreateAccountDialog.observe(this) { showCreateAccountDialog(it) }
    }

    private fun observeTipping() {
        tipDriverViewModel.showPaymentMethodSelector.observe(this) {
            (tipDriverViewModel.uiState.value as? ListItemUiModel.TippingUiModel.Card)?.let { card ->
                showPicker(DIALOG_TYPE_PAYMENT, card.paymentMethodsLabel,
                    card.paymentMethodsListUiModel.map { it.paymentMethodName },
                    card.paymentMethodsListUiModel.indexOfFirst { it.isSelected })
            }
        }
        tipDriverViewModel.showSubPaymentMethodSelector.observe(this) {
            (tipDriverViewModel.uiState.value as? ListItemUiModel.TippingUiModel.Card)?.banksListUiModel?.let { banks ->
                showPicker(DIALOG_TYPE_BANK, (tipDriverViewModel.uiState.value as ListItemUiModel.TippingUiModel.Card).paymentBanksLabel,
                    banks.map { it.bankName }, banks.indexOfFirst { it.isSelected })
            }
        }
        tipDriverViewModel.showTippingInfoFragment.observe(this) {
            ViewModelProvider(this, viewModelFactory)[RevampedTipDriverInfoViewModel::class.java]
                .setArguments(orderNumber, referralScreen)
            createTipDriverInfoFragment().show(supportFragmentManager, TAG_TIPPING_INFO)
        }
        tipDriverViewModel.startBrowser.observe(this) { openUri(it) }
    }

    private fun showPicker(type: Int, title: String, items: List<String>, selected: Int) {
        TakeawayListPickerDialog.newInstance(
            type, title, items,
            TextProvider.get("takeaway", "dialog", "cancel_dialog"),
            TextProvider.get("takeaway", "dialog", "select_dialog"),
            selected.takeIf { it >= 0 }
        ).show(supportFragmentManager, "dialog")
    }

    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        when (dialogType) {
            DIALOG_TYPE_PAYMENT -> tipDriverViewModel.onPaymentMethodSelected(optionIndex)
            DIALOG_TYPE_BANK -> tipDriverViewModel.onPaymentBankSelected(optionIndex)
        }
    }

    private fun onReorder(model: RevampedReorderUiModel) {
        when (model) {
            is RevampedReorderUiModel.Success -> reorder(model.reorderData)
            is RevampedReorderUiModel.ConsentRequired -> {
                val fragment = supportFragmentManager.findFragmentByTag(AgeVerificationFragment.TAG) as AgeVerificationFragment
                fragment.showConsentPopup(model.consentRequiredUiModel)
                if (!consentObserved) {
                    consentObserved = true
                    ViewModelProvider(this, viewModelFactory)[AgeVerificationViewModel::class.java]
                        .consentConfirmed.observe(this) { viewModel.onAgeConsentConfirmed() }
                }
            }
            is RevampedReorderUiModel.ProductsUnavailable -> AlertDialog.Builder(this)
                .setTitle(model.title).setMessage(model.message)
                .setPositiveButton(model.positiveActionTitle) { _, _ -> viewModel.processReorderWithoutAvailableProducts() }
                .setNegativeButton(model.negativeActionTitle, null).show()
            is RevampedReorderUiModel.RestaurantClosed ->
                AlertDialog.Builder(this).setTitle(model.title).setMessage(model.message)
                    .setPositiveButton(model.actionTitle, null).show()
            is RevampedReorderUiModel.GeneralError ->
                AlertDialog.Builder(this).setTitle(model.title).setMessage(model.message)
                    .setPositiveButton(model.actionTitle, null).show()
        }
    }

    private fun openUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        tipDriverViewModel.getTippingPaymentStatus()
    }

    override fun onPause() {
        super.onPause()
        tipDriverViewModel.cancelPaymentStatusJob()
    }

    /** The tipping payment page returns here through [getTippingPaymentReturnUrl]. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        tipDriverViewModel.onBrowserResult(intent.data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val consent = supportFragmentManager.findFragmentByTag(AgeVerificationFragment.TAG) as? AgeVerificationFragment
        if (consent?.onBackPressed() != true) viewModel.close()
    }

    override fun onDestroy() {
        adapter.onDestroy?.invoke()
        super.onDestroy()
    }

    companion object {
        private const val TAG_RECEIPT = "TAG_RECEIPT"
        private const val TAG_LOYALTY = "TAG_LOYALTY"
        private const val TAG_TIPPING_INFO = "TAG_TIPPING_INFO"
        private const val DIALOG_TYPE_PAYMENT = 1
        private const val DIALOG_TYPE_BANK = 2
    }
}
