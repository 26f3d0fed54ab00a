/*
 * Hosts a two-step support assistant in a dimmed, fixed-size window: an overview screen, with a
 * detail screen that slides in over it from the right. onCreate reads the order and restaurant
 * data from the launching intent, hands it to both view models and then composes the UI. The view
 * models decide what to show and emit actions (dial, help center page, email, Zendesk chat), which
 * observe() routes to executeAction to start the matching external app. currentScreen is
 * recomputed on every composition from the overview's navigation state, and it decides where back
 * presses and chat callbacks go.
 */
package com.telvinor.support.assistant

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.support.R
import com.telvinor.support.assistant.model.AssistantActionUiModel
import com.telvinor.support.assistant.screen.detail.AssistantDetailScreen
import com.telvinor.support.assistant.screen.detail.AssistantDetailViewModel
import com.telvinor.support.assistant.screen.overview.AssistantOverviewScreen
import com.telvinor.support.assistant.screen.overview.AssistantOverviewViewModel
import com.telvinor.support.chat.ZendeskChatDelegate
import com.telvinor.support.chat.provider.ZendeskChatProviderImpl
import com.telvinor.support.di.inject
import javax.inject.Inject
import javax.inject.Provider
import zendesk.chat.Chat

/**
 * Intent extra keys. newIntent writes them and onCreate reads them back, so both sides go through
 * these same constants.
 */
private const val ORDER_NUMBER_KEY = "ORDER_NUMBER_KEY"
private const val REFERRAL_SCREEN_KEY = "REFERRAL_SCREEN_KEY"
private const val RESTAURANT_ID_KEY = "RESTAURANT_ID_KEY"
private const val RESTAURANT_TYPE_KEY = "RESTAURANT_TYPE_KEY"
private const val SCREEN_DETAIL = "SCREEN_DETAIL"
private const val SCREEN_OVERVIEW = "SCREEN_OVERVIEW"
/**
 * Passed to setDimAmount, so the content behind this window is darkened by half.
 */
private const val WINDOW_BACKGROUND_DIM = 0.5f

class AssistantActivity : FragmentActivity() {

    /**
     * The providers are read only inside the viewModels factories below, so get() runs only when
     * no retained view model already exists for this activity.
     */
    @Inject
    lateinit var detailViewModelProvider: Provider<AssistantDetailViewModel>

    @Inject
    lateinit var overviewViewModelProvider: Provider<AssistantOverviewViewModel>

    private lateinit var orderNumber: String
    private lateinit var referralScreen: String
    private lateinit var restaurantId: String
    private var isScooberRestaurant = false
    /**
     * Not written to the saved state, so after recreation it starts as SCREEN_OVERVIEW until
     * AssistantScreen composes and recomputes it.
     */
    private var currentScreen = SCREEN_OVERVIEW

