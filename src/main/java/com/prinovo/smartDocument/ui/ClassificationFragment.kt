/*
 * Lets the user pick an issuing country and then a document type, stores the combined choice in
 * the shared config and then notifies a callback. Country names come from the CallbackRegistry
 * keys. Each pick opens a ClassificationSelectionFragment in R.id.container, and that fragment's
 * listener writes the choice back into this fragment's views. The flow is gated: the document-type
 * field stays disabled until a country is chosen, and continue stays disabled until a type is
 * chosen. A fragment lifecycle listener restores the title when a selection list is destroyed.
 */
package com.prinovo.smartDocument.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinovo.sdk.commons.CallbackRegistry
import com.prinovo.sdk.commons.SessionParams
import com.prinovo.sdk.core.ConfigManager
import com.prinovo.sdk.countries.CountryRegistry
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.UiFeatureRegistry
import com.prinovo.smartDocument_ui.R

internal class ClassificationFragment : Fragment() {

    private lateinit var countryView: TextView
    private lateinit var idTypeView: TextView
    private lateinit var titleView: TextView
    private lateinit var continueButton: Button
    private lateinit var backButton: ImageView
    /**
     * Title shown while no selection list is open; onViewCreated picks it from the
     * autoClassification flag, and backStackListener puts it back.
     */
    private lateinit var titleText: String

