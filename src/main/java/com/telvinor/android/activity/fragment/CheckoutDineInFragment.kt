/*
 * Checkout screen section where the user chooses dine-in or pickup and types table details. The
 * chosen mode starts from dataset.orderMode, goes through the fragment's own view model, and
 * returns to handleOrderModeChanges, which writes it back to dataset, updates the buttons and
 * calls the host's callback. A second view model is scoped to the activity, so it is shared with
 * other fragments there, and supplies the restaurant id. Table text is debounced before it reaches
 * the view model.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.checkout.CheckoutViewModel
import com.telvinor.android.repositories.enums.OrderMode
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_dine_in.view.*

class CheckoutDineInFragment : Fragment() {

    @Inject
    lateinit var dataset: Dataset

    // Set by the host through setDineInCallback; while it is null, mode changes update only the
    // dataset and the UI.
    private var dineInCallback: DineInCallback? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: CheckoutDineInViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(CheckoutDineInViewModel::class.java)
    }

    private val checkoutViewModel: CheckoutViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(CheckoutViewModel::class.java)
    }

    fun setDineInCallback(dineInCallback: DineInCallback) {
        this.dineInCallback = dineInCallback
    }

    companion object {
        /**
         * Pause after the last keystroke, passed as debounceDelay, before the table text is sent
         * to the view model.
         */
        const val DEBOUNCE_DELAY = 600L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit dataset and viewModelFactory are
        // set before anything reads them, since reading them unset throws.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_dine_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying this observer to viewLifecycleOwner means handleOrderModeChanges, which reads
        // view!!, is only called while the view exists.
        viewModel.orderMode.observe(viewLifecycleOwner, Observer { handleOrderModeChanges(it) })
        viewModel.loadOrderMode(dataset.orderMode)
        // This observer uses the fragment as owner, so it stays registered across view recreation.
        checkoutViewModel.restaurant.observe(this, Observer { viewModel.setRestaurantId(it.id) })

        setupUI()
        Log.e("onViewCreated", viewModel.toString())
    }

    private fun setupUI() {
        view!!.tableInfoEditText.apply {
            hint = TextProvider.get("checkout", "dine_in", "hint")
        }
        view!!.dineInButton.setOnClickListener {
            viewModel.updateOrderMode(OrderMode.DINE_IN)
        }
        view!!.pickupButton.setOnClickListener {
            viewModel.updateOrderMode(OrderMode.PICKUP)
        }

        // After each pause in typing, the whole current text is sent, not just the part that
        // changed.
        view!!.tableInfoEditText.addAfterStopTypingListener(debounceDelay = DEBOUNCE_DELAY) {
            viewModel.updateTableInfo(it.toString())
        }

        // Fill the table info once, then stop listening so user edits are not overwritten
        viewModel.tableDescription.observe(
            this,
            Observer {
                view!!.tableInfoEditText.setText(it)
                viewModel.tableDescription.removeObservers(this)
            }
        )
    }

    private fun handleOrderModeChanges(orderMode: OrderMode) {
        // Writing the mode back means that dataset.orderMode, read in onViewCreated, gives the
        // last choice the next time the view is created.
        dataset.setOrderingMode(orderMode, viewModel.orderFlow)

        val isDineInMode = orderMode == OrderMode.DINE_IN

        // Exactly one button is marked selected, and the table details appear only in dine-in
        // mode.
        view!!.dineInButton.isSelected = isDineInMode
        view!!.pickupButton.isSelected = !isDineInMode
        view!!.dineInDetailsContainer.isVisible = isDineInMode

        dineInCallback?.onOrderModeChanged(orderMode)
    }
}
