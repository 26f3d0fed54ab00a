/*
 * Shows an age-consent prompt in a bottom sheet over a dimming scrim and reports the user's choice
 * to an activity-scoped view model. Callers pass a request through showConsentPopup. The view
 * model publishes it on consentRequired, and the observer fills the sheet and expands it. Every
 * exit goes through close(), which hides the sheet. The hidden-state callback then either cancels
 * the consent or, after a confirm, only resets the flag.
 */
package com.telvinor.android.ageverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.ageverification.databinding.FragmentAgeVerificationBinding
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.widget.setMarkdownText

open class AgeVerificationFragment : Fragment() {

    /**
     * Must be assigned before the view model is first read, which happens in onViewCreated when
     * the observer is registered.
     */
    open lateinit var factory: ViewModelProvider.Factory

    private lateinit var binding: FragmentAgeVerificationBinding
    private lateinit var bottomSheet: BottomSheetBehavior<*>
    /**
     * True only between a confirm tap and the next hidden state, so the callback can tell a
     * confirm from a cancel.
     */
    private var consentConfirmed = false

    /**
     * Scoped to the activity rather than the fragment, so it outlives view recreation and keeps
     * the last consentRequired value.
     */
    private val ageVerificationViewModel: AgeVerificationViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(AgeVerificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAgeVerificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bottomSheet = BottomSheetBehavior.from(binding.ageVerificationBottomSheet).apply {
            state = BottomSheetBehavior.STATE_HIDDEN
            skipCollapsed
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Any route to hidden (scrim tap, toolbar, cancel, confirm, swipe) lands
                        // here, so the cancel tracking and clearing of the request happen in one
                        // place. A hide that follows a confirmation is not a cancel.
                        if (consentConfirmed) consentConfirmed = false else ageVerificationViewModel.cancelConsent()
                    }
                    // The scrim is gone only while the sheet is hidden, so it blocks taps behind
                    // the sheet exactly while the sheet is showing.
                    binding.ageVerificationScrim.visibility =
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) View.GONE else View.VISIBLE
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from -1 when hidden to 0 when collapsed, so the scrim fades
                    // in with the sheet; an offset of -0.5 gives alpha 0.5.
                    binding.ageVerificationScrim.alpha = slideOffset + 1
                }
            })
        }

        binding.ageVerificationScrim.setOnClickListener { close() }
        binding.ageVerificationToolbar.setNavigationOnClickListener { close() }
        ageVerificationViewModel.consentRequired.observe(viewLifecycleOwner) { consentRequired ->

            if (consentRequired == null) return@observe

            requireActivity().dismissKeyboard()
            with(binding.ageVerificationContent) {
                ageVerificationTitle.text = consentRequired.title
                ageVerificationDescription.setMarkdownText(consentRequired.description)
                ageVerificationCancelButton.text = consentRequired.cancelButtonText
                ageVerificationConfirmButton.text = consentRequired.confirmButtonText
                // Listeners are replaced for each request, so the confirm handler always captures
                // the details of the request now on screen.
                ageVerificationConfirmButton.setOnClickListener {
                    // Confirm runs before close(), and the flag keeps the hidden-state
                    // callback from also cancelling the consent.
                    ageVerificationViewModel.confirmConsent(consentRequired.details)
                    consentConfirmed = true
                    close()
                }
                ageVerificationCancelButton.setOnClickListener { close() }
                // Expanding triggers onStateChanged, which makes the scrim visible.
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun showConsentPopup(products: ConsentRequiredUiModel) {
        ageVerificationViewModel.showConsentPopup(products)
    }

    override fun onResume() {
        super.onResume()
        // onStateChanged runs only on a state change, so when the sheet is already expanded on
        // resume, the scrim is shown and made fully opaque here.
        if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            binding.ageVerificationScrim.visibility = View.VISIBLE
            binding.ageVerificationScrim.alpha = 1F
        }
    }

    /**
     * Returns true when the back press closed an open sheet, and false so the caller handles it
     * otherwise.
     */
    fun onBackPressed(): Boolean {
        return if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            close()
            true
        } else {
            false
        }
    }

    fun close() {
        // STATE_HIDDEN is only reachable on a hideable sheet, so the flag is set first.
        bottomSheet.isHideable = true
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        const val TAG = "age_verification"
        const val ADD_TO_BASKET_DELAY = 300L
    }
}