    /**
     * If this is unset, pressing continue still stores the selection but notifies no one.
     */
    private var onClassifiedCallback : OnClassifiedCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.au10_manual_classification, container, false)
    }

    // Restores the title and hides the back button once a selection list is closed
    private val backStackListener = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
            super.onFragmentDestroyed(fragmentManager, fragment)
            // The classes are compared exactly, so only ClassificationSelectionFragment itself
            // resets the title, not a subclass.
            if (fragment.javaClass == ClassificationSelectionFragment::class.java) {
                titleView.text = titleText
                backButton.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Night mode is read from the current context on every view creation, so Au10Theme.dark
        // follows it.
        Au10Theme.dark = UiFeatureRegistry.instance.isNightMode(requireContext())
        view.setBackgroundColor(Au10Theme.backgroundColor)

        UiFeatureRegistry.instance.applyLogo(view.findViewById<ImageView>(R.id.logo))

        val bottomLogo = view.findViewById<ImageView>(R.id.bottomLogo)
        bottomLogo.setBackgroundColor(Au10Theme.backgroundColor)

        // INVISIBLE rather than GONE, so the bottom logo still keeps its space in the layout.
        if (!Au10Theme.showPoweredBy) {
            bottomLogo.visibility = View.INVISIBLE
        }

        countryView = view.findViewById(R.id.country)

        backButton = view.findViewById(R.id.back)

        countryView.setTextColor(Au10Theme.infoColor)
        countryView.background.setTint(Au10Theme.titleColor)
        view.findViewById<TextView>(R.id.country_title)
            .setTextColor(Au10Theme.titleColor)

        view.findViewById<TextView>(R.id.type_title)
            .setTextColor(Au10Theme.titleColor)

        continueButton = view.findViewById(R.id.continue_button)

        idTypeView = view.findViewById(R.id.id_type)
        idTypeView.setTextColor(Au10Theme.infoColor)
        idTypeView.background.setTint(Au10Theme.titleColor)

        view.findViewById<View>(R.id.closeLayout).visibility = View.GONE

        titleView = view.findViewById(R.id.title)
        titleView.setTextColor(Au10Theme.titleColor)

        // The flag defaults to false when absent, which selects the manual title and details text.
        if(ConfigManager.getConfig().optBoolean("autoClassification", false)) {
            titleText = getString(R.string.au10_auto_classification_title)
            view.findViewById<TextView>(R.id.fail_info).apply {
                setTextColor(Au10Theme.infoColor)
                text = getString(R.string.au10_auto_classification_error)
            }
        } else {
            titleText = getString(R.string.au10_classification_title)
            view.findViewById<TextView>(R.id.fail_info).apply {
                setTextColor(Au10Theme.infoColor)
                text = getString(R.string.au10_classification_details)
            }
        }

        titleView.text = titleText

        view.findViewById<View>(R.id.titleLayout)
            .setBackgroundColor(Color.TRANSPARENT)

        continueButton.background.setTint(Au10Theme.primaryColor)
        continueButton.setTextColor(Au10Theme.buttonTextColor)

        continueButton.setOnClickListener {
            // Continue disables itself first, so a second tap cannot store the selection and
            // notify twice.
            disableView(continueButton)
            // The SessionParams is written under selectedClassification before the callback runs,
            // so the callback can already read it from the config.
            ConfigManager.getConfig().put("selectedClassification", buildClassification())
            onClassifiedCallback?.onClassified()
        }

        // The registry keys serve as the country list. A null registry gives an empty list. The
        // sort uses natural String order, so "Brazil" comes before "austria" because uppercase
        // letters sort first.
        val data = CallbackRegistry.INSTANCE.registry?.keys?.toList()
        val keys = ArrayList<String>()
        data?.let { keys.addAll(it) }
        keys.sort()

        countryView.setOnClickListener {
            // keys is captured once in onViewCreated, so later registry changes do not reach lists
            // opened from here.
            val fragment = ClassificationSelectionFragment()
            val bundle = Bundle()
            val type = getString(R.string.au10_all_countries_title)
            bundle.putString("type", type)
            bundle.putStringArrayList("data", keys)
            fragment.arguments = bundle
            fragment.listener = CountrySelectionListener(this)
            titleView.text = getString(R.string.au10_select_issuing_country)
            backButton.visibility = View.VISIBLE
            // Back is rebound for each opened list so that it removes exactly the fragment just
            // added; once that fragment is destroyed, backStackListener restores the title and
            // hides back.
            backButton.setOnClickListener {
                parentFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
            parentFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }

        idTypeView.setOnClickListener {
            val fragment = ClassificationSelectionFragment()
            val bundle = Bundle()
            val type = getString(R.string.au10_document_types_title)
            // A String is Serializable, so this stores the same value that putString would.
            bundle.putSerializable("type", type)
            // The lookup uses the displayed country text; if nothing matches, for example before
            // any country is chosen, the tap does nothing.
            val entry = CallbackRegistry.INSTANCE.registry?.getOrDefault(countryView.text.toString(), null)
            entry?.let {
                // The second element of the entry holds the document types; their names are listed
                // in registry order, with no sorting.
                val documentTypes = it.second
                val types = ArrayList<String>()
                for(type in documentTypes) {
                    types.add(type.name!!)
                }
                bundle.putStringArrayList("data", types)
                fragment.arguments = bundle
                fragment.listener = DocumentTypeSelectionListener(this)
                titleView.text = getString(R.string.au10_select_document_type)
                backButton.visibility = View.VISIBLE
                backButton.setOnClickListener {
                    parentFragmentManager.beginTransaction()
                        .remove(fragment)
                        .commit()
                }
                parentFragmentManager.beginTransaction()
                    .add(R.id.container, fragment)
                    .commit()
            }
        }

        // Initial gating: of these three controls, only the country field starts enabled.
        disableView(idTypeView)
        disableView(continueButton)
        
        // Passing false means only fragments managed directly by parentFragmentManager are
        // observed, not their children.
        parentFragmentManager.registerFragmentLifecycleCallbacks(backStackListener, false)
    }


    /**
     * Choosing a country clears any earlier document type and disables continue again, so a type
     * left over from another country cannot be submitted.
     */
    class CountrySelectionListener(private val fragment: ClassificationFragment) : ClassificationSelectionFragment.SelectionListener {
        override fun onSelected(country: String) {
            fragment.countryView.text = country
            fragment.enableView(fragment.idTypeView)
            fragment.idTypeView.text = ""
            fragment.disableView(fragment.continueButton)
        }
    }

    /**
     * Picking a type enables continue and leaves the chosen country as it is.
     */
    class DocumentTypeSelectionListener(private val fragment: ClassificationFragment) : ClassificationSelectionFragment.SelectionListener {
        override fun onSelected(docType: String) {
            fragment.idTypeView.text = docType
            fragment.enableView(fragment.continueButton)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener writes to this fragment's views, which no longer exist after onDestroyView,
        // so it is removed here.
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(backStackListener)
    }

    internal fun interface OnClassifiedCallback {
        fun onClassified()
    }

    fun setOnClassified(callback: OnClassifiedCallback?) {
        onClassifiedCallback = callback
    }

    /**
     * Undoes disableView, restoring full view alpha and a background alpha of 255.
     */
    private fun enableView(v: View) {
        v.isEnabled = true
        v.alpha = 1.0f
        v.background?.alpha = 255
    }

    /**
     * Background alpha 102 is 40% of 255, which matches the 0.4 view alpha; a view without a
     * background only gets the view alpha.
     */
    private fun disableView(v: View) {
        v.isEnabled = false
        v.alpha = 0.4f
        v.background?.alpha = 102
    }

    /**
     * Builds the session params from the displayed country. The second value of the entry's first
     * element goes to CountryRegistry.buildCountryDetails, and the chosen document type text is
     * written into the fourth field of the result. It depends on continue being enabled only after
     * both a country and a type are set.
     */
    private fun buildClassification(): SessionParams {
        val pair = CallbackRegistry.INSTANCE.registry?.getOrDefault(countryView.text.toString(), null)
        val id = pair!!.first.second

        val countryDetails = CountryRegistry.buildCountryDetails(id!!)

        countryDetails.fourth = idTypeView.text.toString()
        return countryDetails
    }
}
