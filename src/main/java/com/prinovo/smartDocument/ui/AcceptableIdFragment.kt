/*
 * Shows which document types are accepted for a chosen country, and lets the user change the
 * country or retry. When the view is created it reads a title from the arguments and reports it to
 * the title listener. It then picks a starting country, trying the last known location, then the
 * SIM, then "US", and fills the list from the CallbackRegistry entry under that country's display
 * name. Tapping the country adds a ClassificationSelectionFragment that lists the sorted registry
 * keys, and a selection refreshes the list. Both listeners must be set before the view is created,
 * because they are read during onViewCreated.
 */
package com.prinovo.smartDocument.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.prinovo.sdk.commons.CallbackRegistry
import com.prinovo.sdk.core.LocationProvider
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.smartDocument_ui.R
import java.util.Locale

internal class AcceptableIdFragment : Fragment() {
   interface TitleListener {
      fun onTitleChanged(title: String)
   }

   /**
    * The picker is added through parentFragmentManager, so this callback sees it being destroyed
    * and restores this screen's title whether or not a country was picked.
    */
   private val lifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
         super.onFragmentDestroyed(fm, f)
         if (f.javaClass.name == ClassificationSelectionFragment::class.java.name) {
            titleListener?.onTitleChanged(title)
         }
      }
   }
   private lateinit var countryView: TextView
   private lateinit var countryAdapter: CountryListAdapter
   private var titleListener: TitleListener? = null
   private var retryListener: View.OnClickListener? = null

   /**
    * Assigned in onViewCreated before the lifecycle callback is registered, so the callback never
    * reads it uninitialized.
    */
   private lateinit var title: String
   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      return inflater.inflate(R.layout.au10_acceptable_id, container, false)
   }

   override fun onDestroyView() {
      super.onDestroyView()
      parentFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // A click listener makes the root clickable, so touches on empty space are consumed instead
      // of reaching the views beneath this overlay.
      view.setOnClickListener { v: View? -> ignoreClick(v) }
      view.setBackgroundColor(Au10Theme.backgroundColor)
      (view.findViewById<View>(R.id.info) as TextView).setTextColor(Au10Theme.infoColor)
      (view.findViewById<View>(R.id.issueTitle) as TextView).setTextColor(Au10Theme.titleColor)
      (view.findViewById<View>(R.id.supportedTitle) as TextView).setTextColor(Au10Theme.titleColor)
      view.findViewById<ImageView>(R.id.acceptableIcon).drawable.setTint(Au10Theme.primaryColor)


      // A missing or null "title" argument becomes an empty string.
      title = arguments?.getString("title", "") ?: ""
      titleListener?.onTitleChanged(title)
      countryView = view.findViewById(R.id.country)
      countryView.setTextColor(Au10Theme.infoColor)
      countryView.background.setTint(Au10Theme.titleColor)
      countryView.setOnClickListener { v: View? -> openCountryPicker(v) }
      val retryButton = view.findViewById<Button>(R.id.tryAgain)
      retryButton.background.setTint(Au10Theme.primaryColor)
      retryButton.setTextColor(Au10Theme.buttonTextColor)
      // The listener is read only here, so calling setRetryListener after the view exists does not
      // change the button.
      retryButton.setOnClickListener(retryListener)

      var country = LocationProvider.getLastKnownCountryCode(this.requireContext())
      if (country == null) {
         country = LocationProvider.getSimCountryCode(this.requireContext())
      }
      if (country == null) country = "US"
      countryAdapter = CountryListAdapter(this.requireContext())
      // Registry keys are display names, so the code is converted first; for example "US" becomes
      // "United States" under an English default locale.
      showCountry(
         Locale(
            "",
            country
         ).displayCountry
      )
      val list = view.findViewById<ListView>(R.id.list)
      list.adapter = countryAdapter
      // Passing false means only fragments added directly to parentFragmentManager trigger the
      // callback, which includes the picker.
      parentFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
   }

   /**
    * Must be called before the view is created to take effect.
    */
   fun setRetryListener(c1: View.OnClickListener) {
      retryListener = c1
   }

   fun setTitleListener(b1: TitleListener) {
      titleListener = b1
   }

   private fun openCountryPicker(view: View?) {
      val frag = ClassificationSelectionFragment()
      // A selection restores this screen's title, because the prompt replaced it, and then reloads
      // the list for the chosen name.
      frag.listener = object : ClassificationSelectionFragment.SelectionListener {
         override fun onSelected(selectedCountry: String) {
            titleListener?.onTitleChanged(title)
            showCountry(selectedCountry)
         }
      }
      val bundle = Bundle()
      bundle.putString("type", getString(R.string.au10_all_countries_title))
      // A null registry leaves the picker with an empty list.
      var countryNameList = CallbackRegistry.INSTANCE.registry?.keys?.toList()
      val name: ArrayList<String> = ArrayList()
      if (countryNameList != null) {
         for (l in countryNameList) {
            name.add(l)
         }
      }
      // Natural String order, so the sort is case-sensitive.
      name.sort()
      bundle.putSerializable(
         "data",
         name
      )
      frag.arguments = bundle
      // The title switches to the picker prompt while it is open; the destroy callback or a
      // selection switches it back.
      titleListener?.onTitleChanged(getString(R.string.au10_select_issuing_country))
      parentFragmentManager.beginTransaction().add(
         R.id.customLayoutIncluder,
         frag
      ).commit()
   }

   private fun showCountry(country: String) {
      countryView.text = country
      // The list comes from the second part of the registry value for this exact display name; an
      // unknown name gives an empty list, and a null item name throws.
      val items = CallbackRegistry.INSTANCE.registry?.get(country)?.second
      val itemList = ArrayList<String>()
      if (items != null) {
         for (item in items) {
            itemList.add(item.name!!)
         }
      }
      countryAdapter.items = itemList
      countryAdapter.notifyDataSetChanged()
   }

   private class CountryListAdapter(var context: Context) : BaseAdapter() {
       var items = ArrayList<String>()

      override fun getCount(): Int {
         return items.size
      }

      override fun getItem(positionP: Int): String {
         return items[positionP]
      }

      override fun getItemId(positionP: Int): Long {
         return positionP.toLong()
      }

      override fun getView(positionP: Int, convertViewP: View?, parentP: ViewGroup?): View {
         var convertView = convertViewP
         // Inflates only when the ListView has no recycled row to reuse.
         if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(
               R.layout.au10_acceptable_item,
               parentP,
               false
            )
         }
         val typeView = convertView!!.findViewById<View>(R.id.type) as TextView
         typeView.text = getItem(positionP)
         typeView
            .setTextColor(
               Au10Theme.infoColor
            )
         convertView.findViewById<ImageView>(R.id.ok).drawable.setTint(Au10Theme.successColor)
         return convertView
      }
   }

   private fun ignoreClick(v: View?) {}
}
