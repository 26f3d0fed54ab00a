/*
 * Shows a fixed-size order feedback dialog built from order and restaurant details passed in a
 * Bundle. The companion's newInstance finds or creates the fragment by tag and writes those
 * details as its arguments. showDialog then shows it unless it is already added. On first view
 * creation the fragment injects its dependencies, turns the arguments into UI events for the view
 * model, and binds the view through the binder and renderer. Cancelling the dialog sends a closed
 * event.
 */
package com.renvalio.mainscreen.valrenia.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.squareup.picasso.Picasso
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.feedback4.DaggerValreNiaComponent
import app.valrenia.ClosedContent
import app.valrenia.ErrorContent
import app.valrenia.NavigateToEvent
import app.valrenia.ValreNiaBinder
import app.valrenia.ValreNiaRenderer
import app.valrenia.SetOrderInfo
import app.calronix.ValreNiaViewModel
import javax.inject.Inject
import mainscreen.Dimens
import mainscreen.Layouts
import mainscreen.MainScreenEvent
import mainscreen.Styles
import app.viewmodel.ViewModelFactory

class ValreNiaDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Built lazily from the application container and the host activity. It must inject before
     * viewModel is first read, because the factory is a lateinit field.
     */
    private val component by managedComponent {
        DaggerValreNiaComponent.builder()
            .setContainer(requireContext().applicationContext.unwrapValue())
            .setActivity(requireActivity())
            .build()
    }

    private val viewModel by viewModels<ValreNiaViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes first because the viewModels delegate reads viewModelFactory and the
        // renderer needs picasso.
        component.inject(this)
        // Events are sent only on first creation, so a restored fragment rebinds without resending
        // them.
        if (savedInstanceState == null) {
            // Each string argument must be present, since each is read with !!. The elvis branch
            // runs only when no arguments were set, and it sends ErrorContent instead.
            arguments?.apply {
                viewModel.sendUiEvent(NavigateToEvent(getString(ORDER_ID_ARG_KEY)!!))
                viewModel.sendUiEvent(
                    SetOrderInfo(
                        orderId = getString(ORDER_ID_ARG_KEY)!!,
                        restaurantId = getString(RESTAURANT_ID_ARG_KEY)!!,
                        restaurantName = getString(RESTAURANT_NAME_ARG_KEY)!!,
                        restaurantLogoUrl = getString(RESTAURANT_LOGO_URL_ARG_KEY)!!,
                        customerName = getString(CUSTOMER_NAME_ARG_KEY)!!,
                        daysSinceOrderPlaced = getLong(DAYS_SINCE_ORDER_PLACED_ARG_KEY),
                    )
                )
            } ?: viewModel.sendUiEvent(ErrorContent)
        }
        with(ValreNiaBinder) { bind(view, viewModel) }
        with(ValreNiaRenderer) { bind(view, viewModel, picasso) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(Layouts.fragment_recent_order_feedback_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Runs when the dialog is cancelled, such as by back press or an outside touch, not when it is
     * dismissed in code.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.sendUiEvent(ClosedContent)
    }

    override fun onResume() {
        super.onResume()
        // Size, transparent background and window animations come from the feedback dialog
        // resources and are reapplied on every resume.
        val width = resources.getDimensionPixelSize(Dimens.recent_order_feedback_dialog_width)
        val height = resources.getDimensionPixelSize(Dimens.recent_order_feedback_dialog_height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setWindowAnimations(Styles.ValreNiaDialogWindowAnimations)
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Skips showing an instance the manager already holds, which happens when newInstance
        // returned an existing fragment.
        if (isAdded) return

        show(fragmentManager, RECENT_ORDER_FEEDBACK_DIALOG_FRAGMENT_TAG)
    }

    companion object {
        internal fun newInstance(
            fragmentManager: FragmentManager,
            navigationEvent: MainScreenEvent.ShowValreNiaDialogEvent,
        ): ValreNiaDialogFragment {
            // Looking up by the shared tag lets a repeated event reuse the current fragment. Its
            // arguments are replaced, but onViewCreated reads them only on first creation, so a
            // dialog already on screen keeps its earlier order.
            val fromManager = fragmentManager.findFragmentByTag(
                RECENT_ORDER_FEEDBACK_DIALOG_FRAGMENT_TAG
            ) as ValreNiaDialogFragment?
            val fragment = (fromManager ?: ValreNiaDialogFragment())
                .apply {
                    arguments = Bundle().apply {
                        putString(ORDER_ID_ARG_KEY, navigationEvent.orderId)
                        putString(RESTAURANT_ID_ARG_KEY, navigationEvent.restaurantId)
                        putString(RESTAURANT_NAME_ARG_KEY, navigationEvent.restaurantName)
                        putString(RESTAURANT_LOGO_URL_ARG_KEY, navigationEvent.restaurantLogoUrl)
                        putString(CUSTOMER_NAME_ARG_KEY, navigationEvent.customerName)
                        putLong(
                            DAYS_SINCE_ORDER_PLACED_ARG_KEY,
                            navigationEvent.daysSinceOrderPlaced
                        )
                    }
                }
            return fragment
        }

        /**
         * This one tag serves both the lookup in newInstance and show, so a reused fragment is
         * always found.
         */
        private const val RECENT_ORDER_FEEDBACK_DIALOG_FRAGMENT_TAG =
            "dialog_recent_order_feedback"

        private const val ORDER_ID_ARG_KEY = "extra_order_id"
        private const val RESTAURANT_ID_ARG_KEY = "extra_restaurant_id"
        private const val RESTAURANT_NAME_ARG_KEY = "extra_restaurant_name"
        private const val RESTAURANT_LOGO_URL_ARG_KEY = "extra_restaurant_logo_url"
        private const val CUSTOMER_NAME_ARG_KEY = "extra_customer_name"
        private const val DAYS_SINCE_ORDER_PLACED_ARG_KEY = "extra_days_since_order_placed"
    }
}
