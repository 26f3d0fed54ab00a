/*
 * Shows a tipping explanation inside a bottom sheet that belongs to this fragment's parent view,
 * and offers an email link to customer support. The concrete subclass supplies the view-model
 * factory. Callers must call init before the view is created, because the body text reads the
 * country then, and setOrderNumber before the footer can be tapped. A sheet state change drives
 * screen tracking and the scrim's visibility. An expanded sheet is saved as a flag and reopened
 * when the view state is restored.
 */
package com.telvinor.android.tipping

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.country.Country
import com.telvinor.android.orderdetails.R
import kotlinx.android.synthetic.main.bottomsheet_fragment_tipping_info.*

abstract class TipDriverInfoFragment : Fragment() {

    // Scoped to the activity, so every fragment of that activity asking for this class gets the
    // same instance.
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TipDriverViewModel::class.java)
    }

    private lateinit var orderNumber: String
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    // Optional dimming view behind the sheet, supplied through init; every use is null-safe, so
    // the sheet works without one.
    private var parentBottomSheetScrimView: View? = null
    private var country: Country? = null

    abstract var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottomsheet_fragment_tipping_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetBehavior.from throws unless the parent's layout params carry a
        // BottomSheetBehavior, so this fragment must sit in such a container.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.skipCollapsed = true

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The scrim's opacity follows the sheet's slide offset, so it fades in step with
                // the drag.
                parentBottomSheetScrimView?.alpha = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                trackScreenName(newState)
                handleScrimVisibility(newState)
            }
        })

        tippingInfoFooter.setOnClickListener {
            // orderNumber is lateinit, so this throws if setOrderNumber was never called.
            viewModel.trackHasClickedCustomerSupportLinkInTippingInfo(orderNumber, AnalyticsClickedSupportLink.ReferralScreen.TIPPING_INFO, AnalyticsClickedSupportLink.SupportType.EMAIL)
            openEmail()
            close()
        }

        tippingInfoToolbar.setNavigationOnClickListener {
            close()
        }
        parentBottomSheetScrimView?.setOnClickListener { close() }

        tippingInfoToolbar.title = TextProvider.get("order_details", "tipping", "explanation_pop_up_title")
        // The "$brand" placeholder becomes the platform name, or is dropped when init has not
        // supplied a country yet.
        tippingInfoBody.text = TextProvider.get("order_details", "tipping", "explanation_pop_up_body").replace("\$brand", country?.platformName ?: "")

        val footer = TextProvider.get("order_details", "tipping", "explanation_pop_up_footer")
        tippingInfoFooter.text = underlineText(footer)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val resources = activity?.resources
        // In landscape the sheet is held to a fixed maximum width. Otherwise it spans the full
        // width.
        if (resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            view?.layoutParams?.width =
                    resources.getDimension(R.dimen.bottomsheet_maxwidth).toInt()
        } else {
            view?.layoutParams?.width = MATCH_PARENT
        }
    }

    fun setOrderNumber(orderNumber: String) {
        this.orderNumber = orderNumber
    }

    override fun onResume() {
        super.onResume()
        // The behavior is only set once the view exists, and onResume can run without it.
        if (::bottomSheetBehavior.isInitialized) {
            trackScreenName(bottomSheetBehavior.state)
        }
    }

    // Only the expanded state counts as the screen being shown. It is called on each state change
    // and on resume, so a resume while expanded is tracked again.
    fun trackScreenName(bottomSheetState: Int) {
        if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.trackTippingInfoScreenName()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores false when the behavior was never set up, so a restore does not reopen the sheet.
        outState.putBoolean(VISIBILITY_KEY, (::bottomSheetBehavior.isInitialized && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val isVisible = savedInstanceState?.getBoolean(VISIBILITY_KEY) ?: false
        if (isVisible) {
            open()
            // The scrim is set straight to fully visible to match the expanded sheet, without
            // waiting for slide callbacks.
            parentBottomSheetScrimView?.visibility = View.VISIBLE
            parentBottomSheetScrimView?.alpha = 1f
        }
    }

    fun init(country: Country, scrimView: View? = null) {
        this.country = country
        this.parentBottomSheetScrimView = scrimView
    }

    // Underlines the text between the first and last "__" markers and removes every marker. For
    // "Contact __support__ now", the markers sit at 8 and 17. The result "Contact support now" is
    // underlined from 8 to 15, which is "support". The end moves back by 2 because the first
    // marker is gone. A single marker, or none, leaves the text plain.
    private fun underlineText(input: String): SpannableString? {
        return if (UNDERLINE_INDICATOR.isBlank()) {
            null
        } else {
            val locations = listOf(input.indexOf(UNDERLINE_INDICATOR), input.lastIndexOf(UNDERLINE_INDICATOR))
            val inputWithoutIndicator = input.replace(UNDERLINE_INDICATOR, "")
            SpannableString(inputWithoutIndicator).apply {
                with(locations) {
                    if (first() != -1 && first() != get(1)) {
                        setSpan(UnderlineSpan(), first(), get(1) - 2, 0)
                    }
                }
            }
        }
    }

    private fun openEmail() {
        // Build the subject with an 8-character random support ID
        val subject = "${TextProvider.get("order_details", "tipping", "tipping_info_email_subject")} " + "-[" +
                "${TextProvider.get("takeaway", "sidebar", "mail_subject_case")} " + "%23${RandomStringGenerator.generateRandomString(8)}" + "]"

        // "%23" is the percent-encoding of '#', so mail apps that read the subject from the URI
        // show '#'.
        val supportEmailRecipient = "mailto:" + country?.customerSupportEmail + "?subject=" + subject
        val uri = Uri.parse(supportEmailRecipient)

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = uri
            // The subject extra replaces each "%23" with '#', whereas the mailto URI
            // keeps the subject exactly as built.
            putExtra(Intent.EXTRA_SUBJECT, subject.replace("%23", "#"))
        }

        startActivity(Intent.createChooser(intent, TextProvider.get("takeaway", "sidebar", "email_client_selector")))
    }

    private fun handleScrimVisibility(state: Int) {
        // Dragging, settling and expanded states all show the scrim. Visibility is only written
        // when it changes.
        if(state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED) {
            parentBottomSheetScrimView?.visibility = View.GONE
        } else if(parentBottomSheetScrimView?.visibility != View.VISIBLE){
            parentBottomSheetScrimView?.visibility = View.VISIBLE
        }
    }

    fun open() {
        if (::bottomSheetBehavior.isInitialized) bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun close() {
        // Closing collapses rather than hides. With a peek height of 0, a collapsed sheet leaves
        // none of itself showing, and the scrim is then hidden.
        if (::bottomSheetBehavior.isInitialized) bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    companion object {

        private const val UNDERLINE_INDICATOR = "__"
        private const val VISIBILITY_KEY = "VISIBILITY_KEY"
    }
}
