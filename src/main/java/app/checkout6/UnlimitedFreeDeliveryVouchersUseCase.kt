/*
 * Loads promotions from the rewards repository, caches them, and on each checkout basket update
 * decides whether to auto-apply an unlimited free-delivery voucher and which delivery options to
 * show. loadVouchers fills the cached promotion list and the loadFailed flag. updateFromCheckout
 * replaces the applicable voucher codes, and then the auto-apply and publishing steps read those
 * codes together with dispatcherData. customerDetailsViewModel must be assigned before
 * updateFromCheckout runs with the feature enabled, because publishDeliveryOptions dispatches
 * through it on every such call. fetchAllVouchers loads again only after a previous load failed.
 */
package app.checkout6

import javax.inject.Inject
import auth.AuthState
import auth.AuthStateProvider
import checkout.domain.CheckoutBasket
import com.renvalio.checkout.customerdetails.model.AllVouchers
import com.renvalio.checkout.customerdetails.model.DeliveryOptions
import com.renvalio.checkout.customerdetails.model.FreeDeliveryOption
import com.renvalio.checkout.customerdetails.view.events.ApplyVoucherCompose
import com.renvalio.checkout.customerdetails.view.events.DeliveryOptionsEvent
import com.renvalio.checkout.customerdetails.view.events.VoucherSource
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import app.crashlog.DebugLogger
import checkout.features.CheckoutVouchersFeature
import checkout.logging.CheckoutLogger
import checkout.customerdetails.mapper.VoucherMapper
import order.types.OrderType
import pm.DeliveryFee
import pm.Promotion
import app.result.Result as Result2
import app.network.result.ApiOutcome
import app.network.result.RewardsRepository
import app.feature.UnlimitedFreeDeliveryVoucherFeature
import app.pridato.CheckoutAnalytics
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import app.checkout2.VoucherStatus2

public class UnlimitedFreeDeliveryVouchersUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val vouchersMapper: VoucherMapper,
    private val authStateProvider: AuthStateProvider,
    private val dispatcherData: CheckoutDispatcherData,
    private val checkoutVouchersFeature: CheckoutVouchersFeature,
    private val unlimitedFreeDeliveryVoucherFeature: UnlimitedFreeDeliveryVoucherFeature,
    private val trackingHandler: CheckoutAnalytics,
    private val logError: (String) -> Unit,
) {

    /**
     * Builds the logError callback, which writes the reason to DebugLogger and then passes the
     * same reason to checkoutLogger.
     */
    public constructor(
        rewardsRepository: RewardsRepository,
        vouchersMapper: VoucherMapper,
        authStateProvider: AuthStateProvider,
        dispatcherData: CheckoutDispatcherData,
        checkoutLogger: CheckoutLogger,
        checkoutVouchersFeature: CheckoutVouchersFeature,
        unlimitedFreeDeliveryVoucherFeature: UnlimitedFreeDeliveryVoucherFeature,
        trackingHandler: CheckoutAnalytics
    ) : this(
        rewardsRepository,
        vouchersMapper,
        authStateProvider,
        dispatcherData,
        checkoutVouchersFeature,
        unlimitedFreeDeliveryVoucherFeature,
        trackingHandler,
        { reason ->
            DebugLogger.logError(
                tag = "UnlimitedFreeDeliveryVoucher",
                message = "Failed to load vouchers: $reason"
            )
            checkoutLogger.logVoucherFetchFailure(reason)
        }
    )

    /**
     * Set true only by an Error result and reset at the start of each loadVouchers; while it is
     * set, getAllVouchers reports Error even if an older list is cached.
     */
    private var loadFailed = false
    /**
     * Replaced only on a successful load, so after a failure the previous list stays in place.
     */
    private var allVouchersList: List<Promotion> = emptyList()
    /**
     * Holds upper-cased codes, which the basket extension produces; each updateFromCheckout
     * replaces the whole list.
     */
    private val applicableVoucherCodes = mutableListOf<String>()

    public lateinit var customerDetailsViewModel: CustomerDetailsViewModel

    /**
     * The codes are refreshed before either helper runs, because both read applicableVoucherCodes.
     */
    public fun updateFromCheckout(data: CheckoutBasket) {
        applicableVoucherCodes.clear()
        applicableVoucherCodes.addAll(data.applicableVoucherCodes)
        // The search passes applicableOnly = false, so an auto-applicable unlimited voucher that
        // is not currently applicable is still found; it can then be shown with the
        // FreeDeliveryVoucherNotApplicable reason.
        if (unlimitedFreeDeliveryVoucherFeature.isEnabled()) {
            // Voucher codes are matched in upper case.
            val ufdVoucher = unlimitedVouchers(applicableOnly = false)
                .firstOrNull { it.isAutoApplicable }
                ?.let { it.copy(code = it.code.uppercase()) }
            // Both steps receive the same upper-cased voucher, so its code compares against the
            // upper-cased applicable codes.
            autoApplyUfdVoucher(data, ufdVoucher)
            publishDeliveryOptions(data, ufdVoucher)
        }
    }

    /**
     * The match ignores case and only checks unlimited DeliveryFee promotions whose code is
     * currently applicable; for example, "free" matches a cached "Free" only while "FREE" is among
     * the applicable codes.
     */
    public fun containsVoucherCode(code: String): Boolean {
        return unlimitedVouchers()
            .map { it.code.uppercase() }
            .any { it == code.uppercase() }
    }

    private fun autoApplyUfdVoucher(
        checkoutData: CheckoutBasket,
        ufdVoucher: DeliveryFee?
    ) {
        // The minimum-order check is inclusive: with minOrderValue 15.0, a subtotal of 15.0 passes
        // and 14.99 fails. Any voucher already applied with VALID status blocks auto-apply.
        if (ufdVoucher != null &&
            dispatcherData.deliveryCharge != 0.0 &&
            !(dispatcherData.basketSubTotal < ufdVoucher.minOrderValue) &&
            !isOfflinePaymentOptionSelected(checkoutData) &&
            !hasAppliedVoucher(checkoutData) &&
            checkoutData.isValid &&
            applicableVoucherCodes.contains(ufdVoucher.code)
        ) {
            customerDetailsViewModel.dispatchUiEvent(
                ApplyVoucherCompose(
                    voucher = ufdVoucher.code,
                    source = VoucherSource.AutoApply,
                    voucherAmount = ufdVoucher.discount,
                    isCommercialPartnership = ufdVoucher.isCommercialPartnership
                )
            )
        }
    }

    /**
     * A null checkoutOptions, vouchers or applicable list yields an empty list rather than null.
     */
    private val CheckoutBasket.applicableVoucherCodes: List<String>
        get() = checkoutOptions?.vouchers?.applicable?.map { it.code.uppercase() } ?: emptyList()

    /**
     * A voucher counts as applied only when its status code equals VALID's value; a null status or
     * any other status counts as none.
     */
    private fun hasAppliedVoucher(checkoutData: CheckoutBasket): Boolean {
        val appliedVoucher = checkoutData.voucher
            ?.takeIf { it.status?.code == VoucherStatus2.VALID.value }
        return appliedVoucher != null
    }

    private fun allVouchers(applicableOnly: Boolean = true): List<Promotion> {
        return if (applicableOnly) {
            // The list is filtered by matching each promotion code, upper-cased, against the
            // upper-cased applicable codes.
            allVouchersList.filter { applicableVoucherCodes.contains(it.code.uppercase()) }
        } else {
            allVouchersList
        }
    }

    /**
     * Only loadVouchers reads this; it lets the load run for delivery orders even when the general
     * vouchers feature is off.
     */
    private fun ufdVoucherEligible(): Boolean {
        return authStateProvider.isLoggedAsProperUser() &&
            dispatcherData.serviceType == OrderType.DELIVERY &&
            unlimitedFreeDeliveryVoucherFeature.isEnabled()
    }

    private fun vouchersEligible(): Boolean {
        return authStateProvider.isLoggedAsProperUser() && checkoutVouchersFeature.isEnabled()
    }

    /**
     * The usage comparison is exact and case-sensitive against "unlimited".
     */
    private fun unlimitedVouchers(applicableOnly: Boolean = true): List<DeliveryFee> =
        allVouchers(applicableOnly)
            .filterIsInstance<DeliveryFee>()
            .filter { it.usage == "unlimited" }

    private fun AuthStateProvider.isLoggedAsProperUser(): Boolean {
        val state = currentAuthState()
        // A logged-in guest account is treated like a logged-out user.
        return state is AuthState.LoggedIn && state.loginType != AuthState.LoginType.GuestAccount
    }

    private fun isOfflinePaymentOptionSelected(checkoutData: CheckoutBasket): Boolean =
        checkoutData.lastUsedPayment?.isOnlinePayment == false

    private fun getAllVouchers(): AllVouchers {
        val vouchers = allVouchers()
        return when {
            // The failure check comes first, so a cached list is never shown while loadFailed is
            // set. An empty set of applicable codes gives Unavailable even when promotions are
            // cached.
            loadFailed -> AllVouchers.Error
            vouchers.isEmpty() -> AllVouchers.Unavailable
            else -> AllVouchers.List(vouchersMapper.mapVouchers(vouchers))
        }
    }

    private fun publishDeliveryOptions(
        checkoutData: CheckoutBasket,
        ufdVoucher: DeliveryFee?
    ) {
        val deliveryCharge = dispatcherData.deliveryCharge
        val zeroDeliveryFee = deliveryCharge == 0.0
        // The options are shown only when a voucher exists and the basket is valid; otherwise Hide
        // is dispatched.
        val deliveryOptions: DeliveryOptions = if (ufdVoucher != null && checkoutData.isValid) {
            DeliveryOptions.Display(
                freeDeliveryOption = FreeDeliveryOption(
                    voucherCode = ufdVoucher.code,
                    minOrderValue = ufdVoucher.minOrderValue,
                    deliveryPartner = ufdVoucher.deliveryPartner,
                    expiration = ufdVoucher.endDate,
                    canNotUseReasons = mutableSetOf<FreeDeliveryOption.CanNotUseReason>().apply {
                        if (zeroDeliveryFee) add(FreeDeliveryOption.CanNotUseReason.ZeroDeliveryFee)
                        if (dispatcherData.basketSubTotal < ufdVoucher.minOrderValue) {
                            add(FreeDeliveryOption.CanNotUseReason.MinOrderNotReached)
                        }
                        if (isOfflinePaymentOptionSelected(checkoutData)) {
                            add(FreeDeliveryOption.CanNotUseReason.PaymentTypeNotAllowed)
                        }
                        // With a delivery charge of 0.0, the set holds ZeroDeliveryFee but never
                        // FreeDeliveryVoucherNotApplicable, and the paid option is hidden.
                        if (!zeroDeliveryFee && !applicableVoucherCodes.contains(ufdVoucher.code)) {
                            add(FreeDeliveryOption.CanNotUseReason.FreeDeliveryVoucherNotApplicable)
                        }
                    }.toSet(),
                    isCommercialPartnership = ufdVoucher.isCommercialPartnership,
                ),
                isPaidDeliveryOptionShown = !zeroDeliveryFee,
                deliveryFee = deliveryCharge,
            )
        } else {
            DeliveryOptions.Hide
        }

        customerDetailsViewModel.dispatchUiEvent(
            DeliveryOptionsEvent(deliveryOptions)
        )
    }

    /**
     * Ineligible users get Unavailable without a network call. If no load has failed, the cache is
     * read as it stands, so before any successful load this returns Unavailable.
     */
    public suspend fun fetchAllVouchers(): AllVouchers {
        if (!vouchersEligible()) return AllVouchers.Unavailable
        if (loadFailed) loadVouchers()
        return getAllVouchers()
    }

    public suspend fun loadVouchers() {
        // The flag is cleared before the eligibility check, so an early return also leaves
        // loadFailed false while keeping the cached list.
        loadFailed = false

        if (!vouchersEligible() && !ufdVoucherEligible()) return

        when (
            val result: Result2<ApiOutcome, List<Promotion>> = rewardsRepository.getVouchers()
        ) {
            is Result2.Success -> allVouchersList = result.value
            is Result2.Error -> {
                loadFailed = true
                trackingHandler.trackApiErrorEvent()
                // Turns each ApiOutcome into a short text; only HTTP errors include the status
                // code and the error body.
                val errorMessage = when (val error = result.value) {
                    is ApiOutcome.HttpError -> "HTTP error ${error.code} - ${error.errorBody}"
                    ApiOutcome.NetworkError -> "Connection error"
                    ApiOutcome.Unknown -> "Unknown error"
                }
                // Tracking and logging happen only on failure, after loadFailed is set.
                logError(errorMessage)
            }
        }
    }

    public companion object
}
