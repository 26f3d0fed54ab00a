/*
 * Shows a bottom sheet with delivery fee details for the basket, rendered by the Compose
 * DeliveryFeeView. The fees arrive as a nullable parcelable argument that newInstance stores.
 * onCreateView reads that argument, sets the sheet title from a string resource and builds the fee
 * state from it together with the injected formatter, flag manager and deposit flag. Injection
 * happens in onAttach before the base call, so these fields are set before onCreateView uses them.
 * The title and transparent background are supplied by overriding the base sheet's getters.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renvalio.menu.model.DisplayDeliveryFees
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import app.menu.shimmer.DeliveryFeeView
import app.menu.shimmer.MenuSection
import app.menu.shimmer.rememberDeliveryFeesState
import app.menu.binding2.DeliveryFeeInfoBinding
import app.resources3.ColorRes
import featureflags.FeatureFlagManager
import app.format.MoneyFormatter
import javax.inject.Inject
import app.menu.flags.MenuDisplayDepositFlag
import app.resources13.StringResourceIds
import app.elevation.JetTheme

class DeliveryFeeInfoBottomSheetFragment : SmoothBottomSheetDialogFragment() {
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var menuDisplayDepositFeature: MenuDisplayDepositFlag

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    //region Backing Fields
    private var title: String = ""

    /**
     * Returns the empty initial value until onCreateView assigns the resource string.
     */
    override fun getTitle(): String = title

    private var binding: DeliveryFeeInfoBinding? = null
    //endregion

    //region Object Definitions
    companion object {
        /**
         * Accepts null; a null value is stored and later read back as null.
         */
        internal fun newInstance(displayDeliveryFees: DisplayDeliveryFees?) =
            DeliveryFeeInfoBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_DELIVERY_INFO", displayDeliveryFees)
                }
            }
    }
    //endregion

    //region Functions
    private fun injectDependencies() {
        (activity as MenuActivity).component.injectDeliveryFeeInfoBottomSheet(this)
    }
    //endregion

    override fun getBackgroundColor(): Int? = ColorRes.transparent

    //region Fragment Lifecycle
    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the lateinit fields are ready for onCreateView.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DeliveryFeeInfoBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        // Assigned here rather than in the field initializer because resources are only usable
        // once the fragment is attached.
        title = resources.getString(StringResourceIds.delivery_fee)

        // Null when no fees were passed; the null is handed on to rememberDeliveryFeesState as is.
        val deliveryFees = arguments?.getParcelable<DisplayDeliveryFees>("ARG_DELIVERY_INFO")

        with(binding.deliveryFeeInfo) {
            // Ties disposal of the composition to the view detaching, in line with the fragment
            // view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                JetTheme {
                    DeliveryFeeView(
                        rememberDeliveryFeesState(
                            deliveryFees,
                            moneyFormatter,
                            featureFlagManager,
                            null,
                            null,
                            null,
                            resources,
                            menuDisplayDepositFeature
                        ),
                        itemType = MenuSection.BASKET,
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so no views are kept after the view is destroyed.
        binding = null
    }
    //endregion
}
