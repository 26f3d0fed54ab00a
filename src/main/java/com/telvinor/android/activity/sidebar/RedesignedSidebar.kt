/*
 * Builds and drives the app's side drawer: it shows the user header, sign-in actions, navigation
 * entries, loyalty and allowance badges, the country and language pickers and the logout entry.
 * Data comes from SidebarViewModel LiveData and from injected repositories, and each setupX method
 * binds one section; setup() calls them all and runs again after layout, on a country or language
 * switch and, in part, on an authentication change. Injection in onCreate must come before the
 * first use of viewModel, because the lazy provider needs factory. Taps start other activities,
 * and their results come back through onActivityResult, which switches the country or language,
 * completes login or logs the user out.
 */
package com.telvinor.android.activity.sidebar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.getTranslatedCountryName
import com.telvinor.android.LegacyTools
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.allowance.webview.TakeawayPayWebViewActivity
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.orderhistory.OrderHistoryActivityImpl
import com.telvinor.android.activity.personalinformation.PersonalInformationActivity
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.nameRes
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel
import com.telvinor.android.core.sidebar.SidebarViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.config.country.LoyaltyShopVersion
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.repositories.enums.RequestErrorType
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.activity.CountrySelectorActivity
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.activity.transitionExitSlideLeftEnterSlideLeft
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.animation.HideOnAnimationEnd
import com.telvinor.android.ui.animation.ShowOnAnimationStart
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setLoginErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.fromHTML
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextPrefix
import com.telvinor.android.ui.widget.sidebar.SidebarItem
import com.telvinor.android.usecase.GetTokenLegacy
import com.telvinor.android.util.getCountriesIcon
import com.telvinor.android.util.setupDebugSettingsButton

import javax.inject.Inject

import kotlinx.android.synthetic.main.sidebar_redesigned.*
import kotlinx.coroutines.launch

/**
 * Side drawer content fragment; it also takes dialog results, so the loyalty retry dialog can call
 * back into it through onDialogResult.
 */
class RedesignedSidebar : Fragment(), DialogCallback {


    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Application object cast to Dataset in onCreate; it is passed on to the login-success
     * handling in onActivityResult.
     */
    private lateinit var dataset: Dataset

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var getTokenLegacy: GetTokenLegacy

    @Inject
    lateinit var menuRepository: MenuRepository


    @Inject
    lateinit var selectedLocationRepository: SelectedLocationRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Created on first access, so it must not be touched before inject() has set factory; the
     * provider keeps one instance for this fragment across configuration changes.
     */
    internal val viewModel: SidebarViewModel by lazy {
        ViewModelProviders.of(this, factory).get(SidebarViewModel::class.java)
    }

    /**
     * The initializer stores true without running the setter, so the views only change once some
     * caller assigns the property.
     */
    var loading: Boolean = true
        set(value) {
            // While loading, the spinner is shown, the scroll content is hidden and the
            // personal-info button is disabled so it cannot open with stale user data.
            field = value
            sidebarLoader.visibility = if (value) View.VISIBLE else View.GONE
            sidebarScrollView.visibility = if (value) View.GONE else View.VISIBLE
            sidebarUserPersonalInfoButton.isEnabled = !value
        }

