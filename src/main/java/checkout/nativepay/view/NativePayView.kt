/*
 * Drives the native checkout screen by turning each CheckoutView call into visibility, text,
 * enabled-state or click-listener changes on views found under one root view. The root must be a
 * MultiView, and it switches whole panes between content, progress and error. The voucher form has
 * a shared busy cycle: hideOrder swaps the add button for a progress view and disables both pay
 * buttons, and showErrorCode or showVoucherCode put them back. The presenter hands in login
 * callbacks, which are stored and then run by onLoginSuccess and onLoginCanceled. It also opens
 * other screens through DestinationRouter and starts Google Pay through AutoResolveHelper.
 */
package checkout.nativepay.view

import android.animation.LayoutTransition
import android.app.Activity
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import basket.BasketSummary
import checkout.CheckoutView
import app.format.MoneyFormatter
import app.icons.IconFactory
import app.navigation.DestinationRouter
import app.nativepay.VoucherErrorMapper
import app.nav.destination.requestCode
import app.orders.OrderDetailsDestination
import app.res2.DrawableIds
import app.res2.ThemeAttributes
import app.resources7.DrawableResources
import app.resources7.IdResources
import app.resources7.LayoutResources
import app.resources7.StringIds
import app.util3.Toaster
import com.google.android.gms.wallet.AutoResolveHelper
import account.destination.LoginDestination
import binding.ViewProperty
import validation.FieldValidator
import validation.FormValidator
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.ui.nativepay.view.widgets.ExpandableView
import com.renvalio.utilities.text.TextWatcherAdapter
import com.renvalio.widgets.MultiView
import receipt.BasketProductsView
import io.ThemeUtils

