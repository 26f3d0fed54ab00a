/*
 * Backs a selectable list of fulfilment times. Each position shows the label at the same index in
 * labels. The closed selection and the dropdown rows use separate layouts, and each time's start
 * value yields a numeric item id.
 */
package com.renvalio.checkout.customerdetails.view.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.resources7.LayoutResources
import com.renvalio.checkout.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.resolveString

/**
 * The -1 layout id given to ArrayAdapter is not used by the view methods below, which inflate
 * their own layouts. labels must have at least as many entries as times, because rows index both
 * lists by the same position.
 */
class FulfilmentTimeAdapter(
  private val times: List<DisplayFulfilmentTime>,
  private val labels: List<TextResource>,
  private val fragment: CustomerDetailsFragment,
  context: Context
) : ArrayAdapter<DisplayFulfilmentTime>(context, -1, times) {

  /**
   * Reuses convertView when one is given; otherwise it inflates the selected-item layout with no
   * parent. That layout must contain a TextView with id android.R.id.text1.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val fulfillmentTimeView =
      convertView ?: LayoutInflater.from(context)
        .inflate(LayoutResources.item_fulfilment_time_selected, null)
    val fulfilmentTimeTextView = fulfillmentTimeView.findViewById<TextView>(android.R.id.text1)
    fulfilmentTimeTextView.text = labels[position].resolveString(fragment.resources)
    return fulfillmentTimeView
  }

  // The item id is built from the digits of the time's start value.
  override fun getItemId(position: Int): Long {
    // For a from value such as "12:30", stripping non-digits leaves "1230", giving 1230L. A value
    // with no digits leaves an empty string, and toLong then throws NumberFormatException.
    return times[position].from.replace("[^0-9]".toRegex(), "").toLong()
  }

  /**
   * Works like getView, but inflates the dropdown row layout instead.
   */
  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    val fulfillmentTimeDropdownView =
      convertView ?: LayoutInflater.from(context)
        .inflate(LayoutResources.item_fulfilment_time, null)
    val fulfilmentTimeDropdownTextView =
      fulfillmentTimeDropdownView.findViewById<TextView>(android.R.id.text1)
    fulfilmentTimeDropdownTextView.text = labels[position].resolveString(fragment.resources)
    return fulfillmentTimeDropdownView
  }
}
