/*
 * Shows a food item's allergens, additives, nutrition facts and a customer support disclaimer as a
 * list inside a bottom sheet. onViewCreated wires the toolbar's close button and attaches a single
 * adapter to the list. showInfo then builds a flat list of header, item and footer entries and
 * submits it to that adapter, so it must run after the view has been created. In the footer, the
 * support name is a tappable span that opens an email chooser, and close hides the sheet through
 * its parent's BottomSheetBehavior.
 */
package com.telvinor.android.activity.content.foodinformation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telvinor.android.R
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.fragment.BottomSheetFragment

class FoodInformationFragment  : BottomSheetFragment() {

    /**
     * Both getters look the view up through requireView on every call, so they throw if called
     * before the view exists or after it is destroyed.
     */
    override fun getAppbar(): AppBarLayout = requireView().findViewById(R.id.foodInfoAppBar)
    override fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.foodInfoList)
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_foodinformation, container, false)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.foodInfoToolbar)

        toolbar.setNavigationOnClickListener {
            close()
        }

        val title = TextProvider.get(requireContext(), R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_close_button)
        val hint = TextProvider.get(requireContext(), R.string.accessibility_page, R.string.accessibility_general_section, R.string.accessibility_general_close_hint)
        // The screen reader hears the close label and its hint joined by ". ", for example "Close.
        // Double tap to close".
        toolbar.setNavigationContentDescription(title + ". " + hint)

        val adapter = FoodInformationAdapter()

        requireView().findViewById<RecyclerView>(R.id.foodInfoList).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.foodInfoList).adapter = adapter
        // With no item animator, each list that showInfo submits replaces the old content without
        // change animations.
        requireView().findViewById<RecyclerView>(R.id.foodInfoList).itemAnimator = null
    }

    /**
     * Relies on onViewCreated having set a FoodInformationAdapter on the list, because the adapter
     * is cast to that type before the entries are submitted.
     */
    fun showInfo(title: String, customerSupportEmail :String, item : com.telvinor.android.repositories.menu.model.FoodInformation) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.foodInfoToolbar)
        
        toolbar.title = title

        val info = ArrayList<com.telvinor.android.activity.content.foodinformation.FoodInformation>()

        // A section header is added only when its list has at least one entry, so null and empty
        // lists both leave the whole section out.
        if(!item.allergens.isNullOrEmpty()) {
            info.add(FoodInformationHeader(TextProvider.get(requireContext(), R.string.menu_page, R.string.info_section, R.string.info_aa_allergens)))
            // Each allergen code becomes one item whose text comes from TextProvider.getAA.
            item.allergens?.let { item.allergens?.forEach { receipe -> info.add(FoodInformationItem(TextProvider.getAA(receipe))) } }
        }

        if(!item.additives.isNullOrEmpty()) {
            info.add(FoodInformationHeader(TextProvider.get(requireContext(), R.string.menu_page, R.string.info_section, R.string.info_aa_additives)))
            item.additives?.let {
                it.forEach { additive ->
                    val display = TextProvider.getAA(additive)
                    // Plain new_10 is dropped when one sub-variant is present; with both, only new_10_1 is shown.
                    if (additive.startsWith("new_10")) {
                        // When neither sub-variant is present, every code with this prefix is
                        // listed as it is.
                        if (!it.contains("new_10_1") && !it.contains("new_10_2")) {
                            info.add(FoodInformationItem(display))
                        } else if (it.contains("new_10_1") && it.contains("new_10_2")) {
                            if (additive == "new_10_1") info.add(FoodInformationItem(display))
                        } else if ((it.contains("new_10_1") || it.contains("new_10_2")) && additive != "new_10") {
                            info.add(FoodInformationItem(display))
                        }
                    } else {
                        info.add(FoodInformationItem(display))
                    }
                }
            }
        }

        // Any non-null value adds both the header and a single item, even an empty one.
        item.nutritionFacts?.let {
            info.add(FoodInformationHeader(TextProvider.get(requireContext(), R.string.menu_page, R.string.info_section, R.string.info_nutrition_title)))
            info.add(FoodInformationItem(it))
        }

        val csName = TextProvider.get(requireContext(), R.string.menu_page, R.string.info_section, R.string.info_aa_disclaimer_cs_name)
        // Replacing the "$mailaddress" placeholder puts the support name into the text, and the
        // span below is then found by searching for that name.
        val disclaimerCustomerSupport = TextProvider.get(requireContext(), R.string.menu_page, R.string.info_section, R.string.info_aa_disclaimer_v2).replace("\$mailaddress", csName)

        val disclaimerSpanish = SpannableString(disclaimerCustomerSupport)
        val disclaimerSpanishClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                // A mailto URI with ACTION_SENDTO addresses the mail to the email passed into
                // showInfo and limits the choice to apps that handle mailto links.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$customerSupportEmail"))
                val emailSubject = TextProvider.get(requireContext(), R.string.menu_page, R.string.info_section, R.string.info_aa_email_subject)
                val orderSlug = TextProvider.get(requireContext(), R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_subject_case)
                // Builds a subject such as "Subject - [Case #XXXXXXXX]", with a new
                // eight-character random string on each tap.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "$emailSubject - [$orderSlug #${RandomStringGenerator.generateRandomString(8)}]")
                emailIntent.putExtra(Intent.EXTRA_TEXT, TextProvider.get(requireContext(), R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_body))
                activity?.startActivity(Intent.createChooser(emailIntent, TextProvider.get(requireContext(), R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_email_client_selector)))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Draws the link in deep_sky_blue with no underline, in place of the default link
                // style.
                ds.color = ContextCompat.getColor(requireContext(), R.color.deep_sky_blue)
                ds.isUnderlineText = false
            }
        }
        // Only the first occurrence of csName becomes clickable, so the disclaimer text must
        // contain that name.
        disclaimerSpanish.setSpan(disclaimerSpanishClickableSpan, disclaimerCustomerSupport.indexOf(csName), disclaimerCustomerSupport.indexOf(csName) + csName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Added last so the disclaimer always comes after every section.
        info.add(FoodInformationFooter(disclaimerSpanish))

        (requireView().findViewById<RecyclerView>(R.id.foodInfoList).adapter as FoodInformationAdapter).submitList(info)
    }

    fun close() {
        // Expects the fragment's view to sit directly in a container that has a
        // BottomSheetBehavior. Otherwise BottomSheetBehavior.from throws.
        val bottomSheetBehavior = BottomSheetBehavior.from(view?.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
