/*
 * Shows a menu item's product information as a full-screen dialog built with Compose, and turns
 * one-shot effects from its view model into navigation. newInstance packs the launch values into
 * the argument bundle. onCreateView reads them back to build the screen, and the view model is
 * created from that same bundle through a saved-state factory. Dependencies are injected in
 * onAttach, before the view model or view is first used. Once the view exists, view model events
 * are observed on the view lifecycle and routed either to the contact form or to the browser.
 */
package com.renvalio.menu.productinfo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.renvalio.menu.ui.MenuActivity
import app.contactform.GoToContactFormEvent
import app.contactform.GoToContactFormUrlEvent
import contentreport.isVisible
import app.elevation.JetTheme
import app.feature.DsaContentReportFeature
import help.destination.HelpFormContactDestination
import javax.inject.Inject
import app.navigation.DestinationRouter
import productinfo3.ProductInfoViewModel
import productinfo3.ProductInfoViewModelFactory
import productinfo2.ProductInfoScreen
import app.resources13.StringResourceIds
import resources.StyleResourceIds
import app.viewmodel.SavedStateViewModelFactory
import app.weblinks.BrowserLauncher

class ProductInfoFragment : DialogFragment() {

    companion object {

        private const val EXTRA_RESTAURANT_ID = "EXTRA_RESTAURANT_ID"
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_ITEM_NAME = "EXTRA_ITEM_NAME"
        private const val EXTRA_IS_LAUNCHED_FROM_ITEM_SELECTOR_HEADER =
            "EXTRA_IS_LAUNCHED_FROM_ITEM_SELECTOR_HEADER"
        private const val EXTRA_CONTENT_REPORT_URL = "EXTRA_CONTENT_REPORT_URL"

        /**
         * The values go into the arguments bundle so they come back when the fragment is
         * recreated; itemName may be null, and restaurantId and id reach the view model only
         * through this bundle.
         */
        fun newInstance(
            restaurantId: String,
            id: String,
            name: String,
            itemName: String?,
            isLaunchedFromItemSelectorHeader: Boolean,
            contentReportUrl: String
        ): ProductInfoFragment {
            return ProductInfoFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_RESTAURANT_ID, restaurantId)
                        putString(EXTRA_ID, id)
                        putString(EXTRA_NAME, name)
                        putString(EXTRA_ITEM_NAME, itemName)
                        putBoolean(
                            EXTRA_IS_LAUNCHED_FROM_ITEM_SELECTOR_HEADER,
                            isLaunchedFromItemSelectorHeader
                        )
                        putString(EXTRA_CONTENT_REPORT_URL, contentReportUrl)
                    }
                }
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ProductInfoViewModelFactory

    @Inject
    internal lateinit var navigator: DestinationRouter

    @Inject
    internal lateinit var menuDsaContentReportFeature: DsaContentReportFeature

    @Inject
    internal lateinit var launchInDefaultBrowser: BrowserLauncher

    /**
     * Created lazily on first access, and the factory lambda reads viewModelFactory only then, so
     * any access before onAttach has injected it would fail on the lateinit.
     */
    private val viewModel: ProductInfoViewModel by viewModels(
        factoryProducer = {
            SavedStateViewModelFactory(this, requireArguments()) { viewModelFactory }
        }
    )

    override fun getTheme(): Int = StyleResourceIds.FullDialogTheme

    /**
     * The cast requires this fragment to be hosted by MenuActivity, otherwise a ClassCastException
     * is thrown before any injection happens.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MenuActivity).component.injectProductInfo(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = requireArguments()
        // Name and content report URL are required: newInstance always stores non-null values, and
        // a missing key fails here with a NullPointerException.
        val name: String = arguments.getString(EXTRA_NAME)!!
        val itemName: String? = arguments.getString(EXTRA_ITEM_NAME)
        // getBoolean falls back to false when the key is absent.
        val isLaunchedFromItemSelectorHeader: Boolean =
            arguments.getBoolean(EXTRA_IS_LAUNCHED_FROM_ITEM_SELECTOR_HEADER)
        // The content-flag option depends both on the DSA feature and on whether the dialog was
        // opened from the item selector header.
        val isFlagContentEnabled = isVisible(
            dsaFeature = menuDsaContentReportFeature,
            isLaunchedFromMenu = isLaunchedFromItemSelectorHeader
        )
        val contentReportUrl: String = arguments.getString(EXTRA_CONTENT_REPORT_URL)!!

        return ComposeView(requireContext()).apply {
            // Releases the composition when the view leaves the window, tying the screen's
            // lifetime to the dialog's view rather than to the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )

            setContent {
                JetTheme {
                    // The trailing lambda is the screen's close callback and dismisses the dialog.
                    ProductInfoScreen(
                        productName = name,
                        itemName = itemName,
                        // Placeholder restaurant name
                        restaurantName = "Default restaurant name [To be changed]",
                        viewModel = viewModel,
                        isFlagContentEnabled = isFlagContentEnabled,
                        contentReportUrl = contentReportUrl
                    ) { dismiss() }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner exists only once the view has been
        // created.
        observeViewModelEffects()
    }

    private fun observeViewModelEffects() {
        // Each event is unwrapped with getContentIfNotHandled, and a null result is skipped, so no
        // navigation happens for it; effect types not matched below are ignored.
        viewModel.productInfoEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { effect ->
                when (effect) {
                    is GoToContactFormEvent -> {
                        // Opens the help contact form with the localized menu contact reason and
                        // the fixed reason id "default".
                        navigator.route(
                            requireActivity(),
                            HelpFormContactDestination(
                                contactReason = getString(
                                    StringResourceIds.menu_contact_us_reason
                                ),
                                contactReasonId = "default"
                            )
                        )
                    }
                    is GoToContactFormUrlEvent ->
                        launchInDefaultBrowser.openUrlInDefaultBrowser(requireContext(), effect.url)
                }
            }
        }
    }
}
