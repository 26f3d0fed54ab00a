/*
 * An abstract checkout screen that hosts a delivery-address child fragment and a personal-details
 * child fragment, both inflated from the layout. It reads the restaurant id and login intent from
 * its arguments, then asks the view model for the sign-in state and order mode. LiveData observers
 * show or hide the sign-in prompt and the address section, and set the toolbar title. Signing in
 * opens the login activity, and an OK result re-queries the sign-in state. Back, toolbar up and
 * Done all dismiss the keyboard and pop the navigation back stack; subclasses supply trackSignIn.
 */
package com.telvinor.android.checkout.form

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.deliveryaddress.DeliveryAddressFragment
import com.telvinor.android.checkout.personaldetails.PersonalDetailsFragment
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.activity.transitionExitToScrimEnterSlideUp
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.TakeawayButton
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

abstract class CheckoutFormDetailsFragment : Fragment(), TakeawayListPickerDialog.OnDialogItemClickedListener {

    /**
     * Built from the bundle that createExtras makes; a missing entry throws on first access rather
     * than returning null.
     */
    val params by lazy { requireArguments().getParcelable<CheckoutFormParams>(ARG_PARAM_KEY) ?: throw IllegalStateException("arguments are required") }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is only injected after construction; the first access here is
     * in onViewCreated, so injection must be done before then.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CheckoutFormDetailsViewModel::class.java) }

    /**
     * Assigned at the end of onViewCreated. The observers registered earlier still see them set,
     * because LiveData only delivers once the view lifecycle reaches STARTED.
     */
    private lateinit var deliveryAddressFragment: DeliveryAddressFragment
    private lateinit var personalDetailsFragment: PersonalDetailsFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_checkout_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.checkoutToolbar).setNavigationIcon(R.drawable.ic_action_up_white)
        requireView().findViewById<Toolbar>(R.id.checkoutToolbar).setNavigationOnClickListener {
            goBack()
        }

        // Each call launches an async lookup whose result arrives later through the observers
        // below, not as a return value.
        viewModel.checkIsUserSignedIn()
        viewModel.checkOrderMode()

        // When a later sign-in succeeds, the children are told to reload for the new account and
        // the prompt is hidden.
        viewModel.isUserLoggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                deliveryAddressFragment.onAuthenticationChanged()
                personalDetailsFragment.onAuthenticationChanged()

                view.findViewById<View>(R.id.signInLayout).visibility = View.GONE
            } else {
                view.findViewById<View>(R.id.signInLayout).visibility = View.VISIBLE
            }
        }

        viewModel.orderMode.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                // Only delivery needs an address, so any other mode hides the address container
                // and uses the shorter personal-details title.
                OrderMode.DELIVERY -> {
                    view.findViewById<FragmentContainerView>(R.id.deliveryAddressFragment).visibility = View.VISIBLE
                    view.findViewById<Toolbar>(R.id.checkoutToolbar).title =
                        TextProvider.get("checkout2", "address_and_personal_details", "header")
                }
                else -> {
                    view.findViewById<FragmentContainerView>(R.id.deliveryAddressFragment).visibility = View.GONE
                    view.findViewById<Toolbar>(R.id.checkoutToolbar).title =
                        TextProvider.get("checkout2", "personal_details", "title")
                }
            }
        }

        deliveryAddressFragment = childFragmentManager.findFragmentById(R.id.deliveryAddressFragment) as DeliveryAddressFragment
        // Passed on so the address child can work for the restaurant being ordered from.
        deliveryAddressFragment.restaurantId = params.restaurantId
        personalDetailsFragment = childFragmentManager.findFragmentById(R.id.personalDetailsFragment) as PersonalDetailsFragment

        view.findViewById<TakeawayButton>(R.id.signinButton).setOnClickListener {
            TakeawayLog.log("Checkout Overview - Sign in button clicked.")

            trackSignIn()

            // The result comes back to onActivityResult under REQUEST_CODE_LOGIN.
            startActivityForResult(params.loginActivityIntent, REQUEST_CODE_LOGIN)

            requireActivity().transitionExitToScrimEnterSlideUp()
        }

        view.findViewById<TakeawayButton>(R.id.doneButton).setOnClickListener { goBack() }
        // Registered with the view lifecycle as owner, so the back handler is removed when the view
        // is destroyed; hardware back, toolbar up and Done all leave the same way.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { goBack() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed login leaves the current state as it is. A successful one re-runs
        // the check, and that check updates the UI through the isUserLoggedIn observer.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.checkIsUserSignedIn()
        }
    }

    /**
     * List picker choices belong to the address form, so they are forwarded. This needs
     * onViewCreated to have run, or the lateinit field is unset.
     */
    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) = deliveryAddressFragment.onDialogListItemClicked(optionIndex, dialogType)

    ///////////////////////////////////////////////////////////////////////////
    // private methods
    ///////////////////////////////////////////////////////////////////////////

    private fun goBack() {
        // The keyboard is closed before popping so it doesn't stay open over the previous screen.
        requireActivity().dismissKeyboard()
        findNavController().popBackStack()
    }

    ///////////////////////////////////////////////////////////////////////////
    // companion
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        const val ARG_PARAM_KEY = "params_key"
        /**
         * Used only to match this fragment's login result in onActivityResult.
         */
        const val REQUEST_CODE_LOGIN = 0x1AF

        /**
         * Callers pass this bundle as the fragment's arguments; params reads it back under
         * ARG_PARAM_KEY.
         */
        fun createExtras(restaurantId: String, loginIntent: Intent): Bundle = Bundle().apply {
            putParcelable(ARG_PARAM_KEY, CheckoutFormParams(restaurantId, loginIntent))
        }

        @Parcelize
        data class CheckoutFormParams(val restaurantId: String, val loginActivityIntent: Intent) : Parcelable
    }

    // Called when the sign-in button is clicked, before the login screen is opened.
    protected abstract fun trackSignIn()
}
