/*
 * Shows a bottom sheet about the user's active basket. create() stores the restaurant name, logo
 * URL, item count and subtotal in the fragment arguments, and onViewCreated reads them back to
 * fill the title, summary and logo. Injection and the view model both come from the parent
 * fragment, so this sheet has to be shown as a child fragment. Each button, and cancelling the
 * sheet, sends a basket event to the shared view model. Basket results from the view model can
 * trigger navigation to the menu screen.
 */
package com.renvalio.activebasketfinder.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.bravania.BravaNiaResult
import zallefen.di.ZalleFenComponent
import app.bravania.res.ZalleFenTextIds
import app.zallefen.viewmodel.ZalleFenFinderViewModel
import app.resources3.ColorRes
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import com.squareup.picasso.Picasso
import databinding.ActiveBasketFinderBinding
import app.di3.unwrapValue
import basket.event.BasketClosedEvent
import basket.event.BasketFailedEvent
import basket.event.BasketRefreshedEvent
import app.format.MoneyFormatter
import imagetransform.RoundedCornersTransformation
import app.resources2.DrawableIds
import javax.inject.Inject
import app.ralravik.BravaNiaNavigator
import app.result.Result
import app.viewmodel.ViewModelFactory

class ZalleFenFinderFragment : SmoothBottomSheetDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var menuNavigator: BravaNiaNavigator

    override fun getTitle(): String = ""
    override fun getBackgroundColor(): Int? = ColorRes.transparent

    /**
     * Scoped to the parent fragment, so this sheet and its parent share one view model instance
     * and the events sent through it.
     */
    private val viewModel: ZalleFenFinderViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    // Only set between onCreateView and onDestroyView.
    private var _binding: ActiveBasketFinderBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must hold an ZalleFenComponent; injection fails otherwise.
        requireParentFragment().unwrapValue<ZalleFenComponent>().injectFinder(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActiveBasketFinderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, the title, summary and logo keep their layout defaults, but the click
        // listeners and observation below are still set up.
        arguments?.let { bundle ->
            binding.title.text = bundle.restaurantName
            binding.summary.text = formatSummary(bundle)
            // A null or empty URL skips loading. If loading fails, the default logo is shown, the
            // same image used as the placeholder.
            bundle.restaurantLogoUrl?.let { url ->
                if (url.isNotEmpty()) {
                    picasso
                        .load(url)
                        .transform(RoundedCornersTransformation(context))
                        .placeholder(DrawableIds.default_logo)
                        .error(DrawableIds.default_logo)
                        .into(binding.restaurantImage)
                }
            }
        }
        // Each button dismisses the sheet and then sends its own event type to the shared view
        // model.
        binding.viewBasketButton.setOnClickListener {
            dismiss()
            viewModel.sendEvent(BasketFailedEvent)
        }
        binding.dismissButton.setOnClickListener {
            dismiss()
            viewModel.sendEvent(BasketRefreshedEvent)
        }
        observeBasketResults()
    }

    /**
     * Cancelling by back press or an outside tap sends BasketClosedEvent before the base class
     * handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.sendEvent(BasketClosedEvent)
        super.onCancel(dialog)
    }

    private fun observeBasketResults() {
        // Observing with viewLifecycleOwner stops delivery at onDestroyView and starts it again
        // for a newly created view.
        viewModel.basketIndicatorResult.observe(viewLifecycleOwner, ::handleBasketResult)
    }

    private fun formatSummary(bundle: Bundle): String {
        val items = bundle.numberOfItems
        val subtotal = bundle.basketSubtotal.let { message ->
            moneyFormatter.formatPlain(message)
        }
        val id = ZalleFenTextIds.active_basket_finder_summary
        // The item count picks the plural form and is also the first format argument. For example,
        // 3 items gives the plural form for 3, filled with 3 and the formatted subtotal.
        return resources.getQuantityString(id, items, items, subtotal)
    }

    private fun handleBasketResult(basketResult: Result<Unit, BravaNiaResult>) {
        when (basketResult) {
            is Result.Success -> {
                // Navigation happens only when this returns true, so a null result (content
                // already handled) and a false flag are both skipped.
                if (basketResult.value.navigateToMenuScreen.getContentIfNotHandled() == true) {
                    menuNavigator.handleBravaNiaResult(basketResult.value)
                }
            }
            is Result.Error -> {
            }
        }
    }

    companion object {
        fun create(value: BravaNiaResult): ZalleFenFinderFragment {
            val fragment = ZalleFenFinderFragment()
            // Values are stored in the arguments rather than in fields, so they are still
            // available when the system recreates the fragment.
            fragment.arguments = Bundle().apply {
                restaurantName = value.restaurant.name
                restaurantLogoUrl = value.restaurant.logoUrl
                numberOfItems = value.numberOfItems
                basketSubtotal = value.basketSubtotal
            }
            return fragment
        }
    }
}
