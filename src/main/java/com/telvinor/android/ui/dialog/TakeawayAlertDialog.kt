package com.telvinor.android.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.dialog.callback.DialogCallback

/**
 * A wrapper around the support app [AlertDialog].
 * @param callbackActivity the [FragmentActivity] that calls the dialog, it needs to implement the
 * [DialogCallback] interface.
 * */
class TakeawayAlertDialog(private val callbackActivity: FragmentActivity) {

    companion object {
        /**
         * Every dialog uses this one tag, so a lookup by tag in the fragment manager cannot tell
         * concurrent dialogs apart.
         */
        const val DIALOG_FRAGMENT_TAG = "dialog_fragment"
    }

    /**
     * Each wrapper owns one fragment, so calling show twice on the same wrapper reuses that
     * instance; build a new wrapper for a second dialog.
     */
    private val dialogFragment: TakeawayDialogFragment =
        TakeawayDialogFragment()

    /**
     * Indicates whether the dialog is cancelable.
     */
    var isCancelable: Boolean
        get() = dialogFragment.isCancelable
        set(value) {
            // Forwarded straight to the fragment, so the value is kept by DialogFragment's own
            // state rather than by the keys below.
            dialogFragment.isCancelable = value
        }

    /**
     * Sets the title of the dialog.
     */
    fun setTitle(title: String) = apply { dialogFragment.title = title }

    /**
     * Sets the title of the dialog.
     */
    fun setTitle(page: String, section: String, string: String) = setTitle(TextProvider.get(page, section, string))

    /**
     * Sets the message of the dialog.
     */
    fun setMessage(message: CharSequence) = apply { dialogFragment.message = message }

    /**
     * Sets the message of the dialog.
     */
    fun setMessage(page: String, section: String, string: String) = setMessage(TextProvider.get(page, section, string))

