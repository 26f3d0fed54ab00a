/*
 * Turns each customer-details navigation event into a screen change. handleNavigationEvent first
 * reports ContinueToPayment to the view model, then picks one helper by event type. Each helper
 * either calls a method on CustomerDetailsActivity or builds a destination and passes it to the
 * DestinationRouter. Result flows get a caller-owned ResultDestination whose destination property
 * is overwritten just before routing. A null holder makes its helper skip routing. The cash/card,
 * Google Pay and PayPal helpers force the activity's dispatcherParams non-null, so it must be set
 * before those events arrive.
 */
package taltatra

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.address2.dispatcherToDestinationAddress
import app.addressbook.AddressBookDestination
import app.checkout.CustomerDetailsNavigation
import app.checkout.GoBack
import app.checkout.GoToAddressBook
import app.checkout.GoToCashCardPaymentEvent
import app.checkout.GoToCheckout
import app.checkout.GoToConfirmation
import app.checkout.GoToGooglePayPaymentEvent
import app.checkout.GoToHome
import app.checkout.GoToLogin
import app.checkout.GoToMapValidation
import app.checkout.GoToMenuEvent
import app.checkout.GoToOnlinePaymentFlow
import app.checkout.GoToOrderConfirmation
import app.checkout.GoToPaymentEmpty
import app.checkout.GoToPaymentNew
import app.checkout.GoToPaymentSelection
import app.checkout.GoToPayPalPaymentEvent
import app.checkout.GoToSignIn
import app.checkout.NoNavigation
import app.idverification.IdVerificationFeatureItem
import app.menu.destination.MenuFromCheckoutDestination
import app.navigation.DestinationRouter
import app.nav.destination.ResultDestination
import app.nav.destination.requestCode
import app.nav.destination.stackOf
import app.orders.OrderDetailsDestination
import app.payment.BrowserType
import app.preferences.AppPreferences
import app.datetime.DateUtils
import app.freedelivery2.FreeDeliveryInfoDestination
import account.destination.LoginDestination
import checkout.customerdetails.MarketingOptInState
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import altevio.InitiatePaymentChromeTabDestination
import altevio.InitiatePaymentWebViewDestination
import altevio.PayWithGoogleDestination
import altevio.PayWithPaypalDestination
import altevio.ZenvoVoDestination
import altevio.dispatcherParams
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.DisplayPaymentSelection
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity
import com.renvalio.checkout.customerdetails.view.events.ContinueToPayment
import com.renvalio.dispatcher.model.ConsumerAddress
import com.renvalio.navigation.destinations.addressbook.AddressDestination
import com.renvalio.navigation.destinations.checkout.SelectPaymentMethodDestination
import com.renvalio.navigation.destinations.location.MapValidationDestination
import com.renvalio.utilities.text.TextResource
import legal2.PrivacyPolicyDeepLink
import legal2.TermsAndConditionsDeepLink
import search.serp.SerpDestination
import java.util.Locale

/**
 * Chooses between the single-address editor and the address book using displayGeocodingError. The
 * new checkout design reports back through the caller's result holder, while the older design
 * routes from the receiver activity with a request code.
 */
private fun Activity.navigateToAddressBook(
    consumerAddress: ConsumerAddress,
    displayGeocodingError: Boolean,
    isNavFromNewCheckoutDesign: Boolean,
    addressBookDestinationForResult: ResultDestination?,
    activity: CustomerDetailsActivity,
    navigator: DestinationRouter,
) {
    // The converted address is only used by AddressDestination. Both destinations are built up
    // front, but only one of them is routed.
    val address = consumerAddress.dispatcherToDestinationAddress()

    val addressDestination = AddressDestination(address)
    val addressBookDestination = AddressBookDestination(
        returnAddressOnClick = true,
        initialAddress = consumerAddress,
    )

    if (isNavFromNewCheckoutDesign) {
        // In the new design a null holder means nothing is routed at all.
        addressBookDestinationForResult?.let {
            // A geocoding error sends the user to edit the single address. Otherwise the book
            // opens with returnAddressOnClick set and the current address as its initial value.
            it.destination = if (displayGeocodingError == false) addressBookDestination else addressDestination
            navigator.route(activity, it)
        }
    } else {
        // Both older-design branches use request code 201, so the result carries the same code
        // whichever destination was opened.
        if (displayGeocodingError) {
            navigator.route(this, addressDestination.requestCode(201))
        } else if (displayGeocodingError == false) {
            navigator.route(this, addressBookDestination.requestCode(201))
        }
    }
}

