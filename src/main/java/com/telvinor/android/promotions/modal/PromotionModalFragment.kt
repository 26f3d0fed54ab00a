/*
 * Shows a promotion as a dialog whose content comes from an activity-scoped view model and whose
 * action button sends the user to a link. onCreateView hands the referral screen to the view model
 * and wires the close icon. onViewCreated then subscribes to the content and the two link streams
 * and asks for modal content for the screen named in the arguments. A matching content state fills
 * the title, background, image, logo, two body lines and action button. A button tap goes back
 * through the view model, which posts the link either to the browser path or to the host path, and
 * only the host path records the click and dismisses the dialog.
 */
package com.telvinor.android.promotions.modal

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.promotions.PromotionActionCallback
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.utils.getIndexOrDefault
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.uimodel.UiState
import com.telvinor.promotions.databinding.PromotionModalDialogBinding

open class PromotionModalFragment : DialogFragment(), PromotionActionCallback {
    /**
     * Lazy and scoped to the activity, so viewModelFactory must be assigned before onCreateView
     * first touches this, and the same instance is returned to anything else in that activity that
     * asks for this class.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PromotionModalViewModel::class.java)
    }

    /**
     * Read from the arguments on every access; a fragment created without ARGS throws
     * IllegalStateException the first time this is read, which is in onCreateView.
     */
    private val fragmentParams: Params
        get() = arguments?.getParcelable<Params>(ARGS) ?: throw IllegalStateException("PromotionModalDialogFragment requires args")

    private lateinit var binding: PromotionModalDialogBinding
    /**
     * Assigned by the host; if it is left unset, reading it throws inside openLinkInParent's try
     * block, so the error is logged and the dialog still closes.
     */
    override lateinit var onPromotionalBannerClicked: (PromotionUiModel.LinkPolicy) -> Unit
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Written as screenName and then the enum constant's name, and read back in that same order; a
     * name that matches no constant makes valueOf throw while the parcel is read.
     */
    class Params(val screenName: String, val referralScreen: AnalyticsCampaignBanner.BannerReferralScreen) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(screenName)
            dest.writeString(referralScreen.name)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel) =
                Params(
                    parcel.readString()!!,
                    AnalyticsCampaignBanner.BannerReferralScreen.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int) = arrayOfNulls<Params>(size)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before any tracking call, because the view model keeps the referral screen in a
        // lateinit field that both track methods read.
        viewModel.setArguments(fragmentParams.referralScreen)
        binding = PromotionModalDialogBinding.inflate(inflater).apply {
            imageDismissDialog.setOnClickListener {
                viewModel.trackHasClosedPromotionModal()
                dismiss()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        observeState()
    }

    private fun observeState() {
        viewModel.apply {
            openLinkInBrowser.observe(viewLifecycleOwner, ::openLinkInBrowser)
            openLinkInParent.observe(viewLifecycleOwner, ::openLinkInParent)
        }
    }

    fun initViewModel() {
        viewModel.campaignUiModel.observe(viewLifecycleOwner, ::initModal)
        // Requests MODAL content for this screen name; initModal ignores any state whose data was
        // loaded for a different screen.
        viewModel.loadModalContentFor(fragmentParams.screenName)
    }

    private fun openLinkInBrowser(linkPolicy: PromotionUiModel.LinkPolicy) {
        ChromeCustomTabsTools.openCustomTab(requireContext(), linkPolicy.destination, null)
    }

    /**
     * Records the click, hands the link to the host, logs any exception the host throws, and
     * dismisses the dialog whether or not that hand-off failed.
     */
    private fun openLinkInParent(linkPolicy: PromotionUiModel.LinkPolicy) {
        viewModel.trackHasClickedOnPromotionModal()
        try {
            onPromotionalBannerClicked(linkPolicy)
        } catch (e: Exception) {
            TakeawayLog.log(e)
        } finally {
            dismiss()
        }
    }

    /**
     * Only a Success state for this fragment's screen is rendered; any other state leaves the
     * views as they are.
     */
    private fun initModal(state: UiState<PromotionUiModel>) {
        if (state.contentIsValid()) {
            state.data?.let { data ->
                data.content.run {
                    binding.title.setTextContent(title)
                    backgroundIcon?.run {
                        binding.container.setBackgroundResource(backgroundIcon)
                    }
                    binding.container.setBackgroundColor(backgroundColor)
                    backgroundIcon?.run {
                        binding.backgroundIcon.setImageContent(backgroundIcon)
                    }
                    binding.actionButton.setActionButton(data)
                    icon?.run {
                        binding.logo.setImageContent(icon)
                    }
                    // The body is read at index 0 and index 1 with null as the default, and a null
                    // entry hides the matching text view.
                    binding.bodyFirst.setTextContent(body.getIndexOrDefault(0, null))
                    binding.bodySecond.setTextContent(body.getIndexOrDefault(1, null))
                }
            }
        }
    }

    /**
     * Requires both a Success state and data whose screen equals the argument's screen name, since
     * the activity-scoped view model may hold content loaded for a different screen.
     */
    private fun UiState<PromotionUiModel>.contentIsValid(): Boolean =
        this is UiState.Success && this.data?.screen == fragmentParams.screenName

    private fun TextView.setTextContent(contentText: PromotionUiModel.ContentText?) {
        // Null or empty text sets INVISIBLE, so the view keeps its space in the layout; the colour
        // is applied only when one is given, otherwise the current text colour stays.
        if (contentText?.text.isNullOrEmpty()) {
            visibility = View.INVISIBLE
        } else {
            text = contentText?.text
            visibility = View.VISIBLE
            contentText?.color?.let {
                setTextColor(it)
            }
        }
    }

    /**
     * A null colour leaves the existing background untouched.
     */
    private fun View.setBackgroundColor(color: Int?) {
        color?.let {
            setBackgroundColor(color)
        }
    }

    private fun ImageView.setImageContent(resource: Int) {
        // A resource id of 0 is treated as no image and sets GONE, so the view takes no space in
        // the layout.
        if(resource == 0) {
            visibility = View.GONE
        } else {
            setImageResource(resource)
            visibility = View.VISIBLE
        }
    }

    /**
     * With no action button the view is hidden; otherwise the label, optional icon and optional
     * fill colour are applied, and a tap goes to the view model, which picks the browser or host
     * path by link type.
     */
    private fun TakeawayButton.setActionButton(model: PromotionUiModel) {
        val actionButton = model.content.actionButton

        if (actionButton == null) {
            visibility = View.GONE
        } else {
            setTextContent(actionButton.callToAction)
            actionButton.icon?.run {
                setIcon(actionButton.icon)
            }
            actionButton.fillColor?.run {
                setBackgroundColor(actionButton.fillColor)

            }
            setOnClickListener {
                viewModel.onActionButtonClicked(model)
            }
        }
    }

    companion object {
        const val ARGS = "args"
    }
}
