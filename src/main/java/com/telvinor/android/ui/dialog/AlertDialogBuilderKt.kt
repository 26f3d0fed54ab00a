/*
 * Adds three extension functions on AlertDialog.Builder that set the title, message and buttons
 * for error and retry dialogs. Each returns the same builder, so callers can keep chaining and
 * call show themselves. Button labels, and all text of the connection-error dialog, are looked up
 * through TextProvider by page, section and key resource ids. The JvmName annotation sets the
 * class name that Java callers use to reach these functions.
 */
@file:JvmName("AlertDialogBuilderKt")

package com.telvinor.android.ui.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

/**
 * Takes no text arguments. A null listener still leaves the Close button able to dismiss the
 * dialog.
 */
fun AlertDialog.Builder.setConnectionErrorDialog(clickListener: DialogInterface.OnClickListener? = null): AlertDialog.Builder =
        setTitle(TextProvider.get(context, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_title))
                .setMessage(TextProvider.get(context, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_connection_problem_message))
                .setPositiveButton(TextProvider.get(context, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_close), clickListener)

fun AlertDialog.Builder.setErrorDialog(title: String, message: String, clickListener: DialogInterface.OnClickListener? = null): AlertDialog.Builder =
    setTitle(title)
        .setMessage(message)
        .setPositiveButton(TextProvider.get(context, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_close), clickListener)

/**
 * Retry goes on the positive button and Close on the negative one. Only the retry listener is
 * required.
 */
fun AlertDialog.Builder.setRetryDialog(title: String, message: String, retryClickListener: DialogInterface.OnClickListener, cancelClickListener: DialogInterface.OnClickListener? = null): AlertDialog.Builder =
    setTitle(title)
        .setMessage(message)
        .setNegativeButton(
                TextProvider.get(context, R.string.takeaway_page, R.string.dialog_section, R.string.dialog_close),
                cancelClickListener
        )
        .setPositiveButton(
                TextProvider.get(context, R.string.general_page, R.string.actions_section, R.string.actions_retry),
                retryClickListener
        )