class NativePayView(
    private val view: View,
    private val activity: Activity,
    private val formValidator: FormValidator,
    private val iconographyFormatFactory: IconFactory,
    private val moneyFormatter: MoneyFormatter,
    private val navigator: DestinationRouter,
    private val toaster: Toaster
) : CheckoutView {

    /**
     * The cast runs during construction, so a root view that is not a MultiView throws
     * ClassCastException before any view is bound.
     */
    private val multiView = view as MultiView
    /**
     * Each field delegates to a ViewProperty built over the root view and an id. Some ids are
     * bound twice under different names, for example button_add_voucher_code and
     * button_pay_by_other_payment, so both fields point at the same widget.
     */
    private val loadingTextView: TextView by bindViewId(IdResources.text_loading_message)
    private val googlePayImage: ImageView by bindViewId(IdResources.google_pay_logo)
    private val payPalImage: ImageView by bindViewId(IdResources.paypal_logo)
    private val cardInfoView: TextView by bindViewId(IdResources.card_info_description)
    private val subtotalLabelView: TextView by bindViewId(IdResources.label_order_subtotal)
    private val subtotalView: TextView by bindViewId(IdResources.text_order_subtotal)
    private val deliveryFeeLabelView: TextView by bindViewId(IdResources.label_order_delivery_fee)
    private val deliveryFeeView: TextView by bindViewId(IdResources.text_order_delivery_fee)
    private val serviceChargeLabel: TextView by bindViewId(IdResources.label_order_service_charge)
    private val serviceCharge: TextView by bindViewId(IdResources.text_order_service_charge)
    private val restaurantDiscountLabelView: TextView by bindViewId(IdResources.label_restaurant_discount)
    private val restaurantDiscountView: TextView by bindViewId(IdResources.text_restaurant_discount)
    private val totalView: TextView by bindViewId(IdResources.text_order_total)
    private val voucherLabel: TextView by bindViewId(IdResources.label_order_voucher)
    private val voucherView: TextView by bindViewId(IdResources.text_order_voucher)
    private val voucherFormContainer: View by bindViewId(IdResources.form_container)
    private val voucherContainer: View by bindViewId(IdResources.voucher_code_container)
    private val restaurantNameView: TextView by bindViewId(IdResources.text_restaurant_name)
    private val restaurantAddressView: TextView by bindViewId(IdResources.text_restaurant_address)
    private val orderEstimatedTimeView: TextView by bindViewId(IdResources.text_order_estimated_time)
    private val errorImageView: View by bindViewId(IdResources.icon_text_error_message)
    private val errorLabelView: TextView by bindViewId(IdResources.label_error_message)
    private val payByOtherPaymentButton: TextView by bindViewId(IdResources.button_pay_by_other_payment)
    private val receiptExpandableView: ExpandableView by bindViewId(IdResources.receipt_expandable)
    private val constraintContainer: ConstraintLayout by bindViewId(IdResources.constraint_container)
    private val iHaveVoucherCodeView: ExpandableView by bindViewId(IdResources.button_i_have_voucher_code)
    private val voucherButtonContainer: View by bindViewId(IdResources.button_container)
    private val voucherCodeMessage: TextView by bindViewId(IdResources.voucher_message)
    private val voucherFormEditText: EditText by bindViewId(IdResources.voucher_code_edit_text)
    private val voucherFormButton: TextView by bindViewId(IdResources.button_add_voucher_code)
    private val voucherErrorMessage: TextView by bindViewId(IdResources.voucher_error_message)
    private val voucherProgressView: View by bindViewId(IdResources.voucher_progress_bar)
    private val voucherExpandableView: View by bindViewId(IdResources.voucher_expandable_custom_view_id)
    private val buttonPayPal: View by bindViewId(IdResources.button_pay_with_paypal)
    private val buttonPlaceOrder: View by bindViewId(IdResources.button_place_order)
    private val buttonChangeCard: View by bindViewId(IdResources.button_change_card)
    private val buttonOtherPayment: View by bindViewId(IdResources.button_pay_by_other_payment)
    private val buttonAddVoucherCode: View by bindViewId(IdResources.button_add_voucher_code)
    private val loadingErrorButtonRetry: Button by bindViewId(IdResources.error_pane_button_retry)
    private val adjustmentsRecyclerView: RecyclerView by bindViewId(IdResources.adjustments_recycler_view)
    private val categoryOfferLabelTextView: TextView by bindViewId(IdResources.label_order_category_offer)
    private val categoryOfferValueTextView: TextView by bindViewId(IdResources.text_order_category_offer)

    /**
     * These are lateinit, so calling onLoginSuccess or onLoginCanceled before its register method
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onLoginSuccessCallback: () -> Unit
    private lateinit var onLoginCanceledCallback: () -> Unit


    /**
     * T is inferred from the declared type of the delegated property, so one helper serves
     * TextView, EditText, ExpandableView and the others.
     */
    private fun <T : View> bindViewId(viewId: Int) = ViewProperty<T>(view, viewId)

    /**
     * This block comes after every delegated property, so the delegates already exist when it
     * runs. The constraint container must already have a LayoutTransition, because ViewGroup
     * returns none unless one is set, and calling enableTransitionType on it would then fail.
     */
    init {
        constraintContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        setupVoucherExpandable()
        setupVoucherFormValidation()
    }

    /**
     * INVISIBLE, not GONE, keeps the button's space reserved, so the row does not reflow when the
     * button and the progress view swap.
     */
    private fun showVoucherButtonHideProgress() {
        voucherFormButton.visibility = View.VISIBLE
        voucherProgressView.visibility = View.INVISIBLE
    }

    /**
     * Called only from hideOrder. The matching restore happens in showVoucherButtonHideProgress,
     * which showCheckoutForm, showErrorCode and showVoucherCode call.
     */
    private fun hideVoucherFormShowProgress() {
        voucherFormButton.visibility = View.INVISIBLE
        voucherProgressView.visibility = View.VISIBLE
    }

    private fun setWalkingIconOnEstimatedTime() {
        // VectorDrawableCompat.create can return null. In that case the text view simply shows no
        // start icon.
        val walkIcon = VectorDrawableCompat.create(activity.resources, DrawableIds.ic_pie_travel_transport_walking_large, activity.theme)
        orderEstimatedTimeView.setCompoundDrawablesWithIntrinsicBounds(walkIcon, null, null, null)
    }

    private fun setBikeIconOnEstimatedTime() {
        val bikeIcon = VectorDrawableCompat.create(activity.resources, DrawableResources.ic_2020_bike, activity.theme)
        orderEstimatedTimeView.setCompoundDrawablesWithIntrinsicBounds(bikeIcon, null, null, null)
    }

    /**
     * Registers the non-blank rule with the form validator, so isLoggedIn later reports its state.
     * The text watcher hides any voucher error, whether it came from this rule or from
     * showErrorCode, as soon as the user edits the field.
     */
    private fun setupVoucherFormValidation() {
        formValidator.validate(voucherFormEditText)
            .addRule(object : FieldValidator.FieldRule<EditText> {
                // A voucher code needs at least one non-whitespace character
                override fun isValid(view: EditText) =
                    view.text.toString().trim { it <= ' ' }.isNotEmpty()

                override fun onInvalid(view: EditText) {
                    // Sets the text before showing the view, so the previous message never
                    // flashes.
                    voucherErrorMessage.setText(StringIds.native_pay_error_voucher_value_required)
                    voucherErrorMessage.visibility = View.VISIBLE
                }
            })
        voucherFormEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                voucherErrorMessage.visibility = View.GONE
            }
        })
    }

    /**
     * Both marginStart and leftMargin are cleared so the title has no inset whichever margin the
     * layout params resolve. Assigning layoutParams again makes the view lay itself out with the
     * changed margins.
     */
    private fun setupVoucherExpandable() {
        val expandableTitle = iHaveVoucherCodeView.findViewById<View>(IdResources.expandable_title)
        val layoutParamsTitle =
            expandableTitle.layoutParams as ViewGroup.MarginLayoutParams
        layoutParamsTitle.marginStart = 0
        layoutParamsTitle.leftMargin = 0
        expandableTitle.layoutParams = layoutParamsTitle
        // After this, expanding or collapsing the voucher header shows or hides
        // voucherExpandableView.
        iHaveVoucherCodeView.setChildAsExpandable(voucherExpandableView)
        iHaveVoucherCodeView.setTitleColor(ThemeUtils.resolveAttributeResourceId(activity, ThemeAttributes.jetColorContentLink))
        iHaveVoucherCodeView.setTitleText(activity.getString(StringIds.native_pay_label_i_have_voucher_code))
    }

    /**
     * Hides only the restaurant discount row. showBasketDiscount shows it again.
     */
    override fun showRetryButton() {
        restaurantDiscountLabelView.visibility = View.GONE
        restaurantDiscountView.visibility = View.GONE
    }

    /**
     * Disables the PayPal button without hiding it. showSignUp, showPaymentMethods, showError,
     * showErrorCode and showVoucherCode re-enable it.
     */
    override fun showEmptyState() {
        buttonPayPal.isEnabled = false
    }

    override fun showBasketDiscount(basketDiscount: String) {
        restaurantDiscountLabelView.visibility = View.VISIBLE
        restaurantDiscountView.text = basketDiscount
        restaurantDiscountView.visibility = View.VISIBLE
    }

    /**
     * Writes the fee into the service-charge row and shows that row's label. The delivery-fee row
     * is filled by showDeliveryCharge instead.
     */
    override fun showDeliveryFee(fee: String) {
        serviceCharge.visibility = View.VISIBLE
        serviceCharge.text = fee
        serviceChargeLabel.visibility = View.VISIBLE
        serviceCharge.visibility = View.VISIBLE
    }

    /**
     * Hides the adjustments list. showAdjustments makes it visible again.
     */
    override fun hideLoading() {
        adjustmentsRecyclerView.visibility = View.GONE
    }

    /**
     * Fills and shows the category offer row, which hidePaymentOptions hides.
     */
    override fun showFormattedAmount(formattedAmount: String) {
        categoryOfferLabelTextView.visibility = View.VISIBLE
        categoryOfferValueTextView.visibility = View.VISIBLE
        categoryOfferValueTextView.text = formattedAmount
    }

    /**
     * Hides the service-charge row that showDeliveryFee and showLabel reveal.
     */
    override fun hideContent() {
        serviceChargeLabel.visibility = View.GONE
        serviceCharge.visibility = View.GONE
    }

    override fun showGuestCheckout() {
        payPalImage.visibility = View.VISIBLE
    }

    /**
     * Clears the error icon and label that showError reveals.
     */
    override fun showPaymentOptions() {
        errorImageView.visibility = View.GONE
        errorLabelView.visibility = View.GONE
    }

    override fun hidePaymentOptions() {
        categoryOfferLabelTextView.visibility = View.GONE
        categoryOfferValueTextView.visibility = View.GONE
    }

    override fun showSignUp() {
        buttonPayPal.isEnabled = true
    }

    override fun registerLoginSuccessCallback(onLoginSuccess: () -> Unit) {
        this.onLoginSuccessCallback = onLoginSuccess
    }

    /**
     * Sets collection ASAP text with the walking icon. hideMap is the delivery counterpart with
     * the bike icon.
     */
    override fun showOrderPlaced() {
        orderEstimatedTimeView.text = activity.getString(StringIds.native_pay_label_collection_asap)
        setWalkingIconOnEstimatedTime()
    }

    /**
     * A null summary leaves the receipt body as it was. Each non-null call builds a fresh
     * BasketProductsView and replaces the body.
     */
    override fun showProducts(products: BasketSummary?) {
        if (products != null) {
            val productsView = BasketProductsView(activity)
            productsView.bind(products, moneyFormatter)
            receiptExpandableView.setCustomBody(productsView)
        }
    }

    /**
     * The listeners go on the voucher header's expandable view, not on the receipt expandable.
     */
    override fun setExpandListeners(onExpanded: () -> Unit, onCollapsed: () -> Unit) {
        iHaveVoucherCodeView.setExpandableListener(object : ExpandableView.ExpandableListener {
            override fun onCollapsed() {
                onCollapsed.invoke()
            }

            override fun onExpanded() {
                onExpanded.invoke()
            }
        })
    }

    override fun hideSummary() {
        // Opens login for a result with request code 101
        navigator.route(activity, LoginDestination().requestCode(101))

    }

    /**
     * Wires the change-card button.
     */
    override fun setOnApplyClick(click: () -> Unit) {
        buttonChangeCard.setOnClickListener { click() }
    }

    override fun setOnLoginCanceled(onLoginCanceled: () -> Unit) {
        this.onLoginCanceledCallback = onLoginCanceled
    }

    override fun showTerms() {
        buttonPlaceOrder.isEnabled = true
    }

    /**
     * Returns the voucher form to its editable start state: fields enabled and visible, the add
     * button shown instead of progress, and both the success message and the error message hidden.
     */
    override fun showCheckoutForm() {
        voucherFormEditText.isEnabled = true
        voucherFormButton.isEnabled = true
        voucherFormEditText.visibility = View.VISIBLE
        voucherFormButton.visibility = View.VISIBLE

        voucherFormContainer.visibility = View.VISIBLE
        voucherButtonContainer.visibility = View.VISIBLE
        showVoucherButtonHideProgress()
        voucherCodeMessage.visibility = View.GONE
        voucherErrorMessage.visibility = View.GONE
    }

    /**
     * Wires the retry button on the error pane.
     */
    override fun setOnPayClick(click: () -> Unit) {
        loadingErrorButtonRetry.setOnClickListener { click() }
    }

    /**
     * Makes the content pane the active MultiView child.
     */
    override fun showVoucherField() {
        multiView.setActiveView(IdResources.container_content)
    }

    /**
     * buttonAddVoucherCode is the same widget as voucherFormButton, so this click handler and the
     * enabled-state changes made elsewhere apply to one button.
     */
    override fun setOnAddVoucherClick(click: () -> Unit) {
        buttonAddVoucherCode.setOnClickListener { click() }
    }

    /**
     * Locks the voucher input. showCheckoutForm, showErrorCode and showVoucherCode unlock the
     * button, and showCheckoutForm and showErrorCode also unlock the field.
     */
    override fun showAddressForm() {
        voucherFormEditText.isEnabled = false
        voucherFormButton.isEnabled = false
    }

    /**
     * The voucher container is shown here and hidden by hidePaymentMethods.
     */
    override fun hideAddressForm() {
        voucherContainer.visibility = View.VISIBLE
    }

    /**
     * Hides the voucher discount row, which showBalance shows.
     */
    override fun showTimeSlots() {
        voucherLabel.visibility = View.GONE
        voucherView.visibility = View.GONE
    }

    override fun handlePaymentRequest(paymentRequestTask: Task<PaymentData>) {
        // The payment result comes back to the activity with request code 2213
        AutoResolveHelper.resolveTask(paymentRequestTask, activity, 2213)
    }

    /**
     * Returns whatever is currently typed in the voucher field, which is an empty string if
     * nothing has been entered.
     */
    override fun getCurrentOrderId() = voucherFormEditText.text.toString()

    /**
     * Enables both pay buttons and switches to the content pane in one step.
     */
    override fun showPaymentMethods() {
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        multiView.setActiveView(IdResources.container_content)
    }

    override fun hidePaymentMethods() {
        voucherContainer.visibility = View.GONE
    }

    override fun showInvoice() {
        buttonPayPal.visibility = View.GONE
    }

    /**
     * Delegates to the activity's back handling, which normally closes this screen.
     */
    override fun refreshBasket() {
        activity.onBackPressed()
    }

    /**
     * Every call replaces the layout manager and the adapter. The adapter never posts change
     * notifications, so a new list needs a new call.
     */
    override fun showAdjustments(adjustments: List<CheckoutView.AdjustmentText>) {
        adjustmentsRecyclerView.visibility = View.VISIBLE
        adjustmentsRecyclerView.setHasFixedSize(true)
        adjustmentsRecyclerView.layoutManager = LinearLayoutManager(adjustmentsRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        adjustmentsRecyclerView.adapter =
            AdjustmentsAdapter(adjustments)
    }

    /**
     * Shows only the label side of the service-charge row. showDeliveryFee fills the value side.
     */
    override fun showLabel(label: String) {
        serviceChargeLabel.visibility = View.VISIBLE
        serviceChargeLabel.text = label
    }

    /**
     * Re-enables both pay buttons so the user can try again, then shows the message inside the
     * content pane rather than the error pane.
     */
    override fun showError(errorText: String) {
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        errorImageView.visibility = View.VISIBLE
        errorLabelView.visibility = View.VISIBLE
        errorLabelView.text = errorText
        multiView.setActiveView(IdResources.container_content)
    }

    override fun showSubTotal(basketSubTotal: String?) {
        subtotalView.text = basketSubTotal
        subtotalLabelView.visibility = View.VISIBLE
        subtotalView.visibility = View.VISIBLE
    }

    override fun showCardDescription(cardDescription: String) {
        cardInfoView.text = cardDescription
    }

    /**
     * Returns the form validator's isValid, which is the validator that holds the non-blank
     * voucher rule registered above.
     */
    override fun isLoggedIn() = formValidator.isValid

    override fun onLoginSuccess() {
        onLoginSuccessCallback()
    }

    override fun finish() {
        activity.finish()
    }

    /**
     * Routes first and then finishes, so going back from order details does not return to
     * checkout.
     */
    override fun showOrderConfirmation(orderId: String) {
        navigator.route(activity, OrderDetailsDestination(orderId, true))
        activity.finish()
    }

    override fun hideConfirmation() {
        buttonPlaceOrder.isEnabled = false
    }

    /**
     * Reveals the Google Pay logo, the card description and the change-card button together.
     */
    override fun hideError() {
        googlePayImage.visibility = View.VISIBLE
        cardInfoView.visibility = View.VISIBLE
        buttonChangeCard.visibility = View.VISIBLE
    }

    /**
     * An empty string keeps the previous loading message. Either way, the progress pane becomes
     * active.
     */
    override fun showLoading(loadingText: String) {
        if (loadingText.isNotEmpty()) {
            loadingTextView.text = loadingText
        }
        multiView.setActiveView(IdResources.container_progress)
    }

    /**
     * Shows the pay-by-other-payment button. showMap hides it.
     */
    override fun hideVoucher() {
        payByOtherPaymentButton.visibility = View.VISIBLE
    }

    /**
     * The count is passed as a format argument to the header string, so a count of 3 fills the
     * string's placeholder with 3.
     */
    override fun showItemCount(itemCountForZalleFen: Int) {
        receiptExpandableView.setTitleText(activity.getString(StringIds.native_pay_label_header_order_details, itemCountForZalleFen))
    }

    override fun showBasketTotal(basketTotal: String?) {
        totalView.text = basketTotal
    }

    /**
     * The selected time is not read. This only hides the delivery-fee row that showDeliveryCharge
     * shows.
     */
    override fun showDeliveryTime(selectedTime: Long) {
        deliveryFeeLabelView.visibility = View.GONE
        deliveryFeeView.visibility = View.GONE
    }

    override fun setOnRetryClick(click: () -> Unit) {
        buttonOtherPayment.setOnClickListener { click() }
    }

    override fun onLoginCanceled() {
        onLoginCanceledCallback()
    }

    /**
     * Only the discount amount is displayed, in the voucher row.
     */
    override fun showBalance(voucherDiscountAmount: String, balanceOutstanding: String) {
        voucherLabel.visibility = View.VISIBLE
        voucherView.visibility = View.VISIBLE
        voucherView.text = voucherDiscountAmount
    }

    override fun showDeliveryCharge(basketDeliveryCharge: String?) {
        deliveryFeeLabelView.visibility = View.VISIBLE
        deliveryFeeView.visibility = View.VISIBLE
        deliveryFeeView.text = basketDeliveryCharge
    }

    override fun hideMap() {
        orderEstimatedTimeView.text = activity.getString(StringIds.native_pay_label_delivery_asap)
        setBikeIconOnEstimatedTime()
    }

    /**
     * Only the first code is mapped to a string resource and shown. For ["A", "B"], "B" is
     * ignored, and an empty list changes nothing.
     */
    override fun showErrorCodes(errorCodes: List<String>) {
        errorCodes.firstOrNull()?.also {
            val mappedErrorCode = activity.getString(VoucherErrorMapper.getErrorCode(it))
            showErrorCode(mappedErrorCode)
        }
    }

    /**
     * Undoes hideOrder: shows the error, re-enables the voucher field, the add button and both pay
     * buttons, and swaps the progress view back to the button.
     */
    override fun showErrorCode(errorCode: String) {
        voucherErrorMessage.visibility = View.VISIBLE
        voucherErrorMessage.text = errorCode
        voucherFormButton.isEnabled = true
        voucherFormEditText.isEnabled = true
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        showVoucherButtonHideProgress()
    }

    override fun hideAllErrors() {
        buttonPayPal.visibility = View.VISIBLE
    }

    /**
     * The selected time is substituted into the collection-later string with the walking icon.
     * showTimeSelection does the same for delivery with the bike icon.
     */
    override fun showSelectedTime(selectedTime: String?) {
        orderEstimatedTimeView.text = String.format(activity.getString(StringIds.native_pay_label_collection_later), selectedTime)
        setWalkingIconOnEstimatedTime()
    }

    override fun showTimeSelection(selectedTime: String?) {
        orderEstimatedTimeView.text = String.format(activity.getString(StringIds.native_pay_label_delivery_later), selectedTime)
        setBikeIconOnEstimatedTime()
    }

    /**
     * Marks a voucher as accepted: hides the input form, ends the busy state started by hideOrder,
     * re-enables the pay buttons and builds a message with a positive-tinted check icon.
     */
    override fun showVoucherCode(voucherCode: String) {
        voucherCodeMessage.visibility = View.VISIBLE
        voucherFormContainer.visibility = View.GONE
        voucherFormButton.isEnabled = true
        buttonPlaceOrder.isEnabled = true
        buttonPayPal.isEnabled = true
        showVoucherButtonHideProgress()

        val icon = iconographyFormatFactory.getDrawable(DrawableIds.ic_pie_functionality_check_large, IconFactory.IconFormat.DEFAULT, ThemeUtils.resolveAttributeResourceId(activity, ThemeAttributes.jetColorSupportPositive), activity)
        voucherCodeMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)

        val voucherMessage = activity.getString(StringIds.native_pay_label_voucher_code)
        val view = voucherCodeMessage
        val spannable = SpannableStringBuilder()
        spannable.append(voucherMessage)
        spannable.append(" ")
        spannable.append(voucherCode)
        spannable.append(" ")
        spannable.append(activity.getString(StringIds.native_pay_label_voucher_code_accepted))
        // The bold span starts one past the label to skip the separating space. With a label of
        // length 7 and a code of length 5, the range is 8 to 13, which covers exactly the code.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from turning bold.
        spannable.setSpan(StyleSpan(Typeface.BOLD), voucherMessage.length + 1, voucherMessage.length + 1 + voucherCode.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = spannable
    }

    /**
     * Switches the MultiView to its error pane.
     */
    override fun clearBasket() {
        multiView.setActiveView(IdResources.container_error)
    }

    override fun showRestaurant(restaurantName: String?, restaurantAddress: String?) {
        restaurantNameView.text = restaurantName
        restaurantAddressView.text = restaurantAddress
    }

    override fun showPlaceholder() {
        buttonPlaceOrder.visibility = View.VISIBLE
    }

    /**
     * The place-order and PayPal buttons share one handler, so both trigger the same action.
     */
    override fun setOnTermsClick(click: () -> Unit) {
        buttonPlaceOrder.setOnClickListener { click() }
        buttonPayPal.setOnClickListener { click() }
    }

    /**
     * Enters the busy state: the add-voucher button gives way to progress and both pay buttons are
     * disabled until a success or error call restores them.
     */
    override fun hideOrder() {
        hideVoucherFormShowProgress()
        buttonPlaceOrder.isEnabled = false
        buttonPayPal.isEnabled = false
    }

    override fun showMap() {
        payByOtherPaymentButton.visibility = View.GONE
    }

    /**
     * Renders adjustment name and value pairs as rows. The list is captured once, which is why
     * showAdjustments creates a new adapter each time.
     */
    private class AdjustmentsAdapter(private val adjustments: List<CheckoutView.AdjustmentText>) : RecyclerView.Adapter<AdjustmentsAdapter.AdjustmentViewHolder>() {

        override fun getItemCount() = adjustments.size

        override fun onBindViewHolder(holder: AdjustmentViewHolder, position: Int) {
            holder.nameView.text = adjustments[position].name
            holder.valueView.text = adjustments[position].value
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustmentViewHolder {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // params and leaves attachment to RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(LayoutResources.item_checkout_adjustment_row, parent, false)
            return AdjustmentViewHolder(view)
        }

        /**
         * Looks up both text views once when the holder is created, so binding only sets text.
         */
        class AdjustmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val nameView: TextView = view.findViewById(IdResources.adjustment_name)
            val valueView: TextView = view.findViewById(IdResources.adjustment_value)
        }
    }
}
