/*
 * Shows a payment-status dialog that the user cannot cancel. Its illustration, title, message,
 * optional button and progress bar are kept in the fragment's arguments Bundle. newInstance or
 * setArguments writes that Bundle, and update copies it into the bound views. Once the view
 * exists, each dialogState emission from the host FinishPaymentActivity rewrites the arguments and
 * calls update. A button click reports the stored callback code to the activity.
 */
package com.telvinor.android.activity.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.telvinor.android.activity.FinishPaymentActivity
import com.telvinor.android.activity.support.FinishPaymentDialogUiModel
import com.telvinor.android.databinding.FinishPaymentDialogBinding
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.widget.setTextOrHide

class FinishPaymentDialog : DialogFragment() {

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON_TEXT = "button_text"
        private const val ARG_BUTTON_CALLBACK_CODE = "button_callback_code"
        private const val ARG_SHOW_PROGRESS_BAR = "show_progress_bar"
        private const val ARG_ILLUSTRATION = "illustration"

        @JvmOverloads
        @JvmStatic
        fun newInstance(@DrawableRes illustrationResource: Int? = null, title: String, message: String, buttonText: String? = null, @IdRes buttonActionCallbackCode: Int? = null, showProgressBar: Boolean = false): FinishPaymentDialog =
                FinishPaymentDialog().apply {
                    setArguments(illustrationResource, title, message, buttonText, buttonActionCallbackCode, showProgressBar)
                }
    }

    /**
     * Set in onCreateView, so calling update before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FinishPaymentDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Back presses and outside taps do not dismiss the dialog, so the host must dismiss it.
        isCancelable = false
        binding = FinishPaymentDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The host must be a FinishPaymentActivity or this cast throws. The observer is tied to the
     * view lifecycle, so updates stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as FinishPaymentActivity).dialogState.observe(viewLifecycleOwner) { viewModel: FinishPaymentDialogUiModel ->
            setArguments(
                viewModel.illustration,
                viewModel.title,
                viewModel.description,
                viewModel.buttonText,
                viewModel.callbackCode,
                viewModel.showProgressBar
            )
            update()
        }
    }

    fun setArguments(
        @DrawableRes illustrationResource: Int? = null,
        title: String,
        message: String,
        buttonText: String? = null,
        @IdRes buttonActionCallbackCode: Int? = null,
        showProgressBar: Boolean = false
    ) {
        val args = bundleOf(
            ARG_TITLE to title,
            ARG_MESSAGE to message,
            ARG_SHOW_PROGRESS_BAR to showProgressBar,
            ARG_ILLUSTRATION to illustrationResource,
            ARG_BUTTON_TEXT to buttonText,
            ARG_BUTTON_CALLBACK_CODE to buttonActionCallbackCode
        )

        // Merging keeps other keys already in the Bundle. A key passed as null is overwritten with
        // null, not removed.
        if (arguments == null) {
            arguments = args
        } else {
            arguments?.putAll(args)
        }
    }

    fun update() {
        // Only an explicit true shows the bar. A missing Bundle or key hides it.
        binding.paymentDialogProgressBar.visibility = if (arguments?.getBoolean(ARG_SHOW_PROGRESS_BAR) == true) View.VISIBLE else View.GONE
        // A null illustration is stored as null, which getInt reads as 0, and resource 0 clears
        // the image.
        binding.paymentDialogIllustration.setImageResource(arguments?.getInt(ARG_ILLUSTRATION) ?: 0)
        binding.paymentDialogTitle.text = arguments?.getString(ARG_TITLE)
        binding.paymentDialogMessage.text = arguments?.getString(ARG_MESSAGE)
        binding.paymentDialogButton.setTextOrHide(arguments?.getString(ARG_BUTTON_TEXT))
        binding.paymentDialogButton.setOnClickListener(arguments?.let {
            // The code is captured now, so a later setArguments needs another update to take
            // effect. A null code arrives as 0, and clicks do nothing unless the activity
            // implements DialogCallback.
            val callbackCode = it.getInt(ARG_BUTTON_CALLBACK_CODE)
            View.OnClickListener {
                (activity as? DialogCallback)?.onDialogResult(callbackCode)
            }
        })
    }
}
