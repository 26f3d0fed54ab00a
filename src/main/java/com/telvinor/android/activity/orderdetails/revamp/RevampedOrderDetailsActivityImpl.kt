/*
 * Concrete order-details screen that supplies the fragments, navigation targets, dialogs and
 * injected dependencies its base activity asks for. Most behaviour branches on referralScreen:
 * checkout sends up and back to the restaurant list, notification sends up to order history. Only
 * when opened from checkout, onResume subscribes this activity to notificationHelper and registers
 * a broadcast receiver whose intents, like any food tracker message still saved in Prefs, are
 * turned into a Bundle and passed to notificationHelper.parseFCMNotification.
 * postParseNotification, the listener callback, may show a popup and marks the inbox message read.
 * onPause undoes the subscription and registration, and both dialogs report back through
 * onDialogResult by callback code.
 */
package com.telvinor.android.activity.orderdetails.revamp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.fragment.PromotionBannerFragmentImpl
import com.telvinor.android.activity.orderdetails.AgeVerificationFragmentImpl
import com.telvinor.android.activity.orderdetails.LoyaltyFragmentImpl
import com.telvinor.android.activity.orderdetails.OrderNumberActivityImpl
import com.telvinor.android.activity.orderdetails.ReceiptFragmentImpl
import com.telvinor.android.activity.orderdetails.TipDriverFragmentImpl
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.sidebar.CreateAccountActivity
import com.telvinor.android.activity.support.OrderDetailsContactSupportFragment
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.externals.AppRater
import com.telvinor.android.notification.NotificationHelper
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsActivity
import com.telvinor.android.ordernumber.OrderNumberActivity
import com.telvinor.android.repositories.reorder.model.ReorderData
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.tipping.TipDriverArguments
import com.telvinor.android.tipping.TipDriverFragment
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Acts as the notification listener for food tracker messages and as the callback target for the
 * dialogs it opens, so both flows end in methods of this class.
 */
