/*
 * Full-screen dialog that loads one image from a URL and closes when its view is tapped. The URL
 * travels as a Parcelable in the fragment arguments, written by newInstance and read back in
 * onViewCreated, after onCreateView has stored the binding.
 */
package com.telvinor.android.ui.widget

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.GroceryProductImageBinding
import kotlinx.android.parcel.Parcelize

class GroceryImageDialogFragment : DialogFragment() {

    /**
     * Read from the arguments on every access; a fragment created without newInstance throws here
     * once its view is created.
     */
    private val imageParam: Params
        get() = arguments?.getParcelable<Params>(ARGS) ?: throw IllegalStateException("GroceryImageDialogFragment requires the image Url")

    private lateinit var binding: GroceryProductImageBinding

    @Parcelize
    class Params(val imageUrl: String) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.GroceryImageFullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return GroceryProductImageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(binding.root)
                .load(imageParam.imageUrl)
                .into(binding.groceryImage)

        // Any tap on the root view dismisses the dialog.
        view.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        val dialog = dialog
        // Clear the dismiss message of a retained dialog before its view goes away
        if (dialog != null && retainInstance) {
            dialog.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    companion object {
        const val ARGS = "args"
        fun newInstance(imageUrl: String) = GroceryImageDialogFragment().apply {
            arguments = Bundle(1).apply {
                putParcelable(ARGS, Params(imageUrl))
            }
        }
    }
}
