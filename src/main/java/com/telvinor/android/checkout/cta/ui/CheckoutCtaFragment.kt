/*
 * Hosts the checkout call-to-action. It renders either a regular or a Google Pay proceed button
 * from CheckoutCtaViewModel, and it swaps in a blocked exit button when CheckoutOverviewViewModel
 * reports a Blocked state. Both view models come from the activity-scoped provider, so fragments
 * of the same activity that ask for them get the same instances. The host registers an
 * OnCtaButtonClickedListener, which receives PROCEED from the proceed buttons and EXIT from the
 * blocked button until the view is destroyed. Observers are attached in onViewCreated, and
 * viewModel.update() is requested afterwards.
 */
package com.telvinor.android.checkout.cta.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.checkout.cta.viewmodel.CheckoutCtaViewModel
import com.telvinor.android.checkout.overview.ButtonStateUiModel
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.checkout.overview.uimodel.CheckoutCtaUiModel
import com.telvinor.android.ui.databinding.CheckoutButtonBinding
import javax.inject.Inject

open class CheckoutCtaFragment : Fragment() {
    interface OnCtaButtonClickedListener {
        fun onCtaButtonClicked(action: ButtonAction)
    }

    enum class ButtonAction {
        PROCEED,
        EXIT,
    }

    private lateinit var binding: CheckoutButtonBinding
    private var callback: OnCtaButtonClickedListener? = null

    /**
     * Read lazily from the arguments. A missing or null string under RESTAURANT_ID_ARG_KEY throws
     * IllegalStateException on first use, which happens when viewModel is first created.
     */
    private val restaurantId by lazy {
        requireArguments().getString(RESTAURANT_ID_ARG_KEY)
            ?: throw IllegalStateException("CheckoutCtaFragment requires restaurant id")
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the activity and given the restaurant ID once, on first access; factory must be
     * injected before then.
     */
    private val viewModel: CheckoutCtaViewModel by lazy {
        return@lazy ViewModelProvider(requireActivity(), factory)
            .get(CheckoutCtaViewModel::class.java).apply { setRestaurantId(restaurantId) }
    }

    private val overviewViewModel: CheckoutOverviewViewModel by lazy {
        return@lazy ViewModelProvider(requireActivity(), factory)
            .get(CheckoutOverviewViewModel::class.java)
    }

    /**
     * The setter writes to binding, so setting it before onCreateView throws because the lateinit
     * binding is unset. It covers the regular, blocked and Google Pay buttons.
     */
    var enabled = true
        set(value) {
            field = value
            binding.enabledCta.isEnabled = value
            binding.blockedCta.isEnabled = value
            binding.googlePayCta.orderWithGooglePayButton.root.isEnabled = value
        }

    fun setOnCtaButtonClickedListener(caller: OnCtaButtonClickedListener) {
        callback = caller
    }

    fun setLoading(loading: Boolean) {
        binding.enabledCta.loading = loading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = CheckoutButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.cta.observe(viewLifecycleOwner) { cta ->
            when (cta) {
                is CheckoutCtaUiModel.GooglePayButton -> showGooglePayButton(button = cta)
                is CheckoutCtaUiModel.RegularButton -> showDefaultButton(button = cta)
            }
        }
        // Any state other than Enabled disables the CTAs; a Blocked state additionally swaps in
        // the blocked button, which stays enabled so it can be clicked.
        overviewViewModel.ctaButtonState.observe(viewLifecycleOwner) { ctaState ->
            val blockedUiModel = ctaState as? ButtonStateUiModel.Blocked
            setBlockedState(button = blockedUiModel)
            enabled = ctaState == ButtonStateUiModel.Enabled
            // Runs after the enabled setter, which has just disabled blockedCta along with the
            // others.
            if (blockedUiModel != null) binding.blockedCta.isEnabled = true
        }
        // Called on every view creation, after both observers are attached.
        viewModel.update()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the callback?. calls ignore clicks, and the host must register a listener
        // again for a new view.
        callback = null
    }

    /**
     * Shows the Google Pay button with its image, total and label, and hides the regular one.
     * Clicks send PROCEED.
     */
    private fun showGooglePayButton(button: CheckoutCtaUiModel.GooglePayButton) {
        with(binding) {
            unblockedCtas.changeCtaVisibility(View.VISIBLE)
            enabledCta.changeCtaVisibility(View.GONE)
            googlePayCta.root.changeCtaVisibility(View.VISIBLE)
            googlePayCta.orderWithGooglePayButton.apply {
                imvGoogleCtaContent.setImageResource(button.drawableRes)
                googlePayCta.googlePayTotalAmountValue.text = button.totalAmount
                googlePayCta.googlePayTotalAmountLabel.text = button.totalAmountTitle
                root.apply {
                    contentDescription = button.contentDescription
                    setOnClickListener {
                        callback?.onCtaButtonClicked(action = ButtonAction.PROCEED)
                    }
                }
            }
        }
    }

    private fun showDefaultButton(button: CheckoutCtaUiModel.RegularButton) {
        with(binding) {
            unblockedCtas.changeCtaVisibility(View.VISIBLE)
            enabledCta.apply {
                changeCtaVisibility(View.VISIBLE)
                text = button.text
                contentDescription = button.contentDescription
                setOnClickListener {
                    callback?.onCtaButtonClicked(action = ButtonAction.PROCEED)
                }
            }
            googlePayCta.root.changeCtaVisibility(View.GONE)
        }
    }

    private fun setBlockedState(button: ButtonStateUiModel.Blocked?) {
        // The blocked and unblocked groups are shown alternately. With null, only visibility
        // changes, and the old blocked text and listener stay.
        binding.unblockedCtas.changeCtaVisibility(if (button != null) View.GONE else View.VISIBLE)
        binding.blockedCta.apply {
            changeCtaVisibility(if (button != null) View.VISIBLE else View.GONE)
            button?.let {
                text = it.text
                contentDescription = it.contentDescription
                setOnClickListener {
                    callback?.onCtaButtonClicked(action = ButtonAction.EXIT)
                }
            }
        }
    }

    /**
     * Does nothing on a null view.
     */
    private fun View?.changeCtaVisibility(visibility: Int) {
        this?.let { this.visibility = visibility }
    }

    companion object {
        /**
         * Key under which callers must put the restaurant ID string in the fragment arguments.
         */
        const val RESTAURANT_ID_ARG_KEY = "restaurantid"
    }
}