class RevampedOrderDetailsActivityImpl : RevampedOrderDetailsActivity(), NotificationHelper.NotificationListener,
    DialogCallback {
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var dataset: Dataset
    @Inject lateinit var notificationHelper: NotificationHelper
    @Inject lateinit var analyticsTitleManager: AnalyticsTitleManager
    /**
     * Assigned only on a checkout resume; onPause hands it to unregisterReceiver on every referral
     * screen and logs the IllegalArgumentException raised for a receiver that is not registered
     * instead of crashing.
     */
    private var foodTrackerReceiver: BroadcastReceiver? = null

    override val orderNumberActivityType: Class<out OrderNumberActivity>
        get() = OrderNumberActivityImpl::class.java

    override fun createTipDriverFragment(arguments: TipDriverArguments): TipDriverFragment {
        return TipDriverFragmentImpl.create(arguments)
    }

    override fun createPromotionBannerFragment(): PromotionBannerFragmentImpl {
        return PromotionBannerFragmentImpl.newInstance(
            "AfterOrderBanner",
            AnalyticsCampaignBanner.BannerReferralScreen.CONFIRMATION,
            AnalyticsCampaignBanner.BannerType.TOP
        )
    }

    override fun createTipDriverInfoFragment(): RevampedTipDriverInfoFragmentImpl {
        return RevampedTipDriverInfoFragmentImpl()
    }

    override fun createCustomerSupportButtonFragment(
        orderNumber: String,
        restaurantId: String,
        orderMode: String
    ): OrderDetailsContactSupportFragment {
        // Only CHECKOUT is tracked as the confirmation screen; every other referral screen,
        // NOTIFICATION included, is tracked as the order detail screen.
        val referralScreenForTracking = when (referralScreen) {
            OrderDetailsReferralScreen.CHECKOUT -> AnalyticsClickedSupportLink.ReferralScreen.CONFIRMATION
            else -> AnalyticsClickedSupportLink.ReferralScreen.ORDER_DETAIL
        }
        return OrderDetailsContactSupportFragment.newInstance(
            orderNumber, restaurantId, orderMode, referralScreenForTracking
        )
    }

    override fun createAgeVerificationFragment(): AgeVerificationFragmentImpl {
        return AgeVerificationFragmentImpl()
    }

    override fun createReceiptFragment(): ReceiptFragmentImpl {
        return ReceiptFragmentImpl()
    }

    override fun createLoyaltyFragment(): LoyaltyFragmentImpl {
        return LoyaltyFragmentImpl()
    }

    override fun getTippingPaymentReturnUrl(): String {
        return getString(R.string.tipping_scheme_orderdetails) + "://"
    }

    override fun postRegistration() {
        // Do nothing
    }

    /**
     * Hands the previous order's location, restaurant, postcode, products and mode to the
     * restaurant list, and CLEAR_TOP removes any activities above an existing restaurant list
     * instance.
     */
    override fun reorder(data: ReorderData) {
        val intent = Intent(this, RestaurantListActivity::class.java)
        intent.putExtra("restaurantlist_location", data.customerLocation)
        intent.putExtra("restaurant_id", data.restaurantId)
        intent.putExtra("postcode", data.postcode)
        intent.putExtra("order_list", data.products)
        intent.putExtra("order_mode", data.orderMode)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * CHECKOUT goes to the restaurant list and NOTIFICATION to order history; any other referral
     * screen simply finishes and returns to whatever is below.
     */
    override fun navigateUp() {
        if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            openRestaurantList()
        } else if (referralScreen == OrderDetailsReferralScreen.NOTIFICATION) {
            openOrderHistory()
        }
        finish()
    }

    /**
     * Unlike navigateUp, back never opens order history; only the checkout case is redirected
     * before finishing.
     */
    override fun backPressed() {
        if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            openRestaurantList()
        }
        finish()
    }

    override fun checkAskForReview() {
        AppRater.checkAskForReview(this)
    }

    override fun openLoyaltyShop() {
        // The loyalty shop always receives the CONTROL variation value as its tracking parameter,
        // regardless of any experiment state.
        val intent = Intent(this, LoyaltyPointsActivity::class.java)
        intent.putExtra(
            "EXPERIMENT_TRACKING_PARAMETER",
            AnalyticsCampaignBanner.Variation.CONTROL.value
        )
        startActivity(intent)
    }

    override fun showCreateAccountDialog(personalDetails: PersonalDetails) {
        val dialog = TakeawayAlertDialog(this)
        // Email and full name ride along with the positive button so onDialogResult can build the
        // account creation intent without keeping the PersonalDetails around.
        val callbackData = Bundle()
        callbackData.putString(DIALOG_DATA_EMAIL_ID, personalDetails.emailAddress.text)
        callbackData.putString(DIALOG_DATA_FULL_NAME, personalDetails.fullName.text)

        dialog.setTitle(
            "takeaway",
            "aoaccountcreation",
            "aoaccountcreation_header"
        )
        dialog.setMessage(
            "takeaway",
            "aoaccountcreation",
            "aoaccountcreation_body"
        )
        dialog.setPositiveButton(
            "takeaway",
            "aoaccountcreation",
            "aoaccountcreation_continue",
            DIALOG_CALLBACK_CREATE_ACCOUNT,
            callbackData
        )
        dialog.setNegativeButton(
            "takeaway",
            "aoaccountcreation",
            "aoaccountcreation_cancel",
            DIALOG_CALLBACK_CREATE_ACCOUNT_CANCEL
        )
        // Not cancelable, so the user must pick continue or cancel and one of the two callback
        // codes is always delivered.
        dialog.isCancelable = false
        dialog.show()
        // The dialog view is tracked only after show, so the event is not recorded if show fails.
        viewModel.trackDialogView(
            analyticsTitleManager.dialogView,
            DIALOG_ANALYTICS_CREATE_ACCOUNT,
            DIALOG_ANALYTICS_TYPE_DIALOG,
            DIALOG_ANALYTICS_ACTION
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, viewModelFactory included,
        // are set when the base class starts using them; with no order flow component nothing is
        // injected and reading a lateinit field would throw.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Food tracker listening and replay are limited to screens opened straight from checkout.
        if (referralScreen == OrderDetailsReferralScreen.CHECKOUT) {
            notificationHelper.subscribeListener(this)
            // Intents without extras are ignored; otherwise the text from "contentText", the
            // message id (0 when absent) and the order id are repacked under the keys
            // parseFCMNotification reads.
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.extras != null) {
                        val data = Bundle()
                        data.putString(
                            "foodtrackerMessage",
                            intent.getStringExtra("contentText")
                        )
                        data.putLong(
                            "messageId",
                            intent.getLongExtra("messageId", 0)
                        )
                        data.putString(
                            "orderid",
                            intent.getStringExtra("orderid")
                        )
                        notificationHelper.parseFCMNotification(data)
                    }
                }
            }
            foodTrackerReceiver = receiver
            // The action is the package name plus ".foodtracker", and RECEIVER_NOT_EXPORTED limits
            // delivery to broadcasts sent from within this app.
            val filter = IntentFilter((packageName ?: "") + ".foodtracker")
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            // Replays a message that was saved while this screen was not listening, so it is not
            // lost between resumes.
            if (Prefs.FoodTracker.message.get().isNotEmpty()) {
                onDatasetLoaded()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            unregisterReceiver(foodTrackerReceiver)
        } catch (e: IllegalArgumentException) {
            TakeawayLog.log(e)
        }
        notificationHelper.unsubscribeListener(this)
    }

    override fun postParseNotification(messageId: Long, message: String, orderId: String?) {
        // When the create account experiment is on VARIANT_1 the popup is suppressed, but the
        // message is still marked read below.
        val shouldNotShowFoodTrackerPopup =
            viewModel.createAccountDialog?.variation?.value == Variation.VARIANT_1.value
        // Skipping a finishing or destroyed activity avoids showing a dialog on a window that is
        // going away.
        if (!isFinishing && !isDestroyed && !shouldNotShowFoodTrackerPopup) {
            TakeawayLog.log("SuccessPageActivityImpl - show Foodtracker popup")
            val callbackData = Bundle()
            callbackData.putString(DIALOG_DATA_ORDER_ID, orderId)
            callbackData.putLong(DIALOG_DATA_MESSAGE_ID, messageId)

            val dialog = TakeawayAlertDialog(this)
            dialog.setTitle("takeaway", "dialog", "foodtracker_message")
            dialog.setMessage(message)
            dialog.setOkButtonAsPositive()
            // Dismissing the popup reports the viewed-notification code with the order id and
            // message id attached.
            dialog.setDismissCallback(DIALOG_CALLBACK_VIEWED_NOTIFICATION, callbackData)
            dialog.show()
        }
        // Mark notification as read
        val takeawayInboxDataSource = TakeawayInboxDataSource(this)
        val takeawayMessage = takeawayInboxDataSource.getMessageById(messageId)
        if (takeawayMessage != null) {
            takeawayInboxDataSource.markRead(takeawayMessage)
        }
    }

    /**
     * Codes other than the two create account codes are ignored here.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        when (callbackCode) {
            DIALOG_CALLBACK_CREATE_ACCOUNT -> {
                val orderEmailId = data?.getString(DIALOG_DATA_EMAIL_ID)
                val fullName = data?.getString(DIALOG_DATA_FULL_NAME)
                // If either value is missing the continue choice does nothing at all, not even the
                // review prompt or tracking.
                if (orderEmailId != null && fullName != null) {
                    startActivity(
                        CreateAccountActivity.starterIntent(
                            this, orderEmailId, fullName, AnalyticsScreenName.CHECKOUT.screenName,
                            AnalyticsLoginVerificationLinkType.CHECKOUT
                        )
                    )
                    // The review prompt is offered after either dialog choice, after the account
                    // screen has been started.
                    checkAskForReview()
                    viewModel.trackDialogSelect(
                        analyticsTitleManager.dialogAction,
                        DIALOG_ANALYTICS_CREATE_ACCOUNT,
                        DIALOG_ANALYTICS_TYPE_DIALOG,
                        DIALOG_ANALYTICS_SELECT,
                        DIALOG_ANALYTICS_ACTION,
                        DIALOG_ANALYTICS_CONTINUE
                    )
                }
            }

            DIALOG_CALLBACK_CREATE_ACCOUNT_CANCEL -> {
                checkAskForReview()
                viewModel.trackDialogCancel(
                    analyticsTitleManager.dialogCancel,
                    DIALOG_ANALYTICS_CREATE_ACCOUNT,
                    DIALOG_ANALYTICS_TYPE_DIALOG,
                    DIALOG_ANALYTICS_CANCEL,
                    DIALOG_ANALYTICS_ACTION,
                    DIALOG_ANALYTICS_CANCEL
                )
            }
        }
    }

    /**
     * Re-sends a saved food tracker message while it is within FOODTRACKER_TIME_MINUTES of its
     * saved time, and clears all four saved values once it has expired.
     */
    private fun onDatasetLoaded() {
        TakeawayLog.log("BaseActivity - Dataset loaded")
        val messageId = Prefs.FoodTracker.messageId.get()
        val message = Prefs.FoodTracker.message.get()
        if (message.isNotEmpty()) {
            val time = Prefs.FoodTracker.messageTime.get()
            val orderId = Prefs.FoodTracker.messageOrderId.get()
            val cParsed = Calendar.getInstance()
            // An unparseable time leaves cParsed at the current moment, so the window is measured
            // from now.
            try {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                cParsed.time = dateFormat.parse(time)
            } catch (ignore: ParseException) {
            }
            // A message saved at 12:00:00 expires at 12:30:00; checked at 12:10 it is replayed
            // with that expiry in foodtrackerTime, at 12:45 it is cleared.
            cParsed.add(Calendar.MINUTE, FOODTRACKER_TIME_MINUTES)
            val cCur = Calendar.getInstance()
            // An empty saved time is treated as expired even though cParsed defaults to now plus
            // 30 minutes.
            if (time.isNotEmpty() && cCur.time.before(cParsed.time)) {
                val data = Bundle()
                data.putString("foodtrackerMessage", message)
                data.putLong("messageId", messageId)
                data.putString("orderid", orderId)
                data.putLong("foodtrackerTime", cParsed.time.time)
                notificationHelper.parseFCMNotification(data)
            } else {
                Prefs.FoodTracker.message.save("")
                Prefs.FoodTracker.messageTime.save("")
                // The message id is reset to -1 while the other three values are reset to empty
                // strings.
                Prefs.FoodTracker.messageId.save(-1L)
                Prefs.FoodTracker.messageOrderId.save("")
            }
        }
    }

    private fun openRestaurantList() {
        val productRemarkMap = dataset.productRemarkMap
        // Empties the product remarks in the shared Dataset before leaving, so the restaurant list
        // starts without them.
        productRemarkMap.clear()
        val restIntent =
            Intent(applicationContext, RestaurantListActivity::class.java)
        // CLEAR_TOP closes this screen and everything above an existing restaurant list instance.
        restIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(restIntent)
        // Applies the slide-down exit transition to this activity's own exit.
        transitionExitSlideDownEnterFromScrim()
    }

    private fun openOrderHistory() {
        val intent = Intent(applicationContext, OrderHistoryActivityImpl::class.java)
        startActivity(intent)
    }

    companion object {
        /**
         * Length of the window, in minutes after the saved time, during which a stored food
         * tracker message is still replayed.
         */
        private const val FOODTRACKER_TIME_MINUTES = 30
        /**
         * Callback codes let onDialogResult tell the create account choices apart; the
         * viewed-notification code is only sent with the popup's dismissal.
         */
        private const val DIALOG_CALLBACK_CREATE_ACCOUNT = 371
        private const val DIALOG_CALLBACK_CREATE_ACCOUNT_CANCEL = 372
        private const val DIALOG_CALLBACK_VIEWED_NOTIFICATION = 455
        /**
         * Bundle keys shared between the dialogs built here and the results read back in
         * onDialogResult.
         */
        private const val DIALOG_DATA_FULL_NAME = "full_name"
        private const val DIALOG_DATA_EMAIL_ID = "email_id"
        private const val DIALOG_DATA_ORDER_ID = "order_id"
        private const val DIALOG_DATA_MESSAGE_ID = "message_id"
        /**
         * Labels passed to the view model's dialog view, select and cancel tracking calls.
         */
        private const val DIALOG_ANALYTICS_CREATE_ACCOUNT = "createAccount"
        private const val DIALOG_ANALYTICS_TYPE_DIALOG = "dialog"
        private const val DIALOG_ANALYTICS_ACTION = "action"
        private const val DIALOG_ANALYTICS_CANCEL = "cancel"
        private const val DIALOG_ANALYTICS_SELECT = "select"
        private const val DIALOG_ANALYTICS_CONTINUE = "continue"

        /**
         * Builds the start intent for this screen; reorder and recurring payment default to false
         * when a caller leaves them out.
         */
        fun newIntent(context: Context, orderNumber: String,
            referralScreen: OrderDetailsReferralScreen, isReorder: Boolean = false,
            isRecurringPayment: Boolean = false): Intent {
            return Intent(context, RevampedOrderDetailsActivityImpl::class.java)
                .putExtra("ORDER_NUMBER_KEY", orderNumber)
                .putExtra(
                    "REFERRAL_SCREEN_KEY",
                    referralScreen
                )
                .putExtra("IS_REORDER_KEY", isReorder)
                .putExtra("used_saved_payment_method", isRecurringPayment)
        }
    }
}