    /**
     * Sets the text of the positive button of the dialog and hooks a callback to the action.
     * @param buttonText text to display on the button
     * @param buttonCallback integer constant to use when returning the result in the [onDialogResult]
     * method. Setting this param to `null` will not trigger an action on pressing the button but
     * will still dismiss the dialog.
     * @param data optional data bundle to attach to the button callback.
     */
    @JvmOverloads
    fun setPositiveButton(
        buttonText: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = apply {
        dialogFragment.positiveButtonText = buttonText
        dialogFragment.positiveButtonCallback = buttonCallback
        dialogFragment.positiveButtonData = data
    }

    /**
     * Sets the text of the positive button of the dialog and hooks a callback to the action.
     * @param buttonText text to display on the button
     * @param buttonCallback integer constant to use when returning the result in the [onDialogResult]
     * method. Setting this param to `null` will not trigger an action on pressing the button but
     * will still dismiss the dialog.
     * @param data optional data bundle to attach to the button callback.
     */
    @JvmOverloads
    fun setPositiveButton(
        page: String,
        section: String,
        string: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = setPositiveButton(TextProvider.get(page, section, string), buttonCallback, data)

    /**
     * Sets the text of the negative button of the dialog and hooks a callback to the action.
     * @param buttonText text to display on the button
     * @param buttonCallback integer constant to use when returning the result in the [onDialogResult]
     * method. Setting this param to `null` will not trigger an action on pressing the button but
     * will still dismiss the dialog.
     * @param data optional data bundle to attach to the button callback.
     */
    @JvmOverloads
    fun setNegativeButton(
        buttonText: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = apply {
        dialogFragment.negativeButtonText = buttonText
        dialogFragment.negativeButtonCallback = buttonCallback
        dialogFragment.negativeButtonData = data
    }

    /**
     * Sets the text of the negative button of the dialog and hooks a callback to the action.
     * @param buttonText text to display on the button
     * @param buttonCallback integer constant to use when returning the result in the [onDialogResult]
     * method. Setting this param to `null` will not trigger an action on pressing the button but
     * will still dismiss the dialog.
     * @param data optional data bundle to attach to the button callback.
     */
    @JvmOverloads
    fun setNegativeButton(
        page: String,
        section: String,
        string: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = setNegativeButton(TextProvider.get(page, section, string), buttonCallback, data)

    /**
     * Sets the text of the neutral button of the dialog and hooks a callback to the action.
     * @param buttonText text to display on the button
     * @param buttonCallback integer constant to use when returning the result in the [onDialogResult]
     * method. Setting this param to `null` will not trigger an action on pressing the button but
     * will still dismiss the dialog.
     * @param data optional data bundle to attach to the button callback.
     */
    @JvmOverloads
    fun setNeutralButton(
        buttonText: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = apply {
        dialogFragment.neutralButtonText = buttonText
        dialogFragment.neutralButtonCallback = buttonCallback
        dialogFragment.neutralButtonData = data
    }

    /**
     * Sets the text of the neutral button of the dialog and hooks a callback to the action.
     * @param buttonText text to display on the button
     * @param buttonCallback integer constant to use when returning the result in the [onDialogResult]
     * method. Setting this param to `null` will not trigger an action on pressing the button but
     * will still dismiss the dialog.
     * @param data optional data bundle to attach to the button callback.
     */
    @JvmOverloads
    fun setNeutralButton(
        page: String,
        section: String,
        string: String,
        buttonCallback: Int? = null,
        data: Bundle? = null
    ) = setNeutralButton(TextProvider.get(page, section, string), buttonCallback, data)

    /**
     * Sets the dismiss callback of the dialog.
     * @param callback integer constant to use when returning the result in the [onDialogResult]
     * method.
     * @param data optional data bundle to attach to the callback.
     */
    @JvmOverloads
    fun setDismissCallback(
        callback: Int,
        data: Bundle? = null
    ) = apply {
        dialogFragment.dismissCallback = callback
        dialogFragment.dismissData = data
    }

    /**
     * Sets the cancel callback of the dialog.
     * @param callback integer constant to use when returning the result in the [onDialogResult]
     * method.
     * @param data optional data bundle to attach to the callback.
     */
    @JvmOverloads
    fun setCancelCallback(
        callback: Int,
        data: Bundle? = null
    ) = apply {
        dialogFragment.cancelCallback = callback
        dialogFragment.cancelData = data
    }

    /**
     * Shows the dialog, but only while its callback activity is at least created and
     * neither finishing nor destroyed.
     */
    fun show() {
        // Missing title, message or buttons are reported but never block showing; the dialog still
        // appears with whatever parts are set.
        if (dialogFragment.title == null) TakeawayLog.log(DialogException("Dialog shown without title!"))
        if (dialogFragment.message == null) TakeawayLog.log(DialogException("Dialog shown without message!"))
        // Only the texts are checked: a dialog with callbacks but no button text still counts as
        // having no buttons.
        if (dialogFragment.positiveButtonText == null && dialogFragment.negativeButtonText == null &&
            dialogFragment.neutralButtonText == null)
            TakeawayLog.log(DialogException("Dialog shown without buttons!"))

        // Showing into a finishing or destroyed activity would fail inside the fragment manager,
        // so the call is skipped and nothing is shown or logged in that case.
        if (callbackActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
            !callbackActivity.isFinishing && !callbackActivity.isDestroyed) {
            try {
                // showNow commits synchronously, so the fragment is attached when this returns. It
                // throws IllegalStateException after the activity has saved its state; that case
                // is logged rather than crashing.
                dialogFragment.showNow(callbackActivity.supportFragmentManager, DIALOG_FRAGMENT_TAG)
            } catch (ise: IllegalStateException) {
                TakeawayLog.log(ise)
            }
        }
    }

    /**
     * Dismisses the dialog.
     */
    fun dismiss() {
        // A fragment that was never added has nothing to dismiss; after the state is saved the
        // dismissal is committed allowing state loss. The dismiss callback fires only through onDismiss.
        if (!dialogFragment.isAdded) return
        if (dialogFragment.isStateSaved) dialogFragment.dismissAllowingStateLoss() else dialogFragment.dismiss()
    }

    /**
     * The exception to be logged when the execution of the dialog's [show] method finds
     * the dialog to be in an incomplete state.
     */
    class DialogException(message: String) : Throwable(message)

    /**
     * The fragment that hosts the dialog and keeps its state across recreation.
     */
    class TakeawayDialogFragment : DialogFragment() {

        /**
         * These keys name the saved-state entries; renaming one means state saved before the
         * change is no longer read back.
         */
        companion object {
            const val TITLE = "title"
            const val MESSAGE = "message"
            const val POSITIVE_BUTTON_TEXT = "pos_btn_text"
            const val POSITIVE_BUTTON_CALLBACK = "pos_btn_callback"
            const val POSITIVE_BUTTON_DATA = "pos_btn_data"
            const val NEGATIVE_BUTTON_TEXT = "neg_btn_text"
            const val NEGATIVE_BUTTON_CALLBACK = "neg_btn_callback"
            const val NEGATIVE_BUTTON_DATA = "neg_btn_data"
            const val NEUTRAL_BUTTON_TEXT = "neu_btn_text"
            const val NEUTRAL_BUTTON_CALLBACK = "neu_btn_callback"
            const val NEUTRAL_BUTTON_DATA = "neu_btn_data"
            const val DISMISS_CALLBACK = "dismiss_callback"
            const val DISMISS_DATA = "dismiss_data"
            const val CANCEL_CALLBACK = "cancel_callback"
            const val CANCEL_DATA = "cancel_data"
        }

        internal var title: String? = null
        internal var message: CharSequence? = null
        internal var positiveButtonText: String? = null
        internal var positiveButtonCallback: Int? = null
        internal var positiveButtonData: Bundle? = null

        internal var negativeButtonText: String? = null
        internal var negativeButtonCallback: Int? = null
        internal var negativeButtonData: Bundle? = null

        internal var neutralButtonText: String? = null
        internal var neutralButtonCallback: Int? = null
        internal var neutralButtonData: Bundle? = null

        internal var dismissCallback: Int? = null
        internal var dismissData: Bundle? = null

        internal var cancelCallback: Int? = null
        internal var cancelData: Bundle? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            val builder = AlertDialog.Builder(requireContext())

            if (savedInstanceState != null) {
                // The setters only write fields on this instance; after the system recreates the
                // fragment those fields start out null, so they are rebuilt from the saved bundle
                // here before the builder reads them.
                title = savedInstanceState.getString(TITLE)
                message = savedInstanceState.getCharSequence(MESSAGE)
                positiveButtonText = savedInstanceState.getString(POSITIVE_BUTTON_TEXT)
                positiveButtonCallback =
                    with(savedInstanceState.getInt(POSITIVE_BUTTON_CALLBACK, -1)) { if (this == -1) null else this }
                positiveButtonData = savedInstanceState.getBundle(POSITIVE_BUTTON_DATA)

                negativeButtonText = savedInstanceState.getString(NEGATIVE_BUTTON_TEXT)
                negativeButtonCallback =
                    with(savedInstanceState.getInt(NEGATIVE_BUTTON_CALLBACK, -1)) { if (this == -1) null else this }
                negativeButtonData = savedInstanceState.getBundle(NEGATIVE_BUTTON_DATA)

                neutralButtonText = savedInstanceState.getString(NEUTRAL_BUTTON_TEXT)
                neutralButtonCallback =
                    with(savedInstanceState.getInt(NEUTRAL_BUTTON_CALLBACK, -1)) { if (this == -1) null else this }
                neutralButtonData = savedInstanceState.getBundle(NEUTRAL_BUTTON_DATA)

                dismissCallback =
                    with(savedInstanceState.getInt(DISMISS_CALLBACK, -1)) { if (this == -1) null else this }
                dismissData = savedInstanceState.getBundle(DISMISS_DATA)

                cancelCallback =
                    with(savedInstanceState.getInt(CANCEL_CALLBACK, -1)) { if (this == -1) null else this }
                cancelData = savedInstanceState.getBundle(CANCEL_DATA)
            }

            // The activity is looked up when the dialog is built, not taken from the wrapper, so
            // after recreation button results go to the new activity. If it does not implement
            // DialogCallback, buttons still dismiss but report nothing.
            val dialogCallback: DialogCallback? = requireActivity() as? DialogCallback

            title?.let { builder.setTitle(it) }
            message?.let { builder.setMessage(it) }

            // A button is added only when its text is set; a callback without text is kept and
            // saved but never fires. Each click handler reads the callback field when it runs, not
            // when it is built.
            positiveButtonText?.let { text: String ->
                builder.setPositiveButton(text) { _, _ ->
                    positiveButtonCallback?.let { callback -> dialogCallback?.onDialogResult(callback, positiveButtonData) }
                }
            }
            negativeButtonText?.let { text: String ->
                builder.setNegativeButton(text) { _, _ ->
                    negativeButtonCallback?.let { callback -> dialogCallback?.onDialogResult(callback, negativeButtonData) }
                }
            }
            neutralButtonText?.let { text: String ->
                builder.setNeutralButton(text) { _, _ ->
                    neutralButtonCallback?.let { callback -> dialogCallback?.onDialogResult(callback, neutralButtonData) }
                }
            }

            return builder.create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            // The callback runs before super.onDismiss, while the fragment is still attached;
            // activity may already be null, in which case no result is sent.
            dismissCallback?.let { callback -> (activity as? DialogCallback)?.onDialogResult(callback, dismissData) }
            super.onDismiss(dialog)
        }

        override fun onCancel(dialog: DialogInterface) {
            // On a cancel, the system also dismisses the dialog, so an activity that set both
            // callbacks should expect both results for one back press or outside touch.
            cancelCallback?.let { callback -> (activity as? DialogCallback)?.onDialogResult(callback, cancelData) }
            super.onCancel(dialog)
        }

        override fun onDestroyView() {
            // Clear the dismiss message so a retained dialog is not dismissed along with its view
            val dialog: Dialog? = getDialog()
            // Only a retained fragment needs this; without retainInstance the dialog is meant to
            // go away with the view.
            if (dialog != null && retainInstance) {
                dialog.setDismissMessage(null)
            }
            super.onDestroyView()
        }

        /**
         * Only non-null values are written, so an unset field has no key and restores as null.
         * Bundles for the data are stored as given, so their contents must be parcelable for the
         * state to be saved.
         */
        override fun onSaveInstanceState(outState: Bundle) {
            title?.let { outState.putString(TITLE, it) }
            message?.let { outState.putCharSequence(MESSAGE, it) }
            positiveButtonText?.let { outState.putString(POSITIVE_BUTTON_TEXT, it) }
            positiveButtonCallback?.let { outState.putInt(POSITIVE_BUTTON_CALLBACK, it) }
            positiveButtonData?.let { outState.putBundle(POSITIVE_BUTTON_DATA, it) }
            negativeButtonText?.let { outState.putString(NEGATIVE_BUTTON_TEXT, it) }
            negativeButtonCallback?.let { outState.putInt(NEGATIVE_BUTTON_CALLBACK, it) }
            negativeButtonData?.let { outState.putBundle(NEGATIVE_BUTTON_DATA, it) }
            neutralButtonText?.let { outState.putString(NEUTRAL_BUTTON_TEXT, it) }
            neutralButtonCallback?.let { outState.putInt(NEUTRAL_BUTTON_CALLBACK, it) }
            neutralButtonData?.let { outState.putBundle(NEUTRAL_BUTTON_DATA, it) }
            dismissCallback?.let { outState.putInt(DISMISS_CALLBACK, it) }
            dismissData?.let { outState.putBundle(DISMISS_DATA, it) }
            cancelCallback?.let { outState.putInt(CANCEL_CALLBACK, it) }
            cancelData?.let { outState.putBundle(CANCEL_DATA, it) }
            // Calling super last keeps the DialogFragment's own saved state in the same bundle
            // alongside these keys.
            super.onSaveInstanceState(outState)
        }
    }
}