private fun refreshCustomerDetails(
    activity: CustomerDetailsActivity,
) {
    activity.refreshCustomerDetails()
}

private fun finishActivity(
    activity: CustomerDetailsActivity,
) {
    activity.finish()
}

/**
 * Reached for GoToCashCardPaymentEvent. It routes to ZenvoVoDestination with the order id, the
 * marketing choice and the receiver activity's dispatcher data.
 */
private fun Activity.navigateToCheckoutDispatcher(
    orderId: String,
    displayCustomerDetails: DisplayCustomerDetails,
    navigator: DestinationRouter,
) {
    val orderIdForCashPayment = orderId
    // A state that is neither opted in nor opted out becomes null here, not false.
    val hasOptedIn = displayCustomerDetails.customerDetailsMarketingOptIn.toBoolean()
    // The !! throws NullPointerException when dispatcherParams is null, before any routing
    // happens.
    val checkoutDispatcherData = dispatcherParams!!

    navigator.route(
        this,
        ZenvoVoDestination(
            orderId = orderIdForCashPayment,
            hasOptedInToMarketing = hasOptedIn,
            dispatcherData = checkoutDispatcherData,
        ),
    )
}

private fun resumeCheckout(
    activity: CustomerDetailsActivity,
) {
    activity.resumeCheckout()
}

/**
 * Reached for GoToHome and opens FreeDeliveryInfoDestination with its default arguments.
 */
private fun navigateToLocationSearch(
    activity: CustomerDetailsActivity,
    navigator: DestinationRouter,
) {
    navigator.route(activity, FreeDeliveryInfoDestination())
}

/**
 * Builds PayWithGoogleDestination from the event's order data and the Google Pay PaymentData. It
 * reads dispatcherParams from the passed activity rather than from a receiver.
 */
private fun navigateToGooglePay(
    orderId: String,
    displayCustomerDetails: DisplayCustomerDetails,
    activity: Activity,
    paymentData: PaymentData,
    navigator: DestinationRouter,
) {
    // The time is parsed whether or not the order is ASAP. The ASAP flag below is computed
    // separately.
    val selectedTime: Long = DateUtils.parseMillis(displayCustomerDetails.fulfilmentTime)
    // The safe call makes a null fulfilmentTime compare as null == "asap", which is false.
    // Lowercasing first means "ASAP" and "Asap" also set the flag.
    val orderAsap = displayCustomerDetails
        .fulfilmentTime
        ?.lowercase(Locale.getDefault()) == "asap"
    val hasOptedIn = displayCustomerDetails
        .customerDetailsMarketingOptIn
        .toBoolean()
    val checkoutDispatcherData = activity.dispatcherParams!!

    navigator.route(
        activity,
        PayWithGoogleDestination(
            selectedTime = selectedTime,
            hasOptedInToMarketing = hasOptedIn,
            orderId = orderId,
            orderAsap = orderAsap,
            paymentData = paymentData,
            dispatcherData = checkoutDispatcherData,
        ),
    )
}

/**
 * Reached for GoToSignIn. It routes to IdVerificationFeatureItem only when a result holder was
 * supplied.
 */
