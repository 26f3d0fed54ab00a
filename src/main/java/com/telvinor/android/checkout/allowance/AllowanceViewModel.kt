/*
 * Drives a checkout screen for an allowance payment. It loads the allowance selected for one
 * restaurant and that allowance's payment method. It then publishes display models for a summary
 * card, a reference-number card, the reference input field and its button. Each model goes out
 * through read-only LiveData backed by MutableLiveData. setRestaurantId must be called first,
 * because every use case call is keyed by that id. loadInitialData fills the screen once; later
 * user actions call a use case and then repost only the input and button states, or signal
 * closeFragment.
 */
package com.telvinor.android.checkout.allowance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.asCurrencyString
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.ext.getPaymentImage
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.allowance.usecase.GetSelectedAllowance
import com.telvinor.android.core.allowance.usecase.RemoveAllowanceReference
import com.telvinor.android.core.allowance.usecase.RemoveSelectedAllowance
import com.telvinor.android.core.allowance.usecase.SetAllowanceReference
import com.telvinor.android.domain.payment.model.AllowancePaymentMethod
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.paymentmethod.model.Allowance
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.ui.util.getPaymentMethodFallbackIcon
import com.telvinor.android.usecase.GetPaymentMethod
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllowanceViewModel @Inject constructor(
    configRepository: ConfigRepository,
    val getSelectedAllowance: GetSelectedAllowance,
    val removeSelectedAllowance: RemoveSelectedAllowance,
    val getPaymentMethod: GetPaymentMethod,
    val getAllowanceReference: GetAllowanceReference,
    val setAllowanceReference: SetAllowanceReference,
    val removeAllowanceReference: RemoveAllowanceReference,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Set only through setRestaurantId; reading it earlier throws
     * UninitializedPropertyAccessException, so every coroutine below depends on that call coming
     * first.
     */
    private lateinit var restaurantId: String

    /**
     * Exposed as read-only LiveData; values are written only inside this class through mutable()
     * and postValue, which may be called from a background thread.
     */
    val allowanceFragmentTitle: LiveData<String> = MutableLiveData()

    val allowanceCard: LiveData<AllowanceSummaryUiModel> = MutableLiveData()

    val allowanceReferenceCard: LiveData<AllowanceReferenceUiModel> = MutableLiveData()

    val allowanceReferenceButtonState: LiveData<ReferenceButtonUiModel> = MutableLiveData()

    val allowanceReferenceInputFieldState: LiveData<ReferenceInputUiModel> = MutableLiveData()

    /**
     * Invoked by removeAllowance once the remove use case has returned.
     */
    val closeFragment: LiveData<Unit> = SingleLiveEvent()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun loadInitialData() {
        // With no allowance, or no allowance-type payment method, an IllegalStateException is
        // logged rather than thrown and nothing at all is posted.
        launch {
            val paymentMethod = getPaymentMethod() ?: return@launch TakeawayLog.log(
                IllegalStateException("could not init allowance without allowance or payment method")
            )

            allowanceFragmentTitle.mutable().postValue(
                TextProvider.getPaymentMethodText(paymentMethod.slug, "name")
            )

            // The summary card and the interactions are awaited in turn, but
            // initAllowanceReferenceCard starts its own coroutine, so the reference card may be
            // posted before or after the input and button states.
            initRemoveAllowanceCard()
            initAllowanceReferenceCard()
            initAllowanceReferenceInteractions()
        }
    }

    /**
     * One card costs two allowance lookups, because getPaymentMethod fetches the allowance again
     * internally. Returns without posting when either lookup yields null.
     */
    private suspend fun initRemoveAllowanceCard() {
        val allowance = getAllowance() ?: return
        val paymentMethod = getPaymentMethod() ?: return

        val amount = getFormattedAllowanceAmount(allowance.amount)

        // The template holds the literal placeholder $amount, which is replaced by the formatted
        // sum.
        val addedText = TextProvider.getPaymentMethodText(paymentMethod.slug, "allowance_added")
            .replace(AMOUNT_VARIABLE, amount)

        // For example, name "Allowance" with companyName "Acme" gives "Allowance - Acme"; a null
        // company name leaves just "Allowance".
        val allowanceText = TextProvider.getPaymentMethodText(paymentMethod.slug, "name").let { name ->
            val companyNameText = allowance.companyName?.let { " - $it" } ?: ""
            name + companyNameText
        }

        // A fallback icon derived from the payment method id is passed along with the method's own
        // icon.
        val allowanceIcon = paymentMethod.icon.getPaymentImage(getPaymentMethodFallbackIcon(paymentMethod.id))

        val allowanceTitle = TextProvider.getPaymentMethodText(paymentMethod.slug, "allowance")

        val removeText = TextProvider.getPaymentMethodText(paymentMethod.slug, "button_remove_allowance")

        allowanceCard.mutable().postValue(
            AllowanceSummaryUiModel(
                iconImage = allowanceIcon,
                allowanceAmount = amount,
                allowanceTitleText = allowanceTitle,
                allowanceDescriptionText = addedText,
                allowanceDetailsText = allowanceText,
                removeText = removeText
            )
        )
    }

    private suspend fun getAllowance(): Allowance? {
        val param = GetSelectedAllowance.Parameters(restaurantId)
        return getSelectedAllowance.execute(param).successValue()
    }

    /**
     * Returns null when no allowance is selected, when the lookup fails, or when the method found
     * is another PaymentMethod subtype, since the safe cast turns that into null.
     */
    private suspend fun getPaymentMethod(): AllowancePaymentMethod? {
        val allowance = getAllowance() ?: return null

        val param = GetPaymentMethod.Parameters(allowance.allowancePaymentMethodId)
        return getPaymentMethod.execute(param).getSuccessValueOrNull() as? AllowancePaymentMethod
    }

    private fun initAllowanceReferenceCard() {
        launch {
            val paymentMethod = getPaymentMethod() ?: return@launch

            val referenceTitleText = TextProvider.getPaymentMethodText(
                paymentMethod.slug,
                "add_reference_number_title"
            )

            val referenceDescriptionText = TextProvider.getPaymentMethodText(
                paymentMethod.slug,
                "add_reference_number_body"
            )

            val actionText = TextProvider.getPaymentMethodText(paymentMethod.slug, "add_reference_button")

            val cleanText = TextProvider.getPaymentMethodText(paymentMethod.slug, "button_remove_reference_number")

            allowanceReferenceCard.mutable().postValue(
                AllowanceReferenceUiModel(
                    titleText = referenceTitleText,
                    descriptionText = referenceDescriptionText,
                    removeText = cleanText,
                    addText = actionText
                )
            )
        }
    }

    private suspend fun initAllowanceReferenceInteractions() {
        val paymentMethod = getPaymentMethod() ?: return

        val param = GetAllowanceReference.Parameters(restaurantId)
        val referenceNumber = getAllowanceReference.execute(param).successValue()

        // A null or empty stored reference yields an empty, editable field. Any other value is
        // shown locked in the field.
        val inputFieldState = when {
            referenceNumber.isNullOrEmpty() -> generateAllowanceReferenceInputFieldState(paymentMethod)
            else -> generateAllowanceReferenceInputFieldState(
                paymentMethod = paymentMethod,
                value = referenceNumber,
                editable = false
            )
        }

        // Paired with the field above: no reference gives a non-destructive, disabled button,
        // while a stored reference gives the destructive remove button.
        val buttonState = when {
            referenceNumber.isNullOrEmpty() -> generateAllowanceReferenceButtonState(isDestructive = false, isEnabled = false)
            else -> generateAllowanceReferenceButtonState(isDestructive = true)
        }

        allowanceReferenceInputFieldState.mutable().postValue(inputFieldState)

        allowanceReferenceButtonState.mutable().postValue(buttonState)
    }

    fun setAllowanceReference(referenceNumber: String) {
        launch {
            // Leading and trailing whitespace is dropped before storing, so "  AB12 " is saved and
            // shown as "AB12".
            val cleanReferenceNumber = referenceNumber.trim()

            val setParam = SetAllowanceReference.Parameters(restaurantId, cleanReferenceNumber)
            setAllowanceReference.execute(setParam)

            // The UI changes only after the store call returns. If the payment method cannot be
            // resolved, the reference is still stored but the field and button keep their previous
            // state.
            val paymentMethod = getPaymentMethod() ?: return@launch

            val inputFieldState = generateAllowanceReferenceInputFieldState(
                paymentMethod = paymentMethod,
                value = cleanReferenceNumber,
                editable = false
            )
            allowanceReferenceInputFieldState.mutable().postValue(inputFieldState)

            val buttonState = generateAllowanceReferenceButtonState(isDestructive = true)
            allowanceReferenceButtonState.mutable().postValue(buttonState)
        }
    }

    fun removeAllowanceReference() {
        launch {
            // Clearing needs the allowance id as well as the restaurant id; with no selected
            // allowance the whole action does nothing.
            val allowanceId = getAllowance()?.id ?: return@launch

            val param = RemoveAllowanceReference.Parameters(restaurantId, allowanceId)
            removeAllowanceReference.execute(param)

            val paymentMethod = getPaymentMethod() ?: return@launch

            // Returns to the same empty, editable field and disabled button used when no reference
            // exists.
            val inputFieldState = generateAllowanceReferenceInputFieldState(paymentMethod)
            allowanceReferenceInputFieldState.mutable().postValue(inputFieldState)

            val buttonState = generateAllowanceReferenceButtonState(isDestructive = false, isEnabled = false)
            allowanceReferenceButtonState.mutable().postValue(buttonState)
        }
    }

    /**
     * Runs directly rather than in a coroutine. Blank input such as "   " disables the button, and
     * any non-whitespace character enables it. The state posted is always the non-destructive one.
     */
    fun onReferenceInputTextChanged(text: CharSequence?) {
        val buttonState = generateAllowanceReferenceButtonState(
            isDestructive = false,
            isEnabled = !text.isNullOrBlank()
        )

        allowanceReferenceButtonState.mutable().postValue(buttonState)
    }

    fun removeAllowance() {
        launch {
            val param = RemoveSelectedAllowance.Parameters(restaurantId)
            removeSelectedAllowance.execute(param)

            closeFragment.invoke()
        }
    }

    /**
     * isEnabled defaults to true, so every destructive state built here is enabled.
     */
    private fun generateAllowanceReferenceButtonState(
        isDestructive: Boolean,
        isEnabled: Boolean = true
    ): ReferenceButtonUiModel {
        return ReferenceButtonUiModel(isDestructive, isEnabled)
    }

    /**
     * label and placeholder default to texts looked up from the given method's slug, which Kotlin
     * allows because paymentMethod is declared before them.
     */
    private fun generateAllowanceReferenceInputFieldState(
        paymentMethod: PaymentMethod,
        label: String = TextProvider.getPaymentMethodText(
            paymentMethod.slug,
            "add_reference_number_input_title"
        ),
        value: String = "",
        placeholder: String = TextProvider.getPaymentMethodText(
            paymentMethod.slug,
            "add_reference_number_input_placeholder"
        ),
        editable: Boolean = true
    ): ReferenceInputUiModel {
        return ReferenceInputUiModel(label, value, placeholder, editable)
    }

    /**
     * A null amount is formatted as zero, using the country and language values in scope.
     */
    private fun getFormattedAllowanceAmount(amount: BigDecimal?): String {
        return (amount ?: BigDecimal.ZERO).asCurrencyString(country, language)
    }

    companion object {
        /**
         * The dollar sign is escaped so the constant is the literal text $amount rather than a
         * string template.
         */
        private const val AMOUNT_VARIABLE = "\$amount"
    }
}
