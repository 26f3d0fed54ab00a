/*
 * Builds the OCR review form, shows it in the fragment's custom layout, and returns the confirmed
 * values as JSON. The init block runs a fixed sequence: order the requested fields, split the OCR
 * result into its "ocr" and "classification" parts, create the views and adapter, then turn each
 * requested field into a FormField prefilled from the OCR data. The fields list is shared with the
 * adapter, which writes edits into it. The continue button validates the mandatory fields and then
 * either marks errors and rebinds, or converts dates and country back to raw form and dispatches
 * the result.
 */
package com.prinovo.smartDocument.ui.ocr

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.countries.CountryRegistry
import com.prinovo.sdk.types.FormData
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.FeaturePresenter
import com.prinovo.smartDocument.ocr.OCRFormFeatureManager
import com.prinovo.smartDocument.ocr.OCRFormResult
import com.prinovo.smartDocument_ui.R
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet

internal class OCRPresenter(featureManager: FeatureManager, fragment: Au10Fragment) :
    FeaturePresenter(featureManager, fragment) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: FormAdapter
    /**
     * Holds the requested field descriptors, reduced by orderFields and filterDuplicates to the
     * rows the form shows, in their display order.
     */
    private val formData: ArrayList<FormData>
    private val ocrJson: JSONObject
    private val classificationJson: JSONObject
    /**
     * This is the same list instance handed to FormAdapter; rows are added after the adapter is
     * created.
     */
    private val fields = ArrayList<FormField>()

    init {
        val manager = featureManager as OCRFormFeatureManager
        formData = FormHelper.orderFields(manager.formFields)
        // A blank result gives empty objects, so every field starts empty; a non-blank but
        // malformed string makes the JSONObject constructor throw.
        val resultJson = if (manager.ocrResult.isBlank()) JSONObject() else JSONObject(manager.ocrResult)
        ocrJson = resultJson.optJSONObject("ocr") ?: JSONObject()
        classificationJson = resultJson.optJSONObject("classification") ?: JSONObject()
        // setupViews must run first because it creates the lateinit adapter. initFormData then
        // only fills the list the adapter already holds, which is why notifyDataSetChanged
        // follows.
        setupViews()
        initFormData()
        adapter.notifyDataSetChanged()
    }

    // region Public Methods
    override fun onAttach() {
    }

    /**
     * The lifecycle callbacks do nothing; the whole form is built in init.
     */
    override fun onStart() {
    }


    override fun onReady() {
    }

    override fun onCapture() {
    }

    override fun onPause() {
    }

    override fun onActivityResult(requestCode: Int, data: Intent?) {
    }

    override fun onStep(step: Int) {
    }

    override fun onProgress(progress: Int) {
    }

    override fun onDetach() {
    }
    // endregion Public Methods

    // region Private Methods
    private fun setupViews() {
        fragment.titleView.setText(R.string.au10_ocr_form_title)
        // Any previous content of the custom layout is removed before the form is inflated into
        // it.
        fragment.customLayout.removeAllViews()
        fragment.customLayout.visibility = View.VISIBLE
        val contentView = fragment.layoutInflater.inflate(
            R.layout.au10_ocr_form,
            fragment.customLayout,
            true
        )

        contentView.findViewById<View>(R.id.introLayout)
            .setBackgroundColor(Au10Theme.backgroundColor)
        contentView.findViewById<TextView>(R.id.info).apply {
            setText(fragment.getText(R.string.au10_ocr_form_info))
            setTextColor(Au10Theme.infoColor)
        }
        contentView.findViewById<Button>(R.id.startButton).apply {
            val background =ResourcesCompat.getDrawable(resources, Au10Theme.fullButtonBackground, null)
            setBackground(background)
            backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
            setTextColor(Au10Theme.buttonTextColor)
            setText(R.string.au10_continue)
            setOnClickListener {
                // validateFields returns true when errors exist. In that case the form-level error
                // is shown and every row is rebound to display its own error state; otherwise the
                // form is submitted.
                if (validateFields()) {
                    contentView.findViewById<TextView>(R.id.error).apply {
                        setTextColor(Au10Theme.failColor)
                        visibility = View.VISIBLE
                        text =fragment.getText(R.string.au10_ocr_form_error)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    submitForm()
                }
            }
        }
        recyclerView = contentView.findViewById(R.id.list)
        adapter = FormAdapter(fields)
        recyclerView.adapter = adapter
    }
    private fun initFormData() {
        // The single fullName row is used only when all three name objects are present in the OCR
        // data; otherwise separate first-name and last-name rows are used.
        val hasFullName = ocrJson.optJSONObject("FirstName") != null && ocrJson.optJSONObject("LastName") != null && ocrJson.optJSONObject("FullName") != null

        if (hasFullName) {
            // Inserting at the front puts these entries first, so filterDuplicates keeps them and
            // drops any later entry with the same name.
            formData.add(0, FormData("fullName", true, true))
        } else {
            formData.add(0, FormData("firstName", true, true))
            formData.add(1, FormData("lastName", true, true))
        }

        // filterDuplicates also removes the name variant that does not match hasFullName, leaving
        // only one naming scheme.
        FormHelper.filterDuplicates(formData,hasFullName)
        buildFormFields()
    }

    private fun buildFormFields() {
        formData.forEach { field ->
            val rawValue = ocrJson
                .optJSONObject(field.name.substring(0, 1).uppercase() + field.name.substring(1))
                ?.optString(
                    "Value"
                ) ?: ""

            val displayValue = when {
                // Dates are converted only when non-empty, and toDisplayDate expects the full
                // yyyy-MM-dd'T'HH:mm:ss form.
                FormHelper.isDateField(field.name) && rawValue.isNotEmpty() -> FormHelper.toDisplayDate(rawValue)
                // The country comes from the classification's ISO3 code, shown as a display name,
                // not from the OCR block; an unknown code yields "".
                field.name == "country" ->
                    CountryRegistry.getCountryName(classificationJson.optString("countryIso3"))
                        ?: ""

                else -> rawValue
            }

            fields.add(
                FormField(
                    field.name,
                    displayValue,
                    field.mandatory
                )
            )
        }
    }

    /**
     * Blank or whitespace-only mandatory fields get hasError set to true, and every other field is
     * cleared, so earlier errors disappear once fixed. The result is true if any field failed,
     * meaning true signals an invalid form.
     */
    private fun validateFields(): Boolean {
        var hasErrors = false
        fields.forEach { field ->
            when {
                field.mandatory && field.value.isBlank() -> {
                    hasErrors = true
                    field.hasError = true
                }

                else -> field.hasError = false
            }
        }
        return hasErrors
    }

    /**
     * Keys are field names, written in row order. Dates go back to yyyy-MM-dd'T'HH:mm:ss, and the
     * country name is mapped to its ISO3 code, falling back to the text as entered.
     */
    private fun submitForm() {
        val resultJson = JSONObject()
        fields.forEach { field ->
            when {
                FormHelper.isDateField(field.name) -> resultJson.put(
                    field.name,
                    FormHelper.toIsoDate(field.value)
                )

                field.name == "country" -> resultJson.put(
                    field.name,
                    CountryRegistry.getIso3CodeByDisplayName(field.value) ?: field.value
                )

                else -> resultJson.put(field.name, field.value)
            }
        }
        // callbackStore and featureManager come from FeaturePresenter.
        callbackStore.dispatchResult(featureManager, OCRFormResult(resultJson.toString()))
    }
// endregion Private Methods

    // region Companion Object

    companion object FormHelper {

        /**
         * These are the same three date names that the adapter gives a picker.
         */
        private fun isDateField(name: String): Boolean = when (name) {
            "dateOfBirth",
            "dateOfExpiry",
            "dateOfIssue" -> true

            else -> false
        }

        /**
         * Converts the OCR timestamp to the display form shown in date rows, dropping the time.
         * These converters all use the default locale, so display strings parse back on the same
         * device.
         */
        fun toDisplayDate(input: String): String {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputFormat = SimpleDateFormat("MMM dd, yyyy")
            val date = inputFormat.parse(input)
            return outputFormat.format(date)
        }

        /**
         * This is the inverse of toDisplayDate. The time is always midnight because the display
         * form has none, and any parse failure, including an empty value, yields "".
         */
        fun toIsoDate(input: String): String {
            return try {
                val inputFormat = SimpleDateFormat("MMM dd, yyyy")
                val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                outputFormat.format(inputFormat.parse(input))
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Falls back to the current time when the text is empty or unparsable, so the picker opens
         * on today.
         */
        fun parseDisplayDate(input: String): Date = try {
            SimpleDateFormat("MMM dd, yyyy").parse(input)
        } catch (e: Exception) {
            Date()
        }

        /**
         * Uses the same pattern as toDisplayDate's output, so picked dates round-trip through
         * toIsoDate.
         */
        fun formatDisplayDate(date: Date): String = SimpleDateFormat("MMM dd, yyyy").format(date)

        /**
         * Removes entries in place through the iterator. The first enabled entry for each name is
         * kept, while repeated or disabled entries are removed. A name is recorded as seen even
         * when that entry is then removed for not matching hasFullName.
         */
        fun filterDuplicates(formData: java.util.ArrayList<com.prinovo.sdk.types.FormData>, hasFullName: kotlin.Boolean) {
            val iterator = formData.iterator()
            val seenNames = HashSet<String>()
            while (iterator.hasNext()) {
                val field = iterator.next()
                if (seenNames.contains(field.name) || !field.enabled) {
                    iterator.remove()
                } else {
                    seenNames.add(field.name)
                    when (field.name) {
                        "firstName", "lastName" -> if (hasFullName) iterator.remove()
                        "fullName" -> if (!hasFullName) iterator.remove()
                    }
                }
                // Fields outside the supported set are dropped as well
                when (field.name) {
                    "lastName",
                    "address",
                    "dateOfBirth",
                    "dateOfIssue",
                    "firstName",
                    "personalNumber",
                    "country",
                    "dateOfExpiry",
                    "fullName",
                    "documentNumber" -> {
                    }

                    else -> iterator.remove()
                }
            }
        }

        /**
         * Returns a new list holding the first entry for each of ten known names, in this display
         * order. Other names, later duplicates and absent names are left out, and the input list
         * is not changed.
         */
        fun orderFields(formData: java.util.ArrayList<com.prinovo.sdk.types.FormData>): java.util.ArrayList<com.prinovo.sdk.types.FormData> {
            val ordered = java.util.ArrayList<com.prinovo.sdk.types.FormData>()

            fun copyFieldByName(name: String) {
                formData.firstOrNull { it.name == name }?.let { ordered.add(it) }
            }
            copyFieldByName("firstName")
            copyFieldByName("lastName")
            copyFieldByName("fullName")
            copyFieldByName("documentNumber")
            copyFieldByName("personalNumber")
            copyFieldByName("dateOfBirth")
            copyFieldByName("address")
            copyFieldByName("country")
            copyFieldByName("dateOfExpiry")
            copyFieldByName("dateOfIssue")
            return ordered
        }
    }
    // endregion Companion Object
}
