/*
 * Shows a campaign opt-in row whose logo, switch text, text colour and accessibility label come
 * from a parcelled Params built by newInstance. onCreateView reads those arguments and fills the
 * binding. onViewCreated then observes the view model's isSubscribed so an already-subscribed user
 * sees no switch and a row that ignores clicks. When the base class calls onSwitchToggle, a tap on
 * the root view flips the switch and reports the opt-in state, with the campaign's consent
 * message, to the view model.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import com.telvinor.promotions.databinding.FragmentPromotionsOptInBinding
import javax.inject.Inject

/**
 * Presents opt-In for a campaign.
 */
class PromotionOptInFragmentImpl : NewsletterOptInFragment() {

    /**
     * Set by the order-flow component in onCreate; if that component is null the field stays unset
     * and reading it throws.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentPromotionsOptInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromotionsOptInBinding.inflate(inflater)
        val params = getFragmentParams()
        binding.promotionLogo.setImageResource(params.drawableId)
        binding.newsletterOptInSwitch.setText(params.promotionDescription)
        binding.newsletterOptInSwitch.setTextColor(params.textColor)
        binding.newsletterOptInSwitch.contentDescription = params.promotionAccessibility
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When isSubscribed is true, the switch is hidden and the row stops taking clicks; when it
        // is false, both are restored.
        viewModel.isSubscribed.observe(viewLifecycleOwner) { isSubscribed ->
            binding.newsletterOptInSwitch.setSwitchVisible(!isSubscribed)
            binding.root.isClickable = !isSubscribed
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSwitchToggle() {
        // The listener goes on the fragment's root view, so tapping anywhere on the row toggles
        // the switch; outside the view lifecycle view is null and nothing is attached.
        view?.setOnClickListener {
            binding.newsletterOptInSwitch.toggle()
            viewModel.setOptedIn(
                hasOptedIn,
                getFragmentParams().consentMessage
            )
        }
    }

    private fun getFragmentParams(): Params {
        // Throws IllegalStateException for any instance created without newInstance, since only
        // newInstance stores Params under ARGS.
        return arguments?.getParcelable<Params>(ARGS) ?: throw IllegalStateException("PromotionOptInFragmentImpl requires args")
    }

    companion object {

        private const val ARGS = "args"

        @JvmStatic
        fun newInstance(
            @DrawableRes drawableId: Int,
            textColor: String?,
            promotionDescription: String,
            promotionAccessibility: String,
            consentMessage: AnalyticsCampaignBanner.ConsentMessage
        ) = PromotionOptInFragmentImpl().apply {
            arguments = bundleOf(
                ARGS to Params(
                    drawableId = drawableId,
                    textColor = textColor,
                    promotionDescription = promotionDescription,
                    promotionAccessibility = promotionAccessibility,
                    consentMessage = consentMessage
                )
            )
        }
    }

    /**
     * Fields are written and read in the same fixed order: drawableId, textColor,
     * promotionDescription, promotionAccessibility, consentMessage. Changing one side without the
     * other misreads the parcel.
     */
    private class Params(
        val drawableId: Int,
        val textColor: String?,
        val promotionDescription: String,
        val promotionAccessibility: String,
        val consentMessage: AnalyticsCampaignBanner.ConsentMessage,
    ) : Parcelable {

        /**
         * Only textColor may be null. The other strings are asserted non-null. The consent message
         * is restored by constant name, so valueOf fails if the written name no longer exists.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            AnalyticsCampaignBanner.ConsentMessage.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(drawableId)
            parcel.writeString(textColor)
            parcel.writeString(promotionDescription)
            parcel.writeString(promotionAccessibility)
            parcel.writeString(consentMessage.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