private fun navigateToIdVerification(
    navigator: DestinationRouter,
    idVerificationForResult: ResultDestination?,
    activity: Activity,
) {
    idVerificationForResult?.let {
        it.destination = IdVerificationFeatureItem()
        navigator.route(activity, it)
    }
}

private fun navigateToLogin(
    isNavFromNewCheckoutDesign: Boolean,
    loginDestinationForResult: ResultDestination?,
    navigator: DestinationRouter,
    activity: Activity,
) {
    // The new design routes through the caller's holder and skips routing when it is null. The
    // older design always routes with request code 101.
    if (isNavFromNewCheckoutDesign) {
        loginDestinationForResult?.let {
            it.destination = LoginDestination(true)
            navigator.route(activity, it)
        }
    } else {
        navigator.route(activity, LoginDestination(true).requestCode(101))
    }
}

/**
 * The holder here is non-nullable, so GoToMapValidation always routes. Its destination is replaced
 * each time with the event's map parameters.
 */
private fun navigateToMapValidation(
    mapParams: MapValidationDestination.MapParams,
    navigator: DestinationRouter,
    mapValidationDestinationForResult: ResultDestination,
    activity: CustomerDetailsActivity,
) {
    mapValidationDestinationForResult.destination = MapValidationDestination(mapParams)
    navigator.route(activity, mapValidationDestinationForResult)
}

private fun navigateToMenu(
    goToMenuEvent: GoToMenuEvent,
    activity: Activity,
    navigator: DestinationRouter,
) {
    // Both destinations take latitude, longitude and restaurantPostcode from the same event. The
    // search page and the menu share one location.
    val searchDestination = SerpDestination(
        args = SerpDestination.Args.LatLong(
            goToMenuEvent.latitude,
            goToMenuEvent.longitude,
            postcode = goToMenuEvent.restaurantPostcode,
        ),
    )
    val menuFromCheckoutDestination = MenuFromCheckoutDestination(
        restaurantSeoName = goToMenuEvent.restaurantSeoName,
        postcode = goToMenuEvent.restaurantPostcode,
        latitude = goToMenuEvent.latitude,
        longitude = goToMenuEvent.longitude,
    )

    // The two destinations are routed together as one stack, search results first and the menu
    // second, in a single route call.
    navigator.route(
        activity,
        stackOf(
            searchDestination,
            menuFromCheckoutDestination,
        ),
    )
}

/**
 * Opens pspUrl in one of three ways chosen by browser. A web view and a custom tab are routed
 * through the caller's holder, while an external browser is launched directly with an ACTION_VIEW
 * intent. Any other BrowserType does nothing.
 */
fun navigateToOnlinePayment(
    navigator: DestinationRouter,
    activity: Activity,
    onlinePaymentFlowDestinationForResult: ResultDestination?,
    pspUrl: String,
    pollingUrl: String,
    browser: BrowserType,
    isExternalBrowserLaunch: Boolean,
    paymentId: String,
    renvaLioPreferences: AppPreferences?,
) {
    when (browser) {
        BrowserType.WEB_VIEW -> {
            // Only the web-view destination also receives pollingUrl, isExternalBrowserLaunch and
            // paymentId. The custom tab gets pspUrl alone.
            val destination =
                InitiatePaymentWebViewDestination(pspUrl, pollingUrl, isExternalBrowserLaunch, paymentId)
            onlinePaymentFlowDestinationForResult?.let {
                it.destination = destination
                navigator.route(activity, it)
            }
        }

        BrowserType.CUSTOM_CHROME_TAB -> {
            val destination =
                InitiatePaymentChromeTabDestination(pspUrl)
            onlinePaymentFlowDestinationForResult?.let {
                it.destination = destination
                navigator.route(activity, it)
            }
        }

        BrowserType.EXTERNAL_BROWSER -> {
            // The external-browser flag is recorded before launching. The call is skipped when
            // preferences are null.
            renvaLioPreferences?.setCheckoutPaymentFlowExternalBrowserUsed(true)
            // This launch bypasses the result holder, so no activity result comes back for it.
            // startActivity throws ActivityNotFoundException if no installed app can handle the
            // URL.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(pspUrl))
            )
        }
        else -> {}
    }
}