    // Alternating taps on the version name and the version code unlock the debug settings
    private val versionClickSequenceListener = object : View.OnClickListener {
        // Milliseconds; a tap that comes this long or longer after the previous one discards the
        // sequence.
        private val maxTimeBetweenClicks = 1000
        // Example: version, code, version, code, version, code gives counts 1 to 6, and the sixth
        // tap unlocks.
        private val maxNumberOfClicks = 6

        // View id of the previous counted tap; 0 means no sequence has started.
        private var lastClick = 0
        private var numOfClicks = 0

        private var lastTimeMs = 0L

        // Zeroing lastTimeMs means the next tap is not timed against the old one and can start a
        // fresh sequence.
        fun reset() {
            lastTimeMs = 0
            numOfClicks = 0
            lastClick = 0
        }

        override fun onClick(v: View) {
            val curTimeMs = System.currentTimeMillis()

            // A late tap only clears the state and is not counted, so the user must tap again to
            // begin a new sequence.
            if (lastTimeMs != 0L && curTimeMs - lastTimeMs >= maxTimeBetweenClicks) {
                reset()
                return
            }

            lastTimeMs = curTimeMs

            // A repeated tap on the version number restarts the count at 1 instead of aborting, so
            // a new sequence can begin there.
            if (v.id == sidebarVersionNumber.id && lastClick == sidebarVersionNumber.id) {
                numOfClicks = 1
                lastClick = v.id
                return
            } else if ((v.id == sidebarVersionCode.id && lastClick == sidebarVersionNumber.id)
                || (v.id == sidebarVersionNumber.id && (lastClick == sidebarVersionCode.id || lastClick == 0))
            ) {
                // Counted only when the taps alternate, starting from the version number; tapping
                // the code first, or the code twice, falls into reset.
                numOfClicks += 1
                lastClick = v.id
            } else {
                reset()
                return
            }

            // Every further alternating tap past the sixth repeats the unlock; after the unlock
            // the debug button is refreshed in place.
            if (numOfClicks >= maxNumberOfClicks) {
                Prefs.App.setDevMenuVisibile()
                setupDebugSettingsButton(activity, debugSettingsButton)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the application does not implement Dataset; the value is only read later, when
        // login succeeds.
        dataset = (activity?.application as Dataset)

        // Injection has to run before the viewModel access just below, which reads the injected
        // factory.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        // The view model outlives the fragment, so init runs only once even when the fragment is
        // recreated.
        if (!viewModel.initialized) {
            viewModel.init()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sidebar_redesigned, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A one-shot layout listener that delays setup() until the views are measured;
        // setupAuthenticationView needs scrollableSidebarContent.width, which is 0 before layout.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setup()
                    // Removed after the first callback, so setup() runs once per resume and not on
                    // every later layout pass.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as TakeawayActivity<*>).setWindowInsetListener { insets ->
            sidebarUserPersonalInfoButton.setPadding(
                sidebarUserPersonalInfoButton.paddingLeft,
                insets.systemWindowInsetTop,
                sidebarUserPersonalInfoButton.paddingRight,
                sidebarUserPersonalInfoButton.paddingBottom
            )
        }

        // Runs here because it observes with viewLifecycleOwner, which exists only once the view
        // has been created.
        logoutOnGoogleSignInAccessRevocation()
    }

    /**
     * Called by the drawer host when it opens; it refreshes the authentication-dependent data and
     * records the screen view.
     */
    fun onOpened() {
        viewModel.onAuthenticationChanged()
        trackingManager.trackScreenName(analyticsScreenNameManager.sidePanel)
    }

    /**
     * Folds the info section back up so the next opening starts collapsed, and records the screen
     * beneath the drawer as the current one.
     */
    fun onClosed() {
        sidebarInfo.collapse()
        trackingManager.trackScreenName(analyticsScreenNameManager.restaurantList)
    }

    fun setup() {
        // The synthetic view lookup gives null when the view is not created or is already
        // destroyed; setup then does nothing.
        if (sidebarUserName == null) return

        setupLegalUrls()
        setupPersonalInformationView()
        setupAuthenticationView()
        setupInbox()
        setupOrderHistory()
        setupFavorites()
        setupAllowance()
        setupLoyaltyShop()
        setupTelleNiaOverview()
        setUpGiftShop()
        setupInfo()
        setupLegalInfo()
        setupHelp()
        setupCountrySelector()
        setupLanguageSelector()
        setUpCourierLink()
        setupLogout()

        setupDebugSettingsButton(activity, debugSettingsButton)

        setupVersionInfo()
    }

    private fun setupPersonalInformationView() {
        val user = userRepository.user

        // Shows the account's display name when logged in, otherwise a translated greeting.
        sidebarUserName.text = if (isLoggedIn()) {
            user.displayName
        } else {
            TextProvider.get(
                context = requireContext(),
                R.string.takeaway_page,
                R.string.sidebar_section,
                R.string.sidebar_greeting
            )
        }
        // The label is wrapped in <u> and parsed as HTML so it is drawn underlined.
        sidebarUserPersonalInfo.text = ("<u>${TextProvider.get("takeaway", "sidebar", "personal_info_button")}</u>").fromHTML()
        sidebarUserPersonalInfoButton.setOnClickListener {
            TakeawayLog.log("Sidebar - PIP item clicked.")
            trackingManager.trackSidebarInfo(analyticsTitleManager.showSidebarInfo)

            val intent = Intent(activity, PersonalInformationActivity::class.java)
            // The same email value is sent under a different extra key depending on login state,
            // so the opened screen can tell the two cases apart.
            intent.putExtra(if (isLoggedIn()) "logged_in_email" else "logged_off_email", user.email)

            startActivity(intent)
            activity?.transitionExitSlideLeftEnterSlideLeft()

            LegacyTools.getInstance().closeDrawer(activity)
        }

        sidebarUserPersonalInfoButton.setTranslatableText(
            page = getString(R.string.takeaway_page),
            section = getString(R.string.sidebar_section),
            string = getString(R.string.sidebar_view_personal_info)
        )
    }

    private fun setupAuthenticationView() {
        // Both entry buttons are disabled while logged in, because the block is also slid out of
        // view below.
        sidebarSignInButton.isEnabled = !isLoggedIn()
        sidebarCreateAccountButton.isEnabled = !isLoggedIn()

        sidebarSignInButton.setOnClickListener {
            TakeawayLog.log("Sidebar - Sign in item clicked.")
            trackingManager.trackSignInCTA(analyticsTitleManager.signInCta, AnalyticsScreenName.SIDEBAR, null, AnalyticsCheckoutType.NOT_APPLICABLE)

            // Started through the activity, so the result goes to the activity's onActivityResult
            // and reaches this fragment only if that activity forwards it.
            activity?.startActivityForResult(
                LoginActivity.starterIntent(
                    requireContext(), "", AnalyticsScreenName.SIDEBAR, AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )

            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        sidebarCreateAccountButton.setOnClickListener {
            TakeawayLog.log("Sidebar - Create account item clicked.")
            activity?.startActivityForResult(
                CreateAccountActivity.starterIntent(
                    requireContext(), null, null, AnalyticsScreenName.SIDEBAR.screenName, AnalyticsLoginVerificationLinkType.LOGIN
                ),
                REQUEST_CODE_LOGIN
            )
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }

        // When logged in, the sign-in block is measured at the content's exact width with
        // unbounded height, and the content is moved up by that height. Example: a 240px block
        // gives y = -240f, which hides it; logged out, y returns to 0.
        val authenticationMeasurement = if (isLoggedIn()) {
            sidebarAuthentication.measure(
                View.MeasureSpec.makeMeasureSpec(scrollableSidebarContent.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            sidebarAuthentication.measuredHeight * -1f
        } else {
            0f
        }

        scrollableSidebarContent.animate()
            .y(
                authenticationMeasurement
            )
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(350L)
            .start()

        // Called after the animation starts so the block updates its own layout for the new state.
        sidebarAuthentication.recalculate()
    }

    private fun setupInbox() {
        sidebarInbox.setOnClickListener {
            TakeawayLog.log("Sidebar - Inbox item clicked.")
            LegacyTools.getInstance().startInboxActivity(activity)
            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    private fun setupOrderHistory() {
        sidebarOrderHistory.setOnClickListener {
            TakeawayLog.log("Sidebar - Order History item clicked.")

            // Captured once so the drawer close, the intent and the transition all use the same
            // host.
            val activity = activity

            LegacyTools.getInstance().closeDrawer(activity)

            val intent = Intent(activity, OrderHistoryActivityImpl::class.java)
            // Uses the fragment's startActivityForResult, so the 9003 result code handled in
            // onActivityResult reaches this fragment directly.
            startActivityForResult(intent, REQUEST_CODE_ORDER_HISTORY)
            activity?.transitionExitSlideLeftEnterSlideLeft()
        }
    }

    private fun setupFavorites() {
        sidebarFavorites.setOnClickListener {
            TakeawayLog.log("Sidebar - Favourites item clicked.")

            val activity = activity

            // The fragment may already be detached when the tap is handled; in that case only a
            // log line is written.
            if (activity === null) {
                var logMessage = "Can't show favorites dialog - activity is null"
                TakeawayLog.log(logMessage)
                return@setOnClickListener
            }

            val appContext = activity.applicationContext
            // The intent is built from the application context, not the activity.
            val intent = FavoriteActivity.starterIntent(appContext)

            startActivityForResult(intent, REQUEST_CODE_FAVOURITE)
            activity.transitionExitSlideLeftEnterSlideLeft()

            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    private fun setupAllowance() {
        // The badge starts hidden and fully transparent, so the fade-in for an activated state
        // always starts from 0.
        val accessoryView = (sidebarAllowance.accessoryView as TextView).apply {
            this.alpha = 0f
            this.visibility = View.GONE
        }

        // Kept across emissions of the observer below, and applied as the click listener at the
        // end of each emission.
        var onAllowanceClickAction: ((View) -> Unit)? = null

        // setup() runs again on every resume and switch, so the old observer is dropped first to
        // stop handlers from piling up.
        viewModel.takeawayPayStatus.removeObservers(viewLifecycleOwner)
        viewModel.takeawayPayStatus.observe(viewLifecycleOwner, Observer {
            when (it) {
                is TakeawayPayStatusUiModel.Unavailable -> {
                    sidebarAllowance.visibility = View.GONE

                    accessoryView.animate()
                        .alpha(0f)
                        .setListener(HideOnAnimationEnd(accessoryView))
                        .setDuration(350L)
                        .start()

                    // A null action removes the click listener, so the hidden entry does nothing.
                    onAllowanceClickAction = null
                }
                is TakeawayPayStatusUiModel.Supported -> {
                    // Supported but not activated: the entry is shown without a balance badge.
                    accessoryView.visibility = View.GONE
                    sidebarAllowance.visibility = View.VISIBLE

                    onAllowanceClickAction = { openAllowancePage() }
                }
                is TakeawayPayStatusUiModel.Activated -> {
                    sidebarAllowance.visibility = View.VISIBLE
                    accessoryView.visibility = View.VISIBLE

                    // Shows the allowance value when available, otherwise a translated unavailable
                    // label.
                    if (it.isAvailable) accessoryView.text = it.allowance
                    else accessoryView.setTranslatableText("takeaway", "takeaway_pay_overview", "unavailable_menu")

                    accessoryView.animate()
                        .alpha(1f)
                        .setListener(ShowOnAnimationStart(accessoryView))
                        .setDuration(350L)
                        .start()

                    onAllowanceClickAction = { openAllowancePage() }
                }
                else -> Unit
            }

            // Any other status leaves the action from the last handled state in place.
            sidebarAllowance.setOnClickListener(onAllowanceClickAction)
        })
    }

    private fun openAllowancePage() {
        TakeawayLog.log("Sidebar - Allowance Overview item clicked.")

        val activity = activity

        // Guards against a tap arriving after the fragment has detached.
        if (activity === null) {
            var logMessage = "Can't show allowance dialog - activity is null"
            TakeawayLog.log(logMessage)
            return
        }

        startActivity(TakeawayPayWebViewActivity.starterIntent(activity.applicationContext))
        activity.transitionExitSlideLeftEnterSlideLeft()

        LegacyTools.getInstance().closeDrawer(activity)
    }

    private fun setupLegalUrls() {
        // Starts loading the legal URLs in the view model; nothing here waits for them.
        viewModel.fetchLegalUrls()
    }

    private fun setupLoyaltyShop() {
        val country = configRepository.country
        // Null when no country is configured; the entry is then hidden.
        val loyaltyShopVersion = country?.loyaltyShopVersion

        // The entry is shown only for loyalty shop versions 1 and 2.
        sidebarLoyaltyShop.visibility =
            if (loyaltyShopVersion == LoyaltyShopVersion.VERSION_2 || loyaltyShopVersion == LoyaltyShopVersion.VERSION_1) View.VISIBLE
            else View.GONE

        // Only version 2 with a non-empty shop name replaces the title; every other case goes back
        // to the title set in the layout attributes.
        if (loyaltyShopVersion == LoyaltyShopVersion.VERSION_2 && country != null && country.loyaltyShopName.isNotEmpty()) {
            sidebarLoyaltyShop.setTitle(country.loyaltyShopName)
        } else {
            sidebarLoyaltyShop.resetTitleFromAttributes()
        }

        // The label is set with the translated abbreviation, and the points count is later added
        // as a prefix to it.
        val accessoryView = (sidebarLoyaltyShop.accessoryView as TextView).apply {
            setTranslatableText(
                "takeaway",
                "sidebar",
                "loyalty_points_abbreviation"
            )
            this.alpha = 0f
            this.visibility = View.GONE
        }

        viewModel.loyaltyPoints.removeObservers(viewLifecycleOwner)
        // Each emission rebinds the click handler to the latest result; with no URL the tap only
        // closes the drawer.
        viewModel.loyaltyPoints.observe(viewLifecycleOwner, Observer { result ->
            sidebarLoyaltyShop.setOnClickListener {
                TakeawayLog.log("Sidebar - Loyality Shop item clicked.")
                trackingManager.trackLoyaltyShop(analyticsTitleManager.showLoyaltyShop)
                LegacyTools.getInstance().closeDrawer(activity)
                result?.url?.let {
                    ChromeCustomTabsTools.openCustomTab(requireContext(), it, null)
                }
            }
            // Example: points 120 gives the prefix "120 " ahead of the abbreviation, and the badge
            // fades in over 350 ms; a missing or unavailable result fades it out and hides it.
            if (result?.available == true && result.points != null) {
                accessoryView.setTranslatableTextPrefix("${result.points} ")
                accessoryView.animate()
                    .alpha(1f)
                    .setListener(ShowOnAnimationStart(accessoryView))
                    .setDuration(350L)
                    .start()
            } else {
                accessoryView.animate()
                    .alpha(0f)
                    .setListener(HideOnAnimationEnd(accessoryView))
                    .setDuration(350L)
                    .start()
            }
        })

        viewModel.loyaltyPointsError.removeObservers(viewLifecycleOwner)
        viewModel.loyaltyPointsError.observe(viewLifecycleOwner, Observer { error ->
            val showLoginError = error?.errorCode == RequestErrorType.TOKEN_INVALID.value

            if (showLoginError) {
                // The user is logged out before the dialog is shown, so the dialog explains a
                // state that has already changed.
                LegacyTools.getInstance().logoutUser(activity)
                TakeawayAlertDialog(requireActivity())
                    .setLoginErrorMessage()
                    .setOkButtonAsPositive()
                    .show()
            }
            // If no points value has arrived yet, a tap now shows a connection-error dialog whose
            // retry button calls back into onDialogResult with
            // DIALOG_CALLBACK_RETRY_LOYALTY_POINTS.
            if (viewModel.loyaltyPoints.value == null) {
                sidebarLoyaltyShop.setOnClickListener {
                    TakeawayAlertDialog(requireActivity())
                        .setConnectionErrorMessage()
                        .setOkButtonAsPositive()
                        .setRetryButtonAsNeutral(DIALOG_CALLBACK_RETRY_LOYALTY_POINTS)
                        .show()
                }
            }
        })
    }

    private fun setupTelleNiaOverview() {
        // Runs only while the view is at least resumed, so the await below cannot update views
        // that are gone.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The view model call returns a deferred flag; it is awaited below, after the URL has
            // been built.
            val shouldShowSidebarStamp = viewModel.getShouldShowTelleNiaAsync()
            // A missing country is passed as an empty ISO code; the item is hidden when the
            // formatter returns null.
            val telleNiaUrl = TelleNiaUrlFormatter.formatTelleNiaUrl(
                configRepository.country?.isoCode ?: "",
                configRepository.currentLanguage.iso
            )

            setUpSidebarItem(
                shouldShowSidebarStamp.await() && telleNiaUrl != null,
                sidebarTelleNiaOverview
            )
        }
    }

    private fun setUpGiftShop() {
        val country = configRepository.country
        // A missing country counts as disabled, which hides the entry.
        setUpSidebarItem(country?.isGiftShopEnabled ?: false, sidebarGiftShop)
    }

    private fun setUpCourierLink() {
        val country = configRepository.country
        setUpSidebarItem(country?.isCourierEnabled ?: false, sidebarCourierLink)
    }

    /**
     * Shared by the gift shop, courier and TelleNia entries: it sets visibility and a click
     * handler that picks the URL by view id.
     */
    private fun setUpSidebarItem(enabled: Boolean, sidebarItem: SidebarItem) {
        sidebarItem.visibility = if (enabled) View.VISIBLE else View.GONE
        sidebarItem.setOnClickListener {
            LegacyTools.getInstance().closeDrawer(activity)

            // Each branch is a lambda that reads the configuration when the item is tapped, so a
            // URL changed by a country switch after binding is still picked up.
            val urlLink: (() -> String?)? = when (sidebarItem.id) {
                sidebarGiftShop.id -> {
                    { configRepository.country?.giftShopUrl }
                }
                sidebarCourierLink.id -> {
                    { configRepository.country?.courierUrl }
                }
                sidebarTelleNiaOverview.id -> {
                    {
                        TelleNiaUrlFormatter.formatTelleNiaUrl(
                            configRepository.country?.isoCode ?: "",
                            configRepository.currentLanguage.iso
                        )
                    }
                }
                else -> {
                    {
                        "Not a valid link"
                    }
                }
            }

            val urlToDisplay = urlLink?.invoke()

            // A null or empty URL only shows a generic error toast, and nothing is opened.
            if (urlToDisplay.isNullOrEmpty()) {
                Toast.makeText(
                    activity,
                    TextProvider.get("takeaway", "general", "error_message"),
                    Toast.LENGTH_SHORT
                ).show()
            } else {

                // A second switch on the view itself decides tracking and how the URL is opened.
                when (sidebarItem) {
                    sidebarGiftShop -> {
                        trackingManager.trackGiftCardView()
                        ChromeCustomTabsTools.openCustomTab(
                            requireContext(),
                            urlToDisplay,
                            null
                        )
                    }
                    sidebarCourierLink -> {
                        trackingManager.trackCourierLinkView()
                        ChromeCustomTabsTools.openCustomTab(
                            requireContext(),
                            urlToDisplay,
                            null
                        )
                    }
                    sidebarTelleNiaOverview -> {
                        // Without a selected location nothing is launched, and the tap only closes
                        // the drawer.
                        if (selectedLocationRepository.getSelectedLocation() == null) {
                            LegacyTools.getInstance().closeDrawer(activity)
                        } else {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Launched in the view lifecycle scope, so the launch is cancelled
                                // if the view is destroyed first.
                                TelleNiaLauncher(this@RedesignedSidebar, urlToDisplay).launch()
                            }
                        }
                    }
                    else -> {
                        TakeawayLog.log("Sidebar item not tracked")
                    }
                }
            }
        }
    }

    /**
     * Only the loyalty retry code is handled; it repeats the same refresh that onOpened performs.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        if (callbackCode == DIALOG_CALLBACK_RETRY_LOYALTY_POINTS) {
            viewModel.onAuthenticationChanged()
        }
    }

    private fun setupInfo() {
        // The expand and collapse listeners swap the accessibility hint so that it always
        // describes the next action.
        sidebarInfo.setOnExpandListener {
            TakeawayLog.log("Sidebar - Info item expand event.")
            trackingManager.trackHasClickedNeedHelp()
            sidebarInfo.setContentDescription(
                getString(R.string.accessibility_page),
                getString(R.string.accessibility_sidebar_section),
                getString(R.string.accessibility_sidebar_info_hide_hint)
            )
        }

        sidebarInfo.setOnCollapseListener {
            TakeawayLog.log("Sidebar - Info item collapse event.")
            sidebarInfo.setContentDescription(
                getString(R.string.accessibility_page),
                getString(R.string.accessibility_sidebar_section),
                getString(R.string.accessibility_sidebar_info_expand_hint)
            )
        }
    }

    private fun setupLegalInfo() {
        // One listener serves all four legal entries and maps the tapped view to a LegalInfoType.
        val legalInfoClickListener = View.OnClickListener {
            TakeawayLog.log("Sidebar - Legal info item clicked.")
            LegacyTools.getInstance().closeDrawer(activity)

            // The colophon entry has no branch of its own; it falls to else and gets COLOFON.
            val legalInfoType: Int = when (it) {
                sidebarFaq -> LegalInfoType.FAQ.type
                sidebarTermsAndConditions -> LegalInfoType.DISCLAIMER.type
                sidebarPrivacyPolicy -> LegalInfoType.PRIVACY.type
                else -> LegalInfoType.COLOFON.type
            }

            // Uses context, which can be null once the fragment is detached.
            startActivity(LegalInfoActivity.starterIntent(context, legalInfoType, AnalyticsScreenName.SIDEBAR))
            activity?.transitionExitSlideLeftEnterSlideLeft()

            when (it) {
                sidebarFaq -> {
                    trackingManager.trackScreenName(analyticsScreenNameManager.faq)
                }
                sidebarTermsAndConditions -> {
                    trackingManager.trackScreenName(analyticsScreenNameManager.termsAndConditions)
                }
                sidebarPrivacyPolicy -> {
                    trackingManager.trackScreenName(analyticsScreenNameManager.privacyStatement)
                }
                sidebarColophon -> {
                    trackingManager.trackScreenName(analyticsScreenNameManager.colophon)
                }
                else -> {
                    TakeawayLog.log("screen not tracked")
                }
            }
        }

        sidebarFaq.setOnClickListener(legalInfoClickListener)
        sidebarTermsAndConditions.setOnClickListener(legalInfoClickListener)
        sidebarPrivacyPolicy.setOnClickListener(legalInfoClickListener)
        sidebarColophon.setOnClickListener(legalInfoClickListener)
    }

    private fun setupHelp() {
        sidebarHelp.setOnClickListener {
            (activity as? RestaurantListActivity)?.launchCustomerSupport()
            activity?.transitionExitToScrimEnterSlideUp()
            LegacyTools.getInstance().closeDrawer(activity)
        }
    }

    private fun setupCountrySelector() {
        // Loads the extra country list that getSortedCountriesList and getIcons add after the
        // supported countries.
        configRepository.loadRenvaLioCountries()

        val language = configRepository.currentLanguage
        // Shows the current country's translated name and flag; with no country set, the accessory
        // keeps its previous content.
        configRepository.country?.let { country ->
            sidebarCountry.accessoryView?.findViewById<TakeawayTextView>(R.id.text)?.let {
                it.text = getTranslatedCountryName(language.iso, country.isoCode)
            }
            sidebarCountry.accessoryView?.findViewById<ImageView>(R.id.icon)?.let {
                it.setImageResource(country.isoCode.getCountriesIcon())
            }
        }

        sidebarCountry.setOnClickListener {
            TakeawayLog.log("Sidebar - Country item click event.")

            // The list is sorted again on every tap, so it follows the current language.
            viewModel.sortCountryList()

            val sortedCountries = viewModel.sortedCountries
            val title = TextProvider.get(
                context = requireContext(),
                R.string.takeaway_page,
                R.string.sidebar_section,
                R.string.sidebar_select_country
            )
            // The position of the current country in the view model list; it is -1 when that
            // country is not in the list.
            val selectedCountryIndex = sortedCountries.indexOf(configRepository.country)

            // Names and icons are built in the same order, so position i of menuList and of
            // iconsList refer to the same country.
            val menuList = getSortedCountriesList(sortedCountries)
            val iconsList = getIcons(sortedCountries)

            activity?.startActivityForResult(
                CountrySelectorActivity.starterIntent(
                    requireContext(), title, menuList, iconsList.toTypedArray(), selectedCountryIndex
                ),
                REQUEST_CODE_SELECT_COUNTRY
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)

            trackingManager.trackScreenName(analyticsScreenNameManager.country)
        }
    }

    /**
     * The supported countries come first in the view model's order, without URLs; after them come
     * the extra countries, sorted by translated name and carrying their URL.
     */
    private fun getSortedCountriesList(countryList: List<Country>): ArrayList<com.telvinor.android.ui.data.model.Country> {
        val mergedList = ArrayList<com.telvinor.android.ui.data.model.Country>()
        val language = configRepository.currentLanguage
        val sortedRenvaLioCountries = configRepository.renvaLioCountryList.map {
            com.telvinor.android.ui.data.model.Country(
                getTranslatedCountryName(language.iso, it.countryCode),
                it.url
            )
        }.sortedBy { it.country }

        // With a null URL these first entries match viewModel.sortedCountries position for
        // position, and onActivityResult relies on this when it reads picked_index.
        mergedList.addAll(countryList.map { country ->
            com.telvinor.android.ui.data.model.Country(
                getTranslatedCountryName(
                    language.iso,
                    country.isoCode
                ),
                null
            )
        })
        mergedList.addAll(sortedRenvaLioCountries)
        return mergedList
    }

    private fun getIcons(countryList: List<Country>): List<Int> {
        val mergedList = ArrayList<Int>()
        val language = configRepository.currentLanguage

        val allowedIcons = countryList.map { country ->
            country.isoCode.getCountriesIcon()
        }
        // Sorted by the same translated name as in getSortedCountriesList, so the icons follow the
        // names in that list.
        val sortedRenvaLioIcons = configRepository.renvaLioCountryList.sortedBy { getTranslatedCountryName(language.iso, it.countryCode) }
            .map { country -> country.countryCode.getCountriesIcon() }

        mergedList.addAll(allowedIcons)
        mergedList.addAll(sortedRenvaLioIcons)

        return mergedList
    }

    private fun setupLanguageSelector() {
        // The accessory shows the name of the current language, read from the enum's string
        // resource.
        sidebarLanguage.accessoryView?.findViewById<TakeawayTextView>(R.id.text)?.text = getString(configRepository.currentLanguage.nameRes)
        sidebarLanguage.setOnClickListener {
            TakeawayLog.log("Sidebar - Language item click event.")

            val title = TextProvider.get("takeaway", "sidebar", "select_language")
            // The list follows the Language enum order, so the picked index maps back through
            // Language.values().
            val menuList = Language.values().map { getString(it.nameRes) }.toTypedArray()
            val selectedLanguageIndex = Language.values().indexOf(configRepository.currentLanguage)

            activity?.startActivityForResult(
                ListPickerActivity.starterIntent(requireContext(), title, menuList, null, selectedLanguageIndex),
                REQUEST_CODE_SELECT_LANGUAGE
            )
            activity?.transitionExitSlideLeftEnterSlideLeft()
            LegacyTools.getInstance().closeDrawer(activity)

            trackingManager.trackScreenName(analyticsScreenNameManager.language)
        }
    }

    private fun setupLogout() {
        // The logout group is visible only while a user is logged in.
        sidebarLogoutGroup.visibility = if (isLoggedIn()) View.VISIBLE else View.GONE
        sidebarLogout.setOnClickListener {
            LegacyTools.getInstance().logoutUser(activity)
            // Sets the analytics saved-address count to "0" after logging out.
            trackingManager.setNumberOfSavedAddresses("0")
        }
    }

    private fun logoutOnGoogleSignInAccessRevocation() {
        // The observer is registered before the check below, so the check's result is not missed.
        viewModel.googleSignInAccessRevoked.observe(viewLifecycleOwner, Observer { googleSignInIdRevoked ->
            if (googleSignInIdRevoked) {
                LegacyTools.getInstance().logoutUser(activity)
            }
        })

        // GoogleSignIn returns null when no account is signed in; the view model gets that null as
        // it is.
        viewModel.checkGoogleSignInAccessStatus(GoogleSignIn.getLastSignedInAccount(requireContext()))
    }

    /**
     * Can be called from the host at any time; it returns at once when the inbox view does not
     * exist.
     */
    fun setInboxMessageCount(count: Int) {
        val inboxBadge = (sidebarInbox?.accessoryView as? TextView) ?: return

        // Example: 3 shows a "3" badge; 0 or a negative value hides it.
        if (count > 0) {
            inboxBadge.text = count.toString()
            inboxBadge.visibility = View.VISIBLE
        } else {
            inboxBadge.visibility = View.GONE
        }
    }

    fun notifyAuthenticationStatusChanged() {
        // The view model is refreshed even without a view; the UI is rebound only when the views
        // exist.
        viewModel.onAuthenticationChanged()

        if (sidebarUserName == null) return

        // Only the login-dependent sections are rebound, not the whole drawer.
        setupTelleNiaOverview()
        setupPersonalInformationView()
        setupAuthenticationView()
        setupLogout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SELECT_COUNTRY -> {
                // The view model may hold an empty list when this result arrives, so it is filled
                // first to keep picked_index pointing at the right country.
                if (viewModel.sortedCountries.isEmpty()) {
                    viewModel.sortCountryList()
                }

                if (data == null) return

                val index = data.getIntExtra("picked_index", -1)
                val pickedCountry = viewModel.sortedCountries[index]

                // Picking the current country again does nothing.
                if (pickedCountry != configRepository.country) {
                    switchCountry(pickedCountry)
                }
            }
            REQUEST_CODE_SELECT_LANGUAGE -> {
                if (data == null) return

                // getOrNull ignores a missing index (-1) or one outside the enum, so a bad result
                // is dropped without error.
                val language = Language.values().getOrNull(data.getIntExtra("picked_index", -1)) ?: return

                if (language != configRepository.currentLanguage) {
                    switchLanguage(language)
                }
            }
            // Only RESULT_OK continues, and it passes along an optional success message to the
            // shared login-success handling.
            REQUEST_CODE_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                val successMessage = data?.getStringExtra("success_message")

                LegacyTools.getInstance().loginUserSuccessful(requireActivity(), dataset, configRepository.country, successMessage)
            }
            REQUEST_CODE_FAVOURITE -> if (resultCode == Activity.RESULT_OK) {
                (activity as? RestaurantListActivity)?.notifyFavouriteChanged()
            }

            // The order history screen uses result code 9003 to ask for a logout.
            REQUEST_CODE_ORDER_HISTORY -> if (resultCode == 9003) {
                LegacyTools.getInstance().logoutUser(activity)
                return
            }
        }
    }

    /**
     * The country change comes first: the view model is switched, then setup() rebinds every
     * section with the new country's data before the host is notified.
     */
    private fun switchCountry(countryCode: Country) {
        TakeawayLog.log("Sidebar - Country selected event.")
        viewModel.changeCountry(countryCode)
        trackingManager.setCountry(countryCode.isoCode)

        setup()
        (activity as? RestaurantListActivity)?.onCountryChanged(true)

        if (activity is RestaurantListActivity) {
            viewModel.trackRestaurantList(analyticsTitleManager.showRestaurantList)
        }

        trackingManager.trackBraneNex(analyticsTitleManager.switchCountry)

        // A logged-out user gets a client id for each country, so tracking switches to the id for
        // the new country.
        if (!userRepository.user.isLoggedIn) {
            trackingManager.trackUserId(clientIdsRepository.getClientId(countryCode))
        }

        if (activity is TakeawayActivity<*>) {
            // An open map is closed before the restaurant list is restarted.
            if ((activity as TakeawayActivity<*>).content.isMapVisible) {
                (activity as TakeawayActivity<*>).content.closeMap()
            }

            val intent = Intent(activity, RestaurantListActivity::class.java)
            // CLEAR_TOP brings an existing RestaurantListActivity to the top and finishes the
            // activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        LegacyTools.getInstance().closeDrawer(activity)
    }

    private fun switchLanguage(language: Language) {
        TakeawayLog.log("Sidebar - Language selected event.")

        LegacyTools.getInstance().closeDrawer(activity)

        // The language changes before the texts are reset, so the reset reads the new language.
        configRepository.changeLanguage(language)

        // Texts are reset for any host that is not a TakeawayActivity, and for a TakeawayActivity
        // only when its content fragment is attached.
        if (activity is TakeawayActivity<*> && (activity as TakeawayActivity<*>).content.isAdded) {
            LegacyTools.getInstance().resetTexts(activity)
        } else if (activity !is TakeawayActivity<*>) {
            LegacyTools.getInstance().resetTexts(activity)
        }

        // Rebinds every section, including the language accessory, with the new language.
        setup()

        (activity as? RestaurantListActivity)?.onLanguageChanged()
        trackingManager.trackLanguageSwitch(analyticsTitleManager.switchLanguage, language.iso)
    }

    /**
     * Read fresh on each call, so every section sees the current login state.
     */
    private fun isLoggedIn(): Boolean = userRepository.user.isLoggedIn

    private fun setupVersionInfo() {
        if ("at.lieferservice.android" == "com.telvinor.android.canary") {
            sidebarVersionNumber.apply {
                text = "8.6.2"
                visibility = View.VISIBLE
                setOnClickListener(versionClickSequenceListener)
            }

            sidebarVersionCode.apply {
                text = 1610000318.toString()
                visibility = View.VISIBLE
                setOnClickListener(versionClickSequenceListener)
            }
        }
    }

    companion object {
        const val EXTRA_REFERRAL_SCREEN = "referralScreen"
        const val EXTRA_PREFILLED_EMAIL = "prefilled_email"
        const val EXTRA_PREFILLED_FULL_NAME = "prefilled_name"
        const val EXTRA_ANALYTICS_LINK_TYPE = "analytics_link_type"
        const val EMAIL_NUMBER_SIGN_PLACEHOLDER = "<number_sign>"
        const val RESULT_CODE_OPEN_LOGIN = 9001
        const val RESULT_CODE_OPEN_CREATE_ACCOUNT = 9002

        /**
         * Passed to the retry button of the loyalty error dialog and matched in onDialogResult.
         */
        const val DIALOG_CALLBACK_RETRY_LOYALTY_POINTS = 90

        /**
         * Request codes that onActivityResult uses to tell picker, login and other results apart.
         */
        const val REQUEST_CODE_SELECT_COUNTRY = 8012
        const val REQUEST_CODE_SELECT_LANGUAGE = 8013
        const val REQUEST_CODE_LOGIN = 8014
        const val REQUEST_CODE_2FACTOR_AUTHENTICATION = 8017
        const val REQUEST_CODE_ORDER_HISTORY = 8016
        const val REQUEST_CODE_FAVOURITE = 8018
        const val REQUEST_CODE_FEATURE_TOGGLE = 9099
    }
}
