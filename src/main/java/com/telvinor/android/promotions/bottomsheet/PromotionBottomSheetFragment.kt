/*
 * Shows a promotion as a bottom sheet whose content is a Compose screen driven by a view model
 * scoped to the host activity. Arguments arrive as a Params parcel under ARGS: the referral screen
 * is handed to the view model in onCreateView, before onViewCreated tracks the sheet as seen, and
 * the screen name selects which content to load. Link events from the view model go either to a
 * browser tab or to the host's onPromotionalBannerClicked callback. The close event and the
 * in-parent route both dismiss the sheet, and onDismiss records the close.
 */
package com.telvinor.android.promotions.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.promotions.PromotionActionCallback
import com.telvinor.android.promotions.bottomsheet.screen.PromotionBottomSheetScreen
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.dialog.BaseTakeawayBottomSheetDialogFragment
import javax.inject.Inject

open class PromotionBottomSheetFragment : BaseTakeawayBottomSheetDialogFragment(), PromotionActionCallback {
    /**
     * Lazy, so the first access in onCreateView happens after injection has set viewModelFactory;
     * the activity is the owner, so the instance outlives this fragment's view.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(PromotionBottomSheetViewModel::class.java) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The host must assign this before an internal link fires; if it is unassigned, reading it
     * throws, and the catch in openLinkInParent logs that.
     */
    override lateinit var onPromotionalBannerClicked: (linkPolicy: PromotionUiModel.LinkPolicy) -> Unit

    /**
     * Throws IllegalStateException with this message when the arguments or the ARGS entry are
     * absent.
     */
    private fun getFragmentParams(): Params = checkNotNull(arguments?.getParcelable<Params>(ARGS)) {
        "PromotionModalBottomSheetFragment requires args"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must precede onViewCreated, because every tracking call reads the referral screen set
        // here.
        viewModel.setArguments(getFragmentParams().referralScreen)
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MdcTheme {
                    PromotionBottomSheetScreen(viewModel, getFragmentParams())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeState()
        viewModel.trackHasSeenPromotionBottomSheet()
    }

    private fun observeState() {
        with(viewModel) {
            // Bound to viewLifecycleOwner so the observers are removed when the sheet's view is
            // destroyed.
            openLinkInBrowser.observe(viewLifecycleOwner, ::openLinkInBrowser)
            openLinkInParent.observe(viewLifecycleOwner, ::openLinkInParent)
        }
    }

    fun initViewModel() {
        viewModel.onClose.observe(viewLifecycleOwner) { dismiss() }
        viewModel.loadBottomSheetContentFor(getFragmentParams().screenName)
    }

    /**
     * Tracking runs on every dismissal path, including the close event and the dismiss after an
     * in-parent link.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.trackHasClosedPromotionBottomSheet()
        super.onDismiss(dialog)
    }

    private fun openLinkInBrowser(linkPolicy: PromotionUiModel.LinkPolicy) {
        viewModel.trackHasClickedOnPromotionBottomSheet()
        ChromeCustomTabsTools.openCustomTab(requireContext(), linkPolicy.destination, null)
    }

    private fun openLinkInParent(linkPolicy: PromotionUiModel.LinkPolicy) {
        viewModel.trackHasClickedOnPromotionBottomSheet()
        try {
            onPromotionalBannerClicked.invoke(linkPolicy)
        } catch (e: Exception) {
            TakeawayLog.log(e)
        } finally {
            // In finally, so the sheet closes even when the host callback throws.
            dismiss()
        }
    }

    /**
     * Parcels as two strings, with the enum stored by its name; the read order in CREATOR must
     * match the write order in writeToParcel.
     */
    class Params(
        val screenName: String,
        val referralScreen: AnalyticsCampaignBanner.BannerReferralScreen
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(screenName)
            writeString(referralScreen.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Params> = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel) = Params(
                    screenName = parcel.readString(),
                    referralScreen = parcel.readString().let(AnalyticsCampaignBanner.BannerReferralScreen::valueOf)
                )

                override fun newArray(size: Int) = arrayOfNulls<Params?>(size)
            }
        }
    }

    companion object {
        const val ARGS = "args"
    }
}
