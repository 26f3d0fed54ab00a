/*
 * Shows a promotional campaign banner inside a host screen, driven by a PromotionsViewModel shared
 * at activity scope. The fragment reads its Params from its arguments, asks the view model to load
 * the named campaign content, and observes three streams: banner state, links to open in a Custom
 * Tab, and links handed back to the host through onPromotionalBannerClicked. The banner stays
 * hidden until a successful state arrives whose content name matches this fragment's contentName.
 * Close and expand actions on the banner go back to the view model, which also records seen,
 * clicked and closed analytics events.
 */
package com.telvinor.android.promotions

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.uimodel.data
import com.telvinor.promotions.databinding.FragmentPromotionBannerBinding
import javax.inject.Inject

/**
 * This class represents the promotion banner that is shown on different parts of the app.
 *
 * Create it with [newInstance]; it requires [Params] in its arguments.
 */
open class PromotionBannerFragment : Fragment() {

    /**
     * Scoped to the activity, so every banner fragment in that activity shares one view model.
     * Because it is lazy, the factory is first read in onViewCreated, and viewModelFactory must be
     * injected by then.
     */
    private val viewModel: PromotionsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PromotionsViewModel::class.java)
    }

    private lateinit var binding: FragmentPromotionBannerBinding

    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * To listen the clicks on the banner.
     */
    lateinit var onPromotionalBannerClicked: (PromotionUiModel.LinkPolicy) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPromotionBannerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide banner until it is fully loaded.
        view.visibility = View.GONE

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so a
        // re-created view does not stack duplicate observers.
        viewModel.campaignUiModel.observe(viewLifecycleOwner, this::initBanner)
        viewModel.openLinkInBrowser.observe(viewLifecycleOwner, this::openLinkInBrowser)
        viewModel.openLinkInParent.observe(viewLifecycleOwner, this::openLinkInParent)

        loadPromotions()
    }

    /**
     * Public so the host can request a reload; it always uses the contentName stored in the
     * arguments.
     */
    fun loadPromotions() {
        viewModel.loadCampaignContent(getFragmentParams().contentName)
    }

    private fun openLinkInBrowser(linkPolicy: PromotionUiModel.LinkPolicy) {
        viewModel.trackHasClickedPromotionBanner(getFragmentParams().referralScreen, getFragmentParams().bannerType)
        ChromeCustomTabsTools.openCustomTab(requireContext(), linkPolicy.destination, null)
    }

    private fun openLinkInParent(linkPolicy: PromotionUiModel.LinkPolicy) {
        viewModel.trackHasClickedPromotionBanner(getFragmentParams().referralScreen, getFragmentParams().bannerType)

        // Any exception from the host callback is logged rather than thrown. This includes the
        // error raised when onPromotionalBannerClicked was never assigned.
        try {
            onPromotionalBannerClicked(linkPolicy)
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }

    /**
     * Fails whenever the fragment was not built through newInstance, because the Params are then
     * missing from the arguments.
     */
    private fun getFragmentParams(): Params {
        return arguments?.getParcelable(ARGS)
                ?: throw IllegalStateException("PromotionBannerFragment requires args")
    }

    /**
     * Because the view model is shared, states meant for other banners also reach this method. For
     * example, a Success state named "summer" arriving at a fragment whose contentName is "winter"
     * returns early and leaves the view as it is. A Success state with null data dismisses the
     * banner. Any state that is not Success does nothing.
     */
    private fun initBanner(uiState: UiState<PromotionUiModel>) {
        val hide = shouldHideBanner(uiState)

        if (hide) {
            binding.promotionalBanner.dismiss()
            return
        }

        val contentisValid = contentIsValid(uiState)

        if (contentisValid.not()) return

        view?.visibility = View.VISIBLE

        val promotionUiModel = uiState.data ?: return

        val content = promotionUiModel.content

        binding.promotionalBanner.setupTitle(content.title.text, content.title.color)
        // Paragraphs are joined with blank lines, so "A" and "B" become "A\n\nB". Only the first
        // paragraph's color is applied to the whole body.
        binding.promotionalBanner.setupBody(content.body.joinToString(separator = "\n\n") { it.text }, content.body.firstOrNull()?.color)
        binding.promotionalBanner.setupFooter(content.footer?.text, content.footer?.color)

        val dismissPolicy = promotionUiModel.dismissPolicy
        // With no dismiss policy, the banner can be dismissed.
        binding.promotionalBanner.setIsDismissible(dismissPolicy?.dismissible ?: true)

        binding.promotionalBanner.setLogo(content.icon)
        binding.promotionalBanner.setBackground(content.backgroundIcon)
        binding.promotionalBanner.setBackgroundColor(content.backgroundColor)

        // The close handler records the analytics event, hides the banner locally, and then
        // reports the dismissal to the view model.
        binding.promotionalBanner.setCloseAction {
            viewModel.trackHasClosedPromotionBanner(getFragmentParams().referralScreen, getFragmentParams().bannerType)
            binding.promotionalBanner.dismiss()
            viewModel.dismissPromotion(promotionUiModel)
        }

        binding.promotionalBanner.setExpandAction {
            // Expanding only delegates to the view model. This fragment opens a link only when one
            // of the two link streams emits.
            viewModel.linkPromotion(promotionUiModel)
        }

        binding.promotionalBanner.show()
        // Records a seen event each time a valid state is rendered, so every re-emission of that
        // state is counted again.
        viewModel.trackHasSeenPromotionBanner(getFragmentParams().referralScreen, getFragmentParams().bannerType)
    }

    private fun shouldHideBanner(uiState: UiState<PromotionUiModel>): Boolean {
        val contentIsNull = uiState is UiState.Success && uiState.data == null
        return contentIsNull
    }

    private fun contentIsValid(uiState: UiState<PromotionUiModel>): Boolean {
        return (uiState is UiState.Success && uiState.data?.name == getFragmentParams().contentName)
    }

    /**
     * @param contentName Name of the campaign content to load.
     * @param referralScreen The screen in which the banner is shown.
     */
    class Params(
            val contentName: String,
            val referralScreen: BannerReferralScreen,
            val bannerType: BannerType
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel. Enums are stored by
            // name, and valueOf throws if a stored name no longer exists.
            parcel.writeString(contentName)
            parcel.writeString(referralScreen.name)
            parcel.writeString(bannerType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Params> =
                    object : Parcelable.Creator<Params> {
                        override fun createFromParcel(parcel: Parcel): Params {
                            return Params(parcel.readString()!!, BannerReferralScreen.valueOf(parcel.readString()!!), BannerType.valueOf(parcel.readString()!!))
                        }

                        override fun newArray(size: Int): Array<Params?> {
                            return arrayOfNulls(size)
                        }
                    }
        }

    }

    companion object {
        const val ARGS = "args"

        /**
         * The parameter order differs from the Params constructor, which takes referralScreen
         * before bannerType. The values are passed in by name, so they are not swapped.
         */
        fun newInstance(contentName: String, bannerType: BannerType, referralScreen: BannerReferralScreen): PromotionBannerFragment {
            return PromotionBannerFragment().apply {
                arguments = Bundle(1).apply {
                    putParcelable(ARGS, Params(contentName, referralScreen, bannerType))
                }
            }
        }
    }
}
