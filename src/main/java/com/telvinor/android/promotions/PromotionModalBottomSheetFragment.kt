/*
 * Shows a promotion campaign in a bottom sheet that starts hidden and is expanded only when a
 * caller asks for it. After the view is created, the sheet is hidden, the activity-scoped
 * PromotionsViewModel is observed, and the view model is asked to load the campaign named in the
 * arguments. When matching content arrives, initModal binds it to the layout and wires the close
 * button. show() then records the banner as seen and expands the sheet. setViewScrim wires a
 * host-supplied scrim whose alpha and visibility follow the sheet and whose clicks close it.
 */
package com.telvinor.android.promotions

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.utils.getIndexOrDefault
import com.telvinor.android.ui.behavior.TakeawayBottomSheetBehaviour
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.uimodel.data
import com.telvinor.promotions.databinding.PromotionModalSheetBinding

abstract class PromotionModalBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Supplied by the subclass, and it must be set before onViewCreated, because initViewModel is
     * the first place the view model is read.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so every fragment there shares one instance and one campaignUiModel
     * stream.
     */
    private val viewModel: PromotionsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PromotionsViewModel::class.java)
    }
    private lateinit var binding: PromotionModalSheetBinding
    /**
     * Re-read from the arguments on every access; throws IllegalStateException with this message
     * when no Params are stored under ARGS.
     */
    private val fragmentParams: Params
        get() = checkNotNull(arguments?.getParcelable<Params>(ARGS)) {
            "PromotionModalBottomSheetFragment requires args"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionModalSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hiding before observing keeps unloaded content off screen; the sheet stays hidden until
        // show() is called.
        hide()
        initViewModel()
    }

    fun initViewModel() {
        // The observer is registered before the load request so that the result reaches initModal,
        // and it stops when the view lifecycle ends.
        viewModel.campaignUiModel.observe(viewLifecycleOwner, ::initModal)
        viewModel.loadCampaignContent(fragmentParams.contentName)
    }

    fun hide() {
        getBottomSheetBehaviour().apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun show() {
        // Records the banner as seen on every call, even if the sheet is already expanded.
        viewModel.trackHasSeenPromotionBanner(fragmentParams.referralScreen, BannerType.INTERSTITIAL)
        getBottomSheetBehaviour().state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setViewScrim(viewScrim: View) {
        setupViewScrimListener(viewScrim)
    }

    /**
     * The close button is wired only here, so it does nothing until valid content has arrived.
     */
    private fun initModal(uiState: UiState<PromotionUiModel>) {
        if (contentIsValid(uiState)) {
            view?.visibility = View.VISIBLE
            uiState.data?.content?.let { content ->
                binding.title.setTextContent(content.title)
                binding.container.setBackgroundResource(content.backgroundIcon)
                // A non-null color replaces the drawable set on the line above; a color string
                // that cannot be parsed makes Color.parseColor throw.
                binding.container.setBackgroundColor(content.backgroundColor)
                binding.logo.setImageContent(content.icon)
                // Body entries 0 and 1 fill the two body views, with null as the default, which
                // makes the view invisible.
                binding.bodyFirst.setTextContent(content.body.getIndexOrDefault(0, null))
                binding.bodySecond.setTextContent(content.body.getIndexOrDefault(1, null))

                binding.imageDismissDialog.setOnClickListener {
                    viewModel.trackHasClosedPromotionBanner(
                        fragmentParams.referralScreen,
                        BannerType.INTERSTITIAL
                    )
                    hide()
                }
            }
        }
    }

    private fun contentIsValid(uiState: UiState<PromotionUiModel>): Boolean {
        // Because the view model is shared across the activity, its stream can carry another
        // campaign's content; the name check drops it, as well as every non-Success state.
        return uiState is UiState.Success && uiState.data?.name == fragmentParams.contentName
    }

    private fun TextView.setTextContent(contentText: PromotionUiModel.ContentText?) {
        // INVISIBLE rather than GONE, so an empty text view keeps its space in the layout.
        if (contentText?.text.isNullOrEmpty()) {
            visibility = View.INVISIBLE
        } else {
            text = contentText?.text
            visibility = View.VISIBLE
            contentText?.color?.let { setTextColor(Color.parseColor(it)) }
        }
    }

    private fun View.setBackgroundColor(color: String?) {
        color?.let {
            this.setBackgroundColor(Color.parseColor(it))
        }
    }

    private fun ImageView.setImageContent(resource: Int) {
        // A resource id of 0 means there is no icon, and GONE removes the logo from the layout.
        if (resource == 0) {
            this.visibility = View.GONE
        } else {
            this.setImageResource(resource)
            this.visibility = View.VISIBLE
        }
    }

    private fun getBottomSheetBehaviour(): BottomSheetBehavior<View> {
        // Requires the view to exist; before onCreateView, or after the view is destroyed, the
        // cast of a null parent throws.
        return BottomSheetBehavior.from(view?.parent as View)
    }

    private fun setupViewScrimListener(viewScrim: View) {
        viewScrim.setOnClickListener {
            viewModel.trackHasClosedPromotionBanner(fragmentParams.referralScreen, BannerType.INTERSTITIAL)
            hide()
        }
        // Assumes the sheet's behaviour is a TakeawayBottomSheetBehaviour; otherwise a
        // ClassCastException is thrown.
        val bottomSheetBehavior = getBottomSheetBehaviour() as TakeawayBottomSheetBehaviour<View>

        bottomSheetBehavior.apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            // With collapsing skipped and a peek height of zero, the sheet moves only between
            // hidden and expanded.
            skipCollapsed = true
            peekHeight = 0
            // The scrim's alpha tracks the slide offset, so the scrim fades in as the sheet rises.
            onSlide = { _, slideOffset ->
                viewScrim.alpha = slideOffset
            }
            // Once the sheet is hidden, the scrim is removed from the layout and stops taking
            // clicks.
            onStateChanged = { _, state ->
                viewScrim.visibility = if (state == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Written as two strings, the content name and then the enum name of referralScreen;
     * createFromParcel reads them back in that order.
     */
    class Params(val contentName: String, val referralScreen: BannerReferralScreen) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(contentName)
            out.writeString(referralScreen.name)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * enumValueOf throws if the stored name matches no BannerReferralScreen constant, and
             * !! throws on a null string.
             */
            override fun createFromParcel(parcel: Parcel) = Params(
                parcel.readString()!!,
                enumValueOf<BannerReferralScreen>(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * The key under which callers must store Params in the arguments bundle.
         */
        const val ARGS = "args"
    }
}