fun navigateToOrderConfirmation(
    navigator: DestinationRouter,
    customerDetailsActivity: CustomerDetailsActivity,
    orderId: String,
) {
    // The order details are opened marked as coming from active orders.
    navigator.route(customerDetailsActivity, OrderDetailsDestination(orderId, isFromActiveOrders = true))
    // The activity is finished after routing, so Back from the order details does not return to
    // customer details.
    customerDetailsActivity.finish()
}

/**
 * Reached for GoToPayPalPaymentEvent. It passes the client token plus the customer's address, name
 * and phone to PayWithPaypalDestination, along with the same time, ASAP and opt-in values the
 * Google Pay path computes.
 */
private fun navigateToBraintreePayment(
    orderId: String,
    displayCustomerDetails: DisplayCustomerDetails,
    braintreeClientToken: String,
    activity: Activity,
    navigator: DestinationRouter,
) {
    val selectedTime: Long = DateUtils.parseMillis(displayCustomerDetails.fulfilmentTime)
    val orderAsap = displayCustomerDetails
        .fulfilmentTime
        ?.lowercase(Locale.getDefault()) == "asap"
    val userAddressLine1 = displayCustomerDetails.addressLine1
    val userAddressLine2 = displayCustomerDetails.addressLine2
    // Postcode, city and phone fall back to empty strings when null. The two address lines are
    // passed through unchanged.
    val userAddressPostcode = displayCustomerDetails.postalCode.orEmpty()
    val userAddressCity = displayCustomerDetails.city.orEmpty()
    // The name is joined with a single space, so an empty last name yields a trailing space. For
    // example, "Ann" and "" become "Ann ".
    val userName = displayCustomerDetails.firstName + " " + displayCustomerDetails.lastName
    val userPhoneNumber = displayCustomerDetails.phoneNumber.orEmpty()
    val hasOptedIn =
        displayCustomerDetails.customerDetailsMarketingOptIn.toBoolean()
    val checkoutDispatcherData = activity.dispatcherParams!!

    navigator.route(
        activity,
        PayWithPaypalDestination(
            selectedTime = selectedTime,
            orderId = orderId,
            orderAsap = orderAsap,
            clientToken = braintreeClientToken,
            userAddressLine1 = userAddressLine1,
            userAddressLine2 = userAddressLine2,
            userAddressPostcode = userAddressPostcode,
            userAddressCity = userAddressCity,
            userName = userName,
            userPhoneNumber = userPhoneNumber,
            hasOptedInToMarketing = hasOptedIn,
            dispatcherData = checkoutDispatcherData,
        ),
    )
}

/**
 * Copies the current selection from DisplayPaymentSelection, together with the restaurant, service
 * type and restriction inputs, into the selection screen's parameters. Nothing is routed when the
 * holder is null.
 */
fun navigateToPaymentSelection(
    navigator: DestinationRouter,
    paymentSelectionDestinationForResult: ResultDestination?,
    customerDetailsActivity: CustomerDetailsActivity,
    restaurantId: String,
    serviceType: String,
    displayPaymentSelection: DisplayPaymentSelection,
    hasPaymentMethodOfflineRestriction: Boolean,
    deductionsUnavailableTextResourceList: List<TextResource>,
) {
    paymentSelectionDestinationForResult?.let {
        it.destination =
            SelectPaymentMethodDestination(
                paymentSelectionParams = SelectPaymentMethodDestination.PaymentSelectionParams(
                    restaurantId = restaurantId,
                    serviceType = serviceType,
                    paymentSelected = displayPaymentSelection.selectedPaymentType,
                    paymentChoiceId = displayPaymentSelection.paymentChoiceId,
                    paymentChoiceName = displayPaymentSelection.paymentChoiceName,
                    paymentFee = displayPaymentSelection.fee,
                    useOneClickPayment = displayPaymentSelection.useOneClickPayment,
                    purchaseNumber = displayPaymentSelection.purchaseNumber,
                    isOnlinePayment = displayPaymentSelection.isOnlinePayment,
                    hasPaymentMethodOfflineRestriction = hasPaymentMethodOfflineRestriction,
                    deductionsUnavailableTextResourceList = deductionsUnavailableTextResourceList,
                ),
            )
        navigator.route(customerDetailsActivity, it)
    }
}