    /**
     * The factory ignores modelClass and casts whatever the provider returns, which matches
     * because this delegate only ever requests AssistantOverviewViewModel.
     */
    private val overviewScreenViewModel: AssistantOverviewViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = overviewViewModelProvider.get() as T
        }
    }

    private val detailScreenViewModel: AssistantDetailViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = detailViewModelProvider.get() as T
        }
    }

    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setDimAmount(WINDOW_BACKGROUND_DIM)
        super.onCreate(savedInstanceState)

        inject()

        // A missing extra throws IllegalStateException through error() and crashes the launch;
        // newIntent supplies all three strings.
        orderNumber = intent.getStringExtra(ORDER_NUMBER_KEY) ?: error("order number is required for assistant")
        restaurantId = intent.getStringExtra(RESTAURANT_ID_KEY) ?: error("restaurant id is required for assistant")
        referralScreen = intent.getStringExtra(REFERRAL_SCREEN_KEY) ?: error("referral screen is required for assistant")
        // A missing flag is read as false.
        isScooberRestaurant = intent.getBooleanExtra(RESTAURANT_TYPE_KEY, false)

        setContent {
            MdcTheme {
                AssistantScreen()
            }
        }

        setupWindowSize()
        setFinishOnTouchOutside(false)

        overviewScreenViewModel.setArguments(
            orderNumber,
            referralScreen,
            restaurantId,
            isScooberRestaurant
        )
        // Phone-call availability is evaluated once per onCreate from the device's tablet flag and
        // SIM state.
        detailScreenViewModel.setArguments(
            orderNumber,
            getPhoneCallAvailability(),
            isScooberRestaurant
        )

        // The overview loads its data on a first launch, or after recreation if the retained
        // overview model has no ui model yet; otherwise the retained state is shown as is.
        if ((savedInstanceState == null || overviewScreenViewModel.uiModel.value == null) && currentScreen == SCREEN_OVERVIEW) {
            overviewScreenViewModel.init()
        }

        observe()
    }

    override fun onResume() {
        super.onResume()
        // Credentials are set up on every resume and again on every composition of
        // AssistantScreen.
        detailScreenViewModel.setupZendeskCredentials()
    }

    /**
     * Reads the window size from dimension resources. For example, a width of 400 px that differs
     * from the match_parent marker stays 400 px, while a height equal to the marker becomes
     * LayoutParams.MATCH_PARENT.
     */
    private fun setupWindowSize() {
        val height = resources.getDimensionPixelSize(R.dimen.assistant_screen_height)
        val widthInPixels = resources.getDimensionPixelSize(R.dimen.assistant_screen_width)

        // A dimension equal to the match_parent marker makes the window fill that axis
        val matchParent = resources.getDimensionPixelSize(R.dimen.match_parent)
        val realHeight = if (height == matchParent) WindowManager.LayoutParams.MATCH_PARENT else height
        val realWidth = if (widthInPixels == matchParent) WindowManager.LayoutParams.MATCH_PARENT else widthInPixels

        window.setLayout(realWidth, realHeight)
    }

    private fun observe() {
        // Finishes the activity first, then applies the slide-down exit transition.
        overviewScreenViewModel.close.observe(this) {
            finish()
            this.transitionExitSlideDownEnterFromScrim()
        }

        overviewScreenViewModel.actionUiModel.observe(this) {
            // Null actions are ignored.
            it?.let(::executeAction)
        }

        // Each emitted chat setup triggers an agent-availability check. A null setup has no chat
        // configuration, so agents are marked unavailable without contacting Zendesk.
        detailScreenViewModel.zendeskSetupUiModel.observe(this) {
            getLiveChatAvailability(it)
        }

        detailScreenViewModel.navigateUp.observe(this) {
            // The detail screen stays visible only while navigateToDetailScreen holds a value, so
            // clearing the overview's navigation data is what hides it.
            overviewScreenViewModel.clearNavigationData()
        }

        // Unlike the overview's actions, these are passed on without a null check.
        detailScreenViewModel.actionUiModel.observe(this) { executeAction(it) }
    }

    @ExperimentalAnimationApi
    @Composable
    fun AssistantScreen() {
        detailScreenViewModel.setupZendeskCredentials()

        val navigateToDetailState = overviewScreenViewModel.navigateToDetailScreen.observeAsState()
        val agentAvailableState = detailScreenViewModel.isAgentAvailable.observeAsState()

        val navigationData = navigateToDetailState.value
        // The detail model is initialised only when both navigation data and an availability
        // answer exist. If availability is still null, the detail screen already slides in, but
        // init waits for the next recomposition.
        if (navigationData != null && agentAvailableState.value != null) {
            detailScreenViewModel.init(navigationData)
        }
        // Written as a side effect of composition; onBackPressed, fallbackToEmail and
        // startNewChatSession read it.
        currentScreen = if (navigateToDetailState.value != null) SCREEN_DETAIL else SCREEN_OVERVIEW
        // The overview is always composed. The detail screen is drawn above it and enters and
        // leaves through the right edge, with an offset equal to its full width.
        AssistantOverviewScreen(viewModel = overviewScreenViewModel)
        AnimatedVisibility(
            visible = currentScreen == SCREEN_DETAIL,
            enter = slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth }),
            exit = slideOutHorizontally(targetOffsetX = { fullWidth -> fullWidth })
        ) {
            AssistantDetailScreen(viewModel = detailScreenViewModel)
        }
    }

    /**
     * Calls are offered only on non-tablets with a ready SIM. For example, a phone with no SIM
     * inserted gives false.
     */
    private fun getPhoneCallAvailability(): Boolean {
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager

        return !isTablet && telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * The answer arrives asynchronously through the callbacks into setAgentsAvailability, which
     * fills the isAgentAvailable state that AssistantScreen waits for before initialising the
     * detail screen.
     */
    private fun getLiveChatAvailability(zendeskSetup: AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel?) {
        if (zendeskSetup == null) {
            detailScreenViewModel.setAgentsAvailability(false)
        } else {
            with(zendeskSetup) {
                ZendeskChatDelegate.checkAgentsAvailability(
                    chatProvider = ZendeskChatProviderImpl(Chat.INSTANCE),
                    context = this@AssistantActivity,
                    accountKey = accountKey,
                    appIdentifier = appIdentifier,
                    department = department,
                    onOfflineDepartmentOrAgentCallback = { detailScreenViewModel.setAgentsAvailability(false) },
                    onSuccess = { detailScreenViewModel.setAgentsAvailability(true) }
                )
            }
        }
    }

    private fun executeAction(action: AssistantActionUiModel) {
        // The when covers these four action subtypes and starts a different external app for each.
        when (action) {
            is AssistantActionUiModel.PhoneCallUiModel -> callRestaurant(action.phoneNumber)
            is AssistantActionUiModel.HelpCenterUiModel -> openBrowserOnHelpCenter(action.url)
            is AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel -> openEmailIntent(action)
            is AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel -> openZendeskChat(action)
        }
    }

    private fun openBrowserOnHelpCenter(url: String) {
        ChromeCustomTabsTools.openCustomTab(this, url, null)
    }

    private fun callRestaurant(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    private fun openEmailIntent(action: AssistantActionUiModel.ContactUsUiModel.EmailSupportUiModel) {
        val sendIntent: Intent = Intent(Intent.ACTION_SENDTO).apply {
            // The subject and body are percent-encoded into the mailto URI, so mail apps receive them
            // exactly as the model formats them.
            data = Uri.parse("mailto:${action.address}?subject=${Uri.encode(action.subject)}&body=${Uri.encode(action.body)}")
        }
        // When no installed app handles the mailto intent, a dialog with the model's fallback
        // title and message is shown instead of starting the chooser.
        if (sendIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(sendIntent, action.chooserTitle))
        } else {
            TakeawayAlertDialog(this).apply {
                setTitle(action.titleFallback)
                setMessage(action.messageFallback)
                setOkButtonAsPositive()
                show()
            }
        }
    }

    /**
     * Passes the previous session's order and tags along with the new ones. If the department or
     * agents are offline, it falls back to email; on success, it reports the new session's tags.
     */
    private fun openZendeskChat(action: AssistantActionUiModel.ContactUsUiModel.ZendeskChatUiModel) {
        ZendeskChatDelegate.startChat(
            chatProvider = ZendeskChatProviderImpl(Chat.INSTANCE),
            context = this,
            accountKey = action.accountKey,
            appIdentifier = action.appIdentifier,
            lastSession = ZendeskChatDelegate.Session(
                action.lastOrderNumber,
                action.lastTags
            ),
            newSession = ZendeskChatDelegate.Session(
                action.orderNumber,
                action.tags
            ),
            visitorInfo = ZendeskChatDelegate.VisitorInfo(
                action.fullName,
                action.emailAddress,
                action.phoneNumber
            ),
            department = action.department,
            onOfflineDepartmentOrAgentCallback = { fallbackToEmail() },
            onSuccess = { startNewChatSession(action.tags) }
        )
    }

    override fun onBackPressed() {
        // On the detail screen, back is handled by the detail model's previous(), so the activity
        // is not closed.
        if (currentScreen == SCREEN_DETAIL) {
            detailScreenViewModel.previous()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sends the email fallback to the view model of whichever screen currently shows, as tracked
     * by currentScreen.
     */
    private fun fallbackToEmail() {
        if (currentScreen == SCREEN_OVERVIEW) {
            overviewScreenViewModel.fallbackToEmail()
        } else {
            detailScreenViewModel.openEmail()
        }
    }

    /**
     * Routes the new chat session's tags the same way, based on the current screen.
     */
    private fun startNewChatSession(tags: List<String>?) {
        if (currentScreen == SCREEN_OVERVIEW) {
            overviewScreenViewModel.onNewChatSession(tags)
        } else {
            detailScreenViewModel.onNewChatSession(tags)
        }
    }

    companion object {
        /**
         * The extra keys are private to this file, so this is the way to build an intent that
         * passes onCreate's required-extra checks.
         */
        fun newIntent(
            context: Context,
            orderNumber: String,
            referralScreen: String,
            restaurantId: String,
            isScooberRestaurant: Boolean
        ): Intent = Intent(context, AssistantActivity::class.java).apply {
            putExtra(ORDER_NUMBER_KEY, orderNumber)
            putExtra(REFERRAL_SCREEN_KEY, referralScreen)
            putExtra(RESTAURANT_ID_KEY, restaurantId)
            putExtra(RESTAURANT_TYPE_KEY, isScooberRestaurant)
        }
    }
}
