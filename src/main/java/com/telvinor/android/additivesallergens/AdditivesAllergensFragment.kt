/*
 * Shows the additives and allergens list inside a bottom sheet, backed by a view model built from
 * a factory that a subclass supplies. init must be called to pass the restaurant id and provider
 * to the view model. onViewCreated wires the toolbar, the list and the adapter, then observes
 * title, list state and customer support email. The list state decides whether rows, the empty
 * state or the error state are shown. The bottom sheet state is saved in onSaveInstanceState and
 * restored in onViewCreated. The disclaimer gets a clickable support name that opens a mail app
 * chooser.
 */
package com.telvinor.android.additivesallergens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.uimodel.data
import kotlinx.android.synthetic.main.fragment_additivesallergens.*

abstract class AdditivesAllergensFragment : Fragment() {

    // The view model is created lazily, so the subclass must set viewModelFactory before init or
    // onViewCreated first reads viewModel.
    private val viewModel: AdditivesAllergensViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AdditivesAllergensViewModel::class.java)
    }

    abstract var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_additivesallergens, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        aaToolbar.setNavigationOnClickListener { close() }
        aaToolbar.navigationContentDescription = TextProvider["accessibility", "general", "close_button"]
        // Pads the toolbar by the top system inset so it draws below the status bar; the insets
        // are returned unconsumed.
        aaToolbar.setOnApplyWindowInsetsListener { _, insets ->
            aaToolbar.setPadding(
                0,
                insets.systemWindowInsetTop,
                0,
                0
            )
            insets
        }

        val adapter = AdditivesAllergensAdapter()

        aaList.layoutManager = LinearLayoutManager(requireContext())
        aaList.adapter = adapter
        aaList.addOnScrollListener(ElevationScrollListener(aaList, aaToolbar))

        // On finger down the list asks its parent not to intercept, so the bottom sheet does not
        // grab vertical drags meant for the list. The request is lifted on finger up. The event is
        // passed to the list itself, and true marks it handled.
        aaList.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            v.onTouchEvent(event)
            true
        }

        // Whenever submitList inserts rows, the list jumps back to the first position.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                aaList.scrollToPosition(0)
            }
        })

        viewModel.title.observe(viewLifecycleOwner) {
            aaToolbar.title = it
        }

        viewModel.list.observe(viewLifecycleOwner) {
            // The error state is cleared on every emission and turned back on only in the Error
            // branch.
            setErrorStateVisible(false)
            when (it) {
                is UiState.Loading -> {
                    adapter.submitList(it.data)
                }

                is UiState.Success -> {
                    // An empty success shows the empty state and flattens the toolbar; the adapter
                    // is not updated in this branch.
                    if (it.data.isEmpty()) {
                        aaEmptyState.setVisible(true)
                        aaToolbar.elevation = 0f
                    } else {
                        aaEmptyState.setVisible(false, false)
                        adapter.submitList(it.data)
                    }
                }

                is UiState.Error -> {
                    adapter.submitList(it.data)
                    setErrorStateVisible(true)
                }
            }
        }

        viewModel.customerSupportEmail.observe(viewLifecycleOwner) {
            setupCustomerSupport(it)
        }

        // -1 marks a missing saved value. DRAGGING and SETTLING are transient states that
        // BottomSheetBehavior does not accept as a target, so they are not restored.
        val sheetState = savedInstanceState?.getInt(SHEET_STATE, -1)
        if (sheetState != null && sheetState != -1 &&
            sheetState != BottomSheetBehavior.STATE_DRAGGING && sheetState != BottomSheetBehavior.STATE_SETTLING) {
            // This assumes the fragment's view sits directly inside the bottom sheet view.
            val behavior = BottomSheetBehavior.from(view.parent as View)
            behavior.state = sheetState
        }
    }

    private fun setErrorStateVisible(isErrorVisible: Boolean) {
        // The disclaimer and the error state are shown mutually exclusively.
        aaDisclaimer.isGone = isErrorVisible
        aaErrorState.setVisible(isErrorVisible, isErrorVisible)
        if (isErrorVisible) {
            aaToolbar.elevation = 0f
        }
    }

    private fun setupCustomerSupport(email: String) {
        val disclaimerCsName = TextProvider["menu", "info", "disclaimer_cs_name"]
        val disclaimerText = TextProvider["menu", "info", "aa_disclaimer_v2"]

        // The backslash keeps Kotlin from expanding a template, so the literal "$mailaddress"
        // placeholder is replaced by the support name.
        val spannableString = SpannableString(disclaimerText.replace("\$mailaddress", disclaimerCsName))

        // make the customer support name clickable; a click opens a mail client chooser
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                createMailIntent(email)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.jet_digital_blue)
                ds.isUnderlineText = false
            }
        }

        // The span covers the first occurrence of the name. For example, "Write to Support today"
        // with the name "Support" gives start 9 and end 16.
        val start = spannableString.toString().indexOf(disclaimerCsName)
        val end = start + disclaimerCsName.length
        spannableString.setSpan(clickableSpan, start, end, SPAN_INCLUSIVE_EXCLUSIVE)
        aaDisclaimer.text = spannableString
        aaDisclaimer.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun createMailIntent(email: String) {
        // Builds a subject of the form "subject - [case #ab12cd34]", with a fresh 8-character
        // random string on each click.
        val emailSubject = TextProvider["menu", "info", "aa_email_subject"] +
                " - [" +
                TextProvider["takeaway", "sidebar", "mail_subject_case"] +
                " #${RandomStringGenerator.generateRandomString(CUSTOMER_SUPPORT_NUMBER_LENGTH)}]"

        // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; the recipient
        // goes in EXTRA_EMAIL.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_TEXT, TextProvider["foodtracker", "popup", "mail_body"])
        }

        activity?.startActivity(
            Intent.createChooser(emailIntent, TextProvider["takeaway", "sidebar", "email_client_selector"])
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (view?.parent as? View)?.let { outState.putInt(SHEET_STATE, BottomSheetBehavior.from(it).state) }
        super.onSaveInstanceState(outState)
    }

    fun init(restaurantId: String, provider: AdditivesAllergensProvider) {
        viewModel.init(restaurantId, provider)
    }

    // The sheet is made hideable first, because hiding a sheet that is not hideable is not
    // allowed.
    fun close() {
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        internal const val SHEET_STATE = "sheet_state"
        const val CUSTOMER_SUPPORT_NUMBER_LENGTH = 8
    }
}