/**
 * Reached for GoToPaymentEmpty and routes to the PrivacyPolicyDeepLink object.
 */
private fun navigateToPaymentEmpty(
    activity: CustomerDetailsActivity,
    navigator: DestinationRouter,
) {
    navigator.route(
        activity,
        PrivacyPolicyDeepLink,
    )
}

/**
 * Reached for GoToPaymentNew and routes to a new TermsAndConditionsDeepLink instance.
 */
private fun navigateToPaymentNew(
    activity: CustomerDetailsActivity,
    navigator: DestinationRouter,
) {
    navigator.route(
        activity,
        TermsAndConditionsDeepLink(),
    )
}

/**
 * Only the map-validation holder and the navigator are required. Every other holder defaults to
 * null, and any event whose holder is missing routes nowhere. isNavFromNewCheckoutDesign switches
 * the login and address-book flows between holder results and request codes.
 */
fun handleNavigationEvent(
    navigationEvent: CustomerDetailsNavigation,
    customerDetailsActivity: CustomerDetailsActivity,
    customerDetailsViewModel: CustomerDetailsViewModel,
    mapValidationDestinationForResult: ResultDestination,
    paymentSelectionDestinationForResult: ResultDestination? = null,
    loginDestinationForResult: ResultDestination? = null,
    addressBookDestinationForResult: ResultDestination? = null,
    onlinePaymentFlowDestinationForResult: ResultDestination? = null,
    isNavFromNewCheckoutDesign: Boolean = false,
    navigator: DestinationRouter,
    renvaLioPreferences: AppPreferences? = null,
    idVerificationForResult: ResultDestination? = null,
) {
    // ContinueToPayment is dispatched before any branch runs and for every event except
    // NoNavigation, including GoBack, GoToHome and the legal links.
    if (navigationEvent != NoNavigation) {
        customerDetailsViewModel.dispatchUiEvent(ContinueToPayment)
    }

    when (navigationEvent) {
        is GoBack -> {
            refreshCustomerDetails(customerDetailsActivity)
        }
        is GoToCheckout -> {
            resumeCheckout(customerDetailsActivity)
        }

        is GoToLogin -> {
            // GoToLogin only closes this screen. The login screen itself is opened by the
            // GoToConfirmation branch below.
            finishActivity(customerDetailsActivity)
        }

        is GoToMenuEvent -> {
            navigateToMenu(navigationEvent, customerDetailsActivity, navigator)
        }

        is GoToConfirmation -> {
            navigateToLogin(
                isNavFromNewCheckoutDesign = isNavFromNewCheckoutDesign,
                loginDestinationForResult = loginDestinationForResult,
                navigator = navigator,
                activity = customerDetailsActivity,
            )
        }

        is GoToAddressBook -> {
            // apply makes the activity the receiver of the Activity extension, so it is also the
            // context used on the request-code path.
            customerDetailsActivity.apply {
                navigateToAddressBook(
                    consumerAddress = navigationEvent.consumerAddress,
                    displayGeocodingError = navigationEvent.displayGeocodingError,
                    isNavFromNewCheckoutDesign = isNavFromNewCheckoutDesign,
                    addressBookDestinationForResult = addressBookDestinationForResult,
                    activity = customerDetailsActivity,
                    navigator = navigator,
                )
            }
        }

        is GoToCashCardPaymentEvent -> {
            // The activity is the receiver again, and it is where navigateToCheckoutDispatcher
            // reads dispatcherParams from.
            customerDetailsActivity.apply {
                navigateToCheckoutDispatcher(
                    navigationEvent.orderId,
                    navigationEvent.displayCustomerDetails,
                    navigator = navigator,
                )
            }
        }

        is GoToGooglePayPaymentEvent -> {
            navigateToGooglePay(
                navigationEvent.orderId,
                navigationEvent.displayCustomerDetails,
                activity = customerDetailsActivity,
                navigationEvent.paymentData,
                navigator,
            )
        }

        is GoToPayPalPaymentEvent -> {
            navigateToBraintreePayment(
                orderId = navigationEvent.orderId,
                displayCustomerDetails = navigationEvent.displayCustomerDetails,
                braintreeClientToken = navigationEvent.braintreeClientToken,
                activity = customerDetailsActivity,
                navigator = navigator,
            )
        }

        is GoToMapValidation -> navigateToMapValidation(
            mapParams = navigationEvent.mapParams,
            navigator = navigator,
            mapValidationDestinationForResult = mapValidationDestinationForResult,
            activity = customerDetailsActivity,
        )

        is GoToPaymentSelection -> {
            navigateToPaymentSelection(
                navigator = navigator,
                paymentSelectionDestinationForResult = paymentSelectionDestinationForResult,
                customerDetailsActivity = customerDetailsActivity,
                restaurantId = navigationEvent.restaurantId,
                serviceType = navigationEvent.serviceType,
                displayPaymentSelection = navigationEvent.displayPaymentSelection,
                hasPaymentMethodOfflineRestriction = navigationEvent.hasPaymentMethodOfflineRestriction,
                deductionsUnavailableTextResourceList = navigationEvent.deductionsUnavailableTextResourceList,
            )
        }

        is GoToOrderConfirmation -> {
            navigateToOrderConfirmation(
                navigator = navigator,
                customerDetailsActivity = customerDetailsActivity,
                orderId = navigationEvent.orderId,
            )
        }

        is GoToOnlinePaymentFlow -> {
            navigateToOnlinePayment(
                navigator = navigator,
                activity = customerDetailsActivity,
                onlinePaymentFlowDestinationForResult = onlinePaymentFlowDestinationForResult,
                pspUrl = navigationEvent.pspUrl,
                pollingUrl = navigationEvent.pollingUrl,
                browser = navigationEvent.browser,
                isExternalBrowserLaunch = navigationEvent.isExternalBrowserLaunch,
                paymentId = navigationEvent.paymentId,
                renvaLioPreferences = renvaLioPreferences,
            )
        }

        is GoToPaymentEmpty -> {
            navigateToPaymentEmpty(
                activity = customerDetailsActivity,
                navigator = navigator,
            )
        }

        is GoToPaymentNew -> {
            navigateToPaymentNew(
                activity = customerDetailsActivity,
                navigator = navigator,
            )
        }

        is GoToHome -> {
            navigateToLocationSearch(customerDetailsActivity, navigator)
        }

        is NoNavigation -> Unit

        // GoToSignIn is matched by equality rather than by type, so it must be a single object
        // instance for this branch to fire.
        GoToSignIn -> {
            navigateToIdVerification(
                navigator = navigator,
                idVerificationForResult = idVerificationForResult,
                activity = customerDetailsActivity,
            )
        }
    }
}

/**
 * Produces a three-state value for hasOptedInToMarketing: true, false, or null for any state other
 * than opted in or opted out.
 */
private fun MarketingOptInState.toBoolean(): Boolean? = when (this) {
    MarketingOptInState.OPTED_IN -> true
    MarketingOptInState.OPTED_OUT -> false
    else -> null
}
