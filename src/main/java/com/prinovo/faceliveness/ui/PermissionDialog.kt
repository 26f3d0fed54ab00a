/*
 * Wraps an AlertDialog built on the recording permission layout with the theme's background and
 * button colours. Its close and allow controls call the caller's callbacks and then dismiss the
 * dialog. Everything is set up in init, and show, dismiss and isShowing only delegate to the built
 * dialog.
 */
package com.prinovo.faceliveness.ui

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.prinovo.sdk.ui.Au10Theme

/**
 * Permission request dialog for recording functionality.
 */
class PermissionDialog(
    context: Context,
    showDeniedText: Boolean,
    cancelCallback: DialogInterface.OnCancelListener,
    allowCallback: AllowListener
) {
    var dialog: AlertDialog
    lateinit var topTextView: TextView
    lateinit var bottomTextView: TextView

    init {
        val builder = AlertDialog.Builder(context, R.style.Au10PermissionRequestDialog)
        val view = LayoutInflater.from(context).inflate(R.layout.recording_permission_request, null)

        val dialogeBackground = view.findViewById<View>(R.id.dialogBackground)
        dialogeBackground.setBackgroundColor(Au10Theme.backgroundColor)

        val closeButton = view.findViewById<ImageView>(R.id.closeBtn)
        topTextView = view.findViewById(R.id.topTextView)
        bottomTextView = view.findViewById(R.id.bottomTextView)

        // This must stay after the findViewById calls above, because showPermissionDeniedText
        // writes to the lateinit text views.
        if (showDeniedText) {
            showPermissionDeniedText(context)
        }

        val allowButton = view.findViewById<Button>(R.id.allowRecordingButton)
        allowButton.setTextColor(Au10Theme.buttonTextColor)
        allowButton.text = "Allow recording"
        allowButton.background = ResourcesCompat.getDrawable(view.resources, Au10Theme.fullButtonBackground, null)
        allowButton.backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)

        builder.setOnCancelListener(cancelCallback)
        // Being cancelable lets a back press cancel the dialog, which runs cancelCallback through
        // the listener set above.
        builder.setCancelable(true)
        builder.setView(view)

        dialog = builder.create()

        // The close button calls the cancel callback itself and then dismisses the dialog, which
        // does not invoke the same listener again, so cancelCallback runs once per close tap.
        closeButton.setOnClickListener {
            cancelCallback.onCancel(dialog)
            dialog.dismiss()
        }
        // The callback runs before dismiss. dismiss does not fire the cancel listener, so allowing
        // never also counts as cancelling.
        allowButton.setOnClickListener {
            allowCallback.onAllow()
            dialog.dismiss()
        }

        // The window is used here after create and is dimmed to 0.4.
        dialog.window!!.setDimAmount(0.4f)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog.isShowing
    }

    fun show() {
        dialog.show()
    }

    /**
     * Replaces both texts with the denied wording and colours the top line with the error colour.
     */
    private fun showPermissionDeniedText(context: Context) {
        topTextView.text = context.resources.getText(R.string.au10_recording_permission_denied_top_text)
        topTextView.setTextColor(ContextCompat.getColor(context, R.color.au10_error))
        bottomTextView.setText(R.string.au10_recording_permission_denied_bottom_text)
    }

    interface AllowListener {
        fun onAllow()
    }
}
