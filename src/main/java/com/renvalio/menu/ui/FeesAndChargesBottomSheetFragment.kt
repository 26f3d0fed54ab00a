/*
 * Shows a fees and charges bottom sheet whose body is a Compose FeeAndChargesScreen hosted inside
 * a view-binding layout. Callers create it through newInstance, which packs the fee bands and
 * three flags into the argument bundle. onViewCreated unpacks those arguments and passes them to
 * the screen, together with the injected formatter, flags and service fee texts. Dependencies are
 * injected in onAttach from the hosting MenuActivity's component, so they are set before any view
 * is built. The binding exists only from onCreateView until onDestroyView.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.menu.model.DisplayDeliveryInfo
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import app.menu.binding2.FeesAndChargesBinding
import featureflags.FeatureFlagManager
import app.menu.shimmer.FeeAndChargesScreen
import javax.inject.Inject
import app.basket.presentation.ServiceFeeTexts
import app.menu.flags.MenuDisplayDepositFlag
import menuresources.R
import app.format.MoneyFormatter
import app.elevation.JetTheme
import designresources.R as DesignR

class FeesAndChargesBottomSheetFragment : SmoothBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after its
     * view is destroyed; reading binding outside that window throws a NullPointerException because
     * of the non-null assertion.
     */
    private var _binding: FeesAndChargesBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var moneyFormatter: MoneyFormatter

    @Inject lateinit var menuDisplayDepositFeature: MenuDisplayDepositFlag

    @Inject lateinit var featureFlagManager: FeatureFlagManager

    @Inject lateinit var serviceFeeCountryConfig: ServiceFeeTexts

    /**
     * Returns the resource id of a transparent colour to use as the sheet's background.
     */
    override fun getBackgroundColor(): Int? = DesignR.color.transparent

    /**
     * The host is cast to MenuActivity, so this sheet can only be attached to that activity; any
     * other host makes the cast throw a ClassCastException here.
     */
    private fun injectFragment() {
        (activity as MenuActivity).component.injectFeesAndChargesBottomSheet(this)
    }

    private fun setFeesTitle() {
        setTitle(getString(R.string.menu_fees))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are already set when later
        // lifecycle callbacks, such as onViewCreated, read them.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FeesAndChargesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFeesTitle()
        // If there is no arguments bundle, every value below is null; getParcelable(String) is the
        // deprecated overload, which is why the warning is suppressed.
        val deliveryFeesBand = arguments?.getParcelable<DisplayDeliveryFees>(EXTRA_DELIVERY_FEE_BAND)
        val isDeliveryFee = arguments?.getBoolean(EXTRA_DELIVERY_MODE_BOOLEAN)
        val hasCollectionServiceFee = arguments?.getBoolean(EXTRA_COLLECTION_SERVICE_FEE_BOOLEAN)
        val hasDeliveryServiceFee = arguments?.getBoolean(EXTRA_DELIVERY_SERVICE_FEE_BOOLEAN)
        binding.feesAndCharges.setContent {
            JetTheme {
                FeeAndChargesScreen(
                    displayDeliveryFees = deliveryFeesBand,
                    moneyFormatter = moneyFormatter,
                    isDeliveryMode = isDeliveryFee,
                    hasCollectionServiceFee = hasCollectionServiceFee,
                    hasDeliveryServiceFee = hasDeliveryServiceFee,
                    featureFlagManager = featureFlagManager,
                    menuDisplayDepositFeature = menuDisplayDepositFeature,
                    serviceFeeCountryConfig = serviceFeeCountryConfig)
            }
        }
    }

    companion object {

        const val EXTRA_DELIVERY_FEE_BAND = "EXTRA_DELIVERY_FEE_BAND"
        const val EXTRA_DELIVERY_MODE_BOOLEAN = "EXTRA_DELIVERY_MODE_BOOLEAN"
        const val EXTRA_COLLECTION_SERVICE_FEE_BOOLEAN = "EXTRA_COLLECTION_SERVICE_FEE_BOOLEAN"
        const val EXTRA_DELIVERY_SERVICE_FEE_BOOLEAN = "EXTRA_DELIVERY_SERVICE_FEE_BOOLEAN"

        fun newInstance(
            deliveryInfo: DisplayDeliveryInfo?,
            isDeliveryMode: Boolean,
            hasCollectionServiceFee: Boolean,
            hasDeliveryServiceFee: Boolean
        ): FeesAndChargesBottomSheetFragment {
            return FeesAndChargesBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // A null deliveryInfo stores a null parcelable, and onViewCreated then reads
                    // it back as null fee bands for the screen.
                    putParcelable(EXTRA_DELIVERY_FEE_BAND, deliveryInfo?.toFeeBand())
                    putBoolean(EXTRA_COLLECTION_SERVICE_FEE_BOOLEAN, hasCollectionServiceFee)
                    putBoolean(EXTRA_DELIVERY_SERVICE_FEE_BOOLEAN, hasDeliveryServiceFee)
                    putBoolean(EXTRA_DELIVERY_MODE_BOOLEAN, isDeliveryMode)
                }
            }
        }
    }
}

/** The delivery fee bands the sheet shows, from the menu's delivery info. */
private fun DisplayDeliveryInfo.toFeeBand(): DisplayDeliveryFees? = deliveryFees
