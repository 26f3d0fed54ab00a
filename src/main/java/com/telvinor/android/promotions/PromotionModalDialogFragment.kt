/*
 * Shows a promotion campaign in a dialog that is visible as soon as it is shown, with no separate
 * hide or show step. The close button is wired when the view is inflated, so it records the close
 * and dismisses even before content has loaded. After the view is created, the activity-scoped
 * PromotionsViewModel is observed and asked to load the campaign named in the arguments. Matching
 * content is then bound into the layout by initModal.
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerReferralScreen
import com.telvinor.android.analytics.AnalyticsCampaignBanner.BannerType
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.repositories.utils.getIndexOrDefault
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.uimodel.data
import com.telvinor.promotions.databinding.PromotionModalDialogBinding

abstract class PromotionModalDialogFragment : DialogFragment() {

    abstract var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the content stream is shared with other fragments in it.
     */
    private val viewModel: PromotionsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(PromotionsViewModel::class.java)
    }
    private lateinit var binding: PromotionModalDialogBinding
    /**
     * Re-read from the arguments on each access; throws IllegalStateException when no Params are
     * stored under ARGS.
     */
    private val fragmentParams: Params
        get() = checkNotNull(arguments?.getParcelable<Params>(ARGS)) {
            "PromotionModalDialogFragment requires args"
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionModalDialogBinding.inflate(inflater)
        binding.imageDismissDialog.setOnClickListener {
            viewModel.trackHasClosedPromotionBanner(fragmentParams.referralScreen, BannerType.INTERSTITIAL)
            // The close is tracked before dismiss() so that it is recorded before the fragment is
            // removed.
            dismiss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    fun initViewModel() {
        // The observer is registered before the load request so that the result reaches initModal,
        // and it stops with the view lifecycle.
        viewModel.campaignUiModel.observe(viewLifecycleOwner, ::initModal)
        viewModel.loadCampaignContent(fragmentParams.contentName)
    }

    private fun initModal(uiState: UiState<PromotionUiModel>) {
        // Non-Success states and content named for another campaign leave the layout unchanged.
        if (contentIsValid(uiState)) {
            uiState.data?.content?.let { content ->
                binding.title.setTextContent(content.title)
                binding.container.setBackgroundResource(content.backgroundIcon)
                // A non-null color overrides the drawable set above; a color string that cannot be
                // parsed makes Color.parseColor throw.
                binding.container.setBackgroundColor(content.backgroundColor)
                binding.logo.setImageContent(content.icon)
                // Body entries 0 and 1 go to the two body views, with null as the default, which
                // makes the view invisible.
                binding.bodyFirst.setTextContent(content.body.getIndexOrDefault(0, null))
                binding.bodySecond.setTextContent(content.body.getIndexOrDefault(1, null))
            }
        }
    }

    private fun contentIsValid(uiState: UiState<PromotionUiModel>): Boolean {
        return uiState is UiState.Success && uiState.data?.name == fragmentParams.contentName
    }

    private fun TextView.setTextContent(contentText: PromotionUiModel.ContentText?) {
        // Missing or empty text leaves an invisible view that still takes up its layout space.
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
        // Zero means there is no icon, so the logo is removed from the layout.
        if (resource == 0) {
            this.visibility = View.GONE
        } else {
            this.setImageResource(resource)
            this.visibility = View.VISIBLE
        }
    }

    /**
     * Parcelled as two strings, the content name and then the enum name of referralScreen.
     */
    class Params(val contentName: String, val referralScreen: BannerReferralScreen) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(contentName)
            out.writeString(referralScreen.name)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            /**
             * Reads in write order; an unknown enum name or a null string throws.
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
         * Callers must store Params under this key in the arguments.
         */
        const val ARGS = "args"
    }
}
