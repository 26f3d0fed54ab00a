/*
 * Shows a promotional banner through Compose inside a fragment, driven by a
 * PromotionBannerViewModel scoped to the activity. newInstance stores Params in the arguments.
 * onCreateView passes the analytics fields from Params to the view model, and onViewCreated loads
 * banner content for the screen name. Link events from the view model are tracked as clicks, then
 * either opened in a custom tab or handed to the host through onPromotionalBannerClicked.
 */
package com.telvinor.android.promotions.banner

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.promotions.PromotionActionCallback
import com.telvinor.android.promotions.banner.screen.PromotionBannerScreen
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools

import javax.inject.Inject

import kotlinx.android.parcel.Parcelize

open class PromotionBannerFragment : Fragment(), PromotionActionCallback {
    /**
     * The host assigns this; if it is never set, invoking it throws, and openLinkInParent catches
     * and logs that.
     */
    override lateinit var onPromotionalBannerClicked: (PromotionUiModel.LinkPolicy) -> Unit

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so every PromotionBannerFragment in one activity
     * shares the same instance, and the last setArguments call wins.
     */
    private val viewModel: PromotionBannerViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            PromotionBannerViewModel::class.java
        )
    }

    /**
     * This is read again from the arguments on each access, and it throws if the fragment was not
     * built with newInstance.
     */
    private val fragmentParams: Params
        get() = arguments?.getParcelable(ARGS) ?: throw IllegalStateException(
            "PromotionBannerFragment requires args"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // This must run before any tracking call, because the tracking methods read the lateinit
        // fields it sets; it also records one seen event per view creation.
        viewModel.setArguments(fragmentParams.referralScreen, fragmentParams.bannerType)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MdcTheme {
                    PromotionBannerScreen(viewModel, fragmentParams.screenName)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are removed with the view and
        // added again on each view creation.
        observeState()
        loadPromotions()
    }

    private fun observeState() {
        viewModel.openLinkInBrowser.observe(viewLifecycleOwner, ::openLinkInBrowser)
        viewModel.openLinkInParent.observe(viewLifecycleOwner, ::openLinkInParent)
    }

    fun loadPromotions() {
        viewModel.loadBannerContentFor(fragmentParams.screenName)
    }

    fun trackHasSeenBanner(){
        viewModel.trackHasSeenPromotionBanner()
    }

    fun updateVisibility(isVisible: Boolean) {
        viewModel.updateVisibility(isVisible)
    }

    private fun openLinkInBrowser(linkPolicy: PromotionUiModel.LinkPolicy) {
        viewModel.trackHasClickedPromotionBanner()
        ChromeCustomTabsTools.openCustomTab(requireContext(), linkPolicy.destination, null)
    }

    private fun openLinkInParent(linkPolicy: PromotionUiModel.LinkPolicy) {
        viewModel.trackHasClickedPromotionBanner()

        // Any exception from the host handler, including one from an unassigned callback, is
        // logged instead of crashing.
        try {
            onPromotionalBannerClicked(linkPolicy)
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    companion object {

        const val ARGS = "args"

        /**
         * Referral screen and banner Type are required by analytics
         * Screen Name enables fetching from the promotions repository
         */
        fun newInstance(
            screenName: String,
            bannerType: BannerType,
            referralScreen: BannerReferralScreen,
        ) = PromotionBannerFragment().apply {
            val params = Params(screenName, referralScreen, bannerType)

            arguments = bundleOf(
                ARGS to params
            )
        }
    }

    /**
     * Parcelize generates the Parcelable code, so Params can be stored in the arguments bundle
     * under ARGS.
     */
    @Parcelize
    class Params(
        val screenName: String, val referralScreen: BannerReferralScreen, val bannerType: BannerType
    ) : Parcelable
}
