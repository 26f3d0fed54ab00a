/*
 * Shows an active basket indicator whose state comes from a view model and is routed back through
 * a presenter. newInstance stores the host in the arguments. onAttach injects the presenter and
 * factory from a lazily built component. onViewCreated reads the host, starts the view model and
 * observes its basket results, and onResume sends a reset event. Each observed result goes to the
 * presenter with this fragment as the BasketView, so it ends in one of the show or hide callbacks
 * below.
 */
package com.renvalio.activebasketfinder.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import basket.BasketResultPresenter
import basket.BasketView
import com.google.android.material.snackbar.Snackbar
import app.bravania.BravaNiaResult
import app.bravania.BasketHost
import databinding.ActiveBasketFinderIndicatorBinding
import zallefen.di.ZalleFenComponent
import zallefen.di.ZalleFenFinderComponent
import basket.event.BasketOpenedEvent
import basket.event.BasketResetEvent
import app.di3.ValueHolder
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import io.showNeutral
import javax.inject.Inject
import app.bravania.res.ZalleFenActionIds
import app.bravania.res.ZalleFenTextIds
import app.zallefen.viewmodel.ZalleFenFinderViewModel
import app.viewmodel.ViewModelFactory
import app.spans.setGone
import app.spans.setVisible

/**
 * Hosts the active basket indicator and hands its component to anything that looks up a
 * ValueHolder<ZalleFenComponent>.
 */
class ZalleFenFinderIndicatorFragment : Fragment(), BasketView, ValueHolder<ZalleFenComponent> {

    /**
     * Receives each observed basket result together with this fragment as the view to update.
     */
    @Inject
    internal lateinit var viewBinder: BasketResultPresenter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var host: BasketHost
    private var _binding: ActiveBasketFinderIndicatorBinding? = null
    /**
     * Throws IllegalStateException outside the onCreateView to onDestroyView window, since
     * _binding is null there.
     */
    private val binding: ActiveBasketFinderIndicatorBinding
        get() = checkNotNull(_binding)
    /**
     * Built once, on first access, from this fragment, its activity and the app component
     * unwrapped from the application context, so it needs an attached fragment.
     */
    private val component by managedComponent {
        ZalleFenFinderComponent.builder()
            .setFragment(this)
            .setActivity(requireActivity())
            .setAppComponent(requireContext().applicationContext.unwrapValue())
            .build()
    }
    /**
     * Lazy, so the first access must come after onAttach has injected viewModelFactory.
     */
    private val viewModel by viewModels<ZalleFenFinderViewModel> { viewModelFactory }

    override fun getValue(): ZalleFenComponent {
        return component
    }

    override fun hideProgress() {
        // The hide waits for the next pre-draw, and the requestLayout call below asks for a layout
        // pass so that the deferred change gets applied.
        binding.bravaNiaHolder.doOnPreDraw {
            binding.bravaNiaHolder.setGone()
        }
        binding.bravaNiaHolder.requestLayout()
    }

    override fun showBasketCount(
        numberOfBasketItems: Int
    ) {
        binding.basketIndicator.setCount(numberOfBasketItems)
        // The count picks the plural form and also fills the format argument, so 3 items gives the
        // plural text for 3 with 3 filled in.
        binding.basketIndicator.contentDescription =
            resources.getQuantityString(
                ZalleFenTextIds.active_basket_finder_content_description,
                numberOfBasketItems,
                numberOfBasketItems
            )
        binding.bravaNiaHolder.doOnPreDraw {
            binding.bravaNiaHolder.setVisible()
            binding.basketIndicator.playEntryAnimation()
        }
        binding.bravaNiaHolder.requestLayout()
    }

    override fun showBravaNiaResult(
        bravaNiaResult: BravaNiaResult
    ) {
        // Stops a second finder dialog from being added while one with the same tag is already in
        // the child fragment manager.
        if (isBravaNiaShown()) return
        val dialog = ZalleFenFinderFragment.create(bravaNiaResult)
        childFragmentManager.beginTransaction()
            .add(dialog, ZalleFenFinderFragment::class.java.simpleName)
            .commit()
    }

    override fun showEmptyState() {
        // Shows nothing when there is no view, for example after onDestroyView.
        val view = view ?: return
        val snackbar = Snackbar.make(
            view,
            ZalleFenActionIds.active_basket_finder_toast_basket_cleared,
            Snackbar.LENGTH_LONG
        )
        snackbar.showNeutral()
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, and this first getValue call is what builds the
        // component.
        getValue().injectIndicator(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActiveBasketFinderIndicatorBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first, which comes after the observer was registered
        // in onViewCreated.
        viewModel.sendEvent(BasketResetEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.basketIndicator.setOnClickListener {
            viewModel.sendEvent(BasketOpenedEvent)
        }
        // Throws if the fragment was created without the arguments that newInstance sets.
        host = requireArguments().getSerializable(
            "EXTRA_ACTIVE_BASKET_HOST"
        ) as BasketHost
        viewModel.showZalleFenFinder(host)
        observeBasketState()
    }

    private fun observeBasketState() {
        val basketIndicatorResults = viewModel.basketIndicatorResult
        // Tied to viewLifecycleOwner, so results stop arriving once the view is destroyed and the
        // binding is nulled.
        basketIndicatorResults.observe(viewLifecycleOwner) { basketResult ->
            this.viewBinder.handleBasketResult(this, basketResult)
        }
    }

    private fun isBravaNiaShown(): Boolean {
        // Uses the same tag as the add in showBravaNiaResult.
        return childFragmentManager.findFragmentByTag(
            ZalleFenFinderFragment::class.java.simpleName
        ) != null
    }

    companion object {
        fun newInstance(host: BasketHost): ZalleFenFinderIndicatorFragment {
            val fragment = ZalleFenFinderIndicatorFragment()
            fragment.arguments = Bundle().apply {
                // Uses the same key that onViewCreated reads back.
                putSerializable("EXTRA_ACTIVE_BASKET_HOST", host)
            }
            return fragment
        }
    }
}
