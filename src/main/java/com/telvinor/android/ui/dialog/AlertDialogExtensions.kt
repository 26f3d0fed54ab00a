package com.telvinor.android.ui.dialog

/*
 * The standard titles, messages and buttons of the app's alert dialogs, as TakeawayAlertDialog
 * setters. A button callback of null only dismisses the dialog.
 */

@JvmOverloads
fun TakeawayAlertDialog.setOkButtonAsPositive(buttonCallback: Int? = null) =
    setPositiveButton("general", "actions", "ok", buttonCallback)

@JvmOverloads
fun TakeawayAlertDialog.setCancelButtonAsNegative(buttonCallback: Int? = null) =
    setNegativeButton("takeaway", "dialog", "cancel_dialog", buttonCallback)

@JvmOverloads
fun TakeawayAlertDialog.setRetryButtonAsNeutral(buttonCallback: Int? = null) =
    setNeutralButton("general", "actions", "retry", buttonCallback)

fun TakeawayAlertDialog.setConnectionErrorMessage() =
    setTitle("takeaway", "dialog", "connection_problem_title")
        .setMessage("takeaway", "dialog", "connection_problem_message")

fun TakeawayAlertDialog.setLoginErrorMessage() =
    setTitle("takeaway", "dialog", "login_error_title")
        .setMessage("takeaway", "dialog", "login_error_message")

fun TakeawayAlertDialog.setSessionExpiredErrorMessage() =
    setTitle("takeaway", "dialog", "session_expired_title")
        .setMessage("takeaway", "dialog", "session_expired_message")
