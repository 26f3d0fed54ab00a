package com.telvinor.locationui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.location.model.GeocodeNominatim

/**
 * Builds a dialog that lets the user pick between address geocode results.
 * @param context the context to build the dialog in
 * @param options list of results to choose from
 * @param callback will returns an address selected by the user
 */
fun createAmbiguousAddressPicker(
    context: Context,
    options: List<GeocodeNominatim>,
    callback: (nominatim: GeocodeNominatim) -> Unit
): Dialog {
    // Passing null as the parent means the layout's root attributes are not resolved against a
    // container, which suits a view handed to the dialog; the cast fails if the layout root is not
    // a RecyclerView.
    val recyclerView = LayoutInflater.from(context).inflate(
        R.layout.dialog_ambiguous_address,
        null,
        false
    ) as RecyclerView

    val dialog = AlertDialog.Builder(context)
        .setTitle(TextProvider.get("takeaway", "header", "hint_did_you_mean"))
        .setView(recyclerView)
        .create()

    // The adapter is built after the dialog so the click handler can dismiss it before passing the
    // chosen result on; the cast assumes every item came from options.
    val adapter = AddressSuggestionAdapter {
        dialog.dismiss()
        callback(it as GeocodeNominatim)
    }

    // An empty options list still yields a dialog with a title and no rows.
    adapter.submitList(options)

    recyclerView.adapter = adapter

    return dialog
}

/**
 * Builds a dialog that notifies the user a house number is required for the provided address
 * @param context the context to build the dialog in
 * @param dismissCallback the callback to trigger when the dialog is dismissed
 */
fun createHouseNumberRequiredDialog(
    context: Context,
    dismissCallback: () -> Unit
): Dialog = AlertDialog.Builder(context)
    .setTitle(TextProvider.get("takeaway", "dialog", "notification_title"))
    .setMessage(TextProvider.get("takeaway", "header", "hint_no_delivery_area_found"))
    .setPositiveButton(
        TextProvider.get("takeaway", "dialog", "confirm_dialog"),
        null
    )
    .setOnDismissListener { dismissCallback() }
    .create()
