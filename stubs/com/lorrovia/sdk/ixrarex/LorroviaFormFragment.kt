// Stands in for the feedback SDK's form screen (com.lorrovia.sdk.ixrarex, not served by any registry): the form's title,
// each field (a five-star rating or a text) under its title, and its submit button, which sends the answers (Lorrovia.submit)
// and closes the form.
package com.lorrovia.sdk.ixrarex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import org.json.JSONObject

class LorroviaFormFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val form = JSONObject(requireArguments().getString(FORM)!!)
        val context = requireContext()
        val fields = form.getJSONArray("fields")
        val inputs = (0 until fields.length()).map { fields.getJSONObject(it) }.map { field ->
            field.getString("id") to if (field.optString("type") == "rating") RatingBar(context).apply { numStars = 5; stepSize = 1f } else EditText(context)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = form.optString("title") })
            inputs.forEachIndexed { i, (id, input) ->
                addView(TextView(context).apply { text = fields.getJSONObject(i).optString("title") })
                addView(input.apply { tag = id }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            addView(Button(context).apply {
                text = form.optString("submit")
                setOnClickListener {
                    val answers = JSONObject()
                    inputs.forEach { (id, input) -> answers.put(id, if (input is RatingBar) input.rating.toInt() else (input as EditText).text.toString()) }
                    Lorrovia.submit(form.getString("id"), answers)
                    if (showsDialog) dismiss()
                }
            })
        }
    }

    companion object {
        const val TAG = "lorroviaForm"
        private const val FORM = "form"

        fun of(form: JSONObject) = LorroviaFormFragment().apply { arguments = bundleOf(FORM to form.toString()) }
    }
}
