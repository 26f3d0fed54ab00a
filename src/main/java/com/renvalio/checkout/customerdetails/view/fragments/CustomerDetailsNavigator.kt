/*
 * Shows the checkout screen's customer-details and age-verification fragments in one container and
 * keeps the action bar titles in step with whichever is shown. Both fragments are found by their
 * class simple name as the tag, or created if missing, so instances that the fragment manager
 * restored are reused. The first screen is added only on a fresh start. Later switches replace the
 * container content with the same enter and exit animations, without a back stack entry. Titles
 * and subtitles come from string resources, and the subtitle depends on the order service type in
 * the dispatcher data.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import order.types.OrderType
import app.resources7.AnimationResources
import app.resources7.IdResources
import app.resources7.StringIds

class CustomerDetailsNavigator(
    private val fragmentManager: FragmentManager,
    private val dispatcherData: CheckoutDispatcherData?
) {

    /**
     * Resolved on first access: the fragment the manager already holds under this tag, or a new
     * instance if none is attached yet.
     */
    val customerDetailsFragment: CustomerDetailsFragment by lazy {
        fragmentManager.findFragmentByTag(CustomerDetailsFragment::class.java.simpleName) as CustomerDetailsFragment?
            ?: CustomerDetailsFragment.newInstance()
    }

    /**
     * Looked up or created in the same way as the customer details fragment, under its own
     * class-name tag.
     */
    private val ageVerificationFragment: AgeVerificationFragment by lazy {
        fragmentManager.findFragmentByTag(AgeVerificationFragment::class.java.simpleName) as AgeVerificationFragment?
            ?: AgeVerificationFragment.newInstance()
    }

    /**
     * Ordered as enter, exit, pop enter, pop exit for setCustomAnimations; the pop pair repeats
     * the first pair.
     */
    private val transitionAnimations = listOf(
        AnimationResources.map_validation_screen_enter_animation,
        AnimationResources.map_validation_screen_exit_animation,
        AnimationResources.map_validation_screen_enter_animation,
        AnimationResources.map_validation_screen_exit_animation
    )

    /**
     * A non-null bundle means the activity is being recreated and the manager restores its
     * fragments, so adding again would stack a second copy in the container.
     */
    fun showInitialFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            addCustomerDetailsFragment()
        }
    }

    private fun addCustomerDetailsFragment() {
        addFragment(customerDetailsFragment, CustomerDetailsFragment::class.java.simpleName, IdResources.fragment_container_view)
    }

    /**
     * Uses a normal commit, so it must run before the host saves its state.
     */
    private fun addFragment(fragment: Fragment, tag: String, containerViewId: Int) {
        fragmentManager.commit {
            add(containerViewId, fragment, tag)
        }
    }

    /**
     * True whenever the age verification fragment is attached under its tag, whether it got there
     * by replace or by restoration.
     */
    private fun isAgeVerificationShown() =
        fragmentManager.findFragmentByTag(AgeVerificationFragment::class.java.simpleName) != null

    /**
     * Each fragment is added under its class simple name as the tag, so the lookups in the lazy
     * fields and isAgeVerificationShown find it again.
     */
    private fun replaceFragmentWithAnimation(
        fragment: Fragment,
        tag: String,
        containerViewId: Int,
        isAddToBackStack: Boolean
    ) {
        // With allowStateLoss the commit does not throw after state has been saved, but a switch
        // made then can be lost if the activity is recreated.
        fragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                transitionAnimations[0],
                transitionAnimations[1],
                transitionAnimations[2],
                transitionAnimations[3]
            )
            replace(containerViewId, fragment, tag)
            if (isAddToBackStack) addToBackStack(null)
        }
    }

    private fun updateActionBar(
        actionBar: ActionBar?,
        @StringRes title: Int,
        @StringRes subtitle: Int
    ) {
        // If the action bar is null, nothing is updated.
        actionBar?.apply {
            setTitle(title)
            setSubtitle(subtitle)
        }
    }

    private fun setAgeVerificationTitles(actionBar: ActionBar?) {
        updateActionBar(
            actionBar,
            StringIds.checkout_screen_title_checkout,
            StringIds.checkout_screen_subtitle_age_verification
        )
    }

    private fun setCheckoutTitles(actionBar: ActionBar?, dispatcherData: CheckoutDispatcherData?) {
        // Null dispatcher data selects the generic subtitle; DELIVERY and DINE_IN each have their
        // own, and any other service type falls back to the collection subtitle.
        val subtitle = when {
            dispatcherData == null -> StringIds.checkout_screen_subtitle_generic
            dispatcherData.serviceType == OrderType.DELIVERY -> StringIds.checkout_screen_subtitle_delivery
            dispatcherData.serviceType == OrderType.DINE_IN -> StringIds.checkout_screen_subtitle_dine_in
            else -> StringIds.checkout_screen_subtitle_collection
        }
        updateActionBar(actionBar, StringIds.checkout_screen_title_checkout, subtitle)
    }

    /**
     * Titles are set before the transaction is committed, and no back stack entry is added, so
     * Back does not return to the details form.
     */
    fun showAgeVerification(actionBar: ActionBar?) {
        setAgeVerificationTitles(actionBar)
        replaceFragmentWithAnimation(
            ageVerificationFragment,
            AgeVerificationFragment::class.java.simpleName,
            IdResources.fragment_container_view,
            isAddToBackStack = false
        )
    }

    /**
     * Reuses the same fragment instance found or created by the lazy field, so it is not recreated
     * on each switch.
     */
    fun showCustomerDetails(actionBar: ActionBar?) {
        setCheckoutTitles(actionBar, dispatcherData)
        replaceFragmentWithAnimation(
            customerDetailsFragment,
            CustomerDetailsFragment::class.java.simpleName,
            IdResources.fragment_container_view,
            isAddToBackStack = false
        )
    }

    /** The action bar's up button, which the activity turns on and off as its screens need. */
    fun showNavigation(actionBar: ActionBar?) {
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun hideNavigation(actionBar: ActionBar?) {
        actionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Picks titles from what the fragment manager currently holds rather than from a stored flag,
     * so it also gives the right result after recreation.
     */
    fun updateTitles(actionBar: ActionBar?) {
        if (isAgeVerificationShown()) {
            setAgeVerificationTitles(actionBar)
        } else {
            setCheckoutTitles(actionBar, dispatcherData)
        }
    }
}
