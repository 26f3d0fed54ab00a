/*
 * Feature manager that holds a list of form fields and an OCR result string, and reports itself
 * available only when the session has the "fec" scope and both values have been assigned. Its
 * state passes through a Bundle: saveState writes both values under fixed keys on top of the base
 * state, and restoreState reads them back.
 */
package com.prinovo.smartDocument.ocr

import android.content.Context
import android.os.Bundle
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.commons.DeviceCapability
import com.prinovo.sdk.commons.SdkSessionHelper
import com.prinovo.sdk.core.FeatureValidationResult
import com.prinovo.sdk.types.FormData

class OCRFormFeatureManager : FeatureManager() {

    lateinit var formFields: ArrayList<FormData>
    lateinit var ocrResult: String

    override fun checkFeatureAvailability(context: Context): FeatureValidationResult {
        return FeatureValidationResult(
            SdkSessionHelper.hasScope("fec") &&
                    hasRequiredFields(),
            ArrayList()
        )
    }

    private fun hasRequiredFields(): Boolean {
        // The isInitialized checks read the lateinit properties without touching their values, so
        // an unassigned property gives false instead of throwing.
        return ::formFields.isInitialized && ::ocrResult.isInitialized
    }

    override fun getFeatureName(): String = "OCRFormFeatureManager"
    override fun getFeatureType(): String = ""

    override fun getFeatureDescription(): String = "3.8.1"

    override fun getRequiredPermissions(): Array<String> = emptyArray()

    override fun getFeatureConfig(): DeviceCapability? = null

    override fun isAvailable(): Boolean = SdkSessionHelper.hasScope("fec")

    override fun launch() {}

    override fun parseConfig() {}

    override fun saveState(): Bundle {
        return super.saveState().apply {
            putSerializable("formFields", formFields)
            putString("ocrResult", ocrResult)
        }
    }

    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)
        // A null bundle leaves both properties as they were, so they stay unassigned unless set
        // elsewhere.
        savedState ?: return
        formFields = savedState.getSerializable("formFields")!! as ArrayList<FormData>
        // A missing key gives an empty string rather than null.
        ocrResult = savedState.getString("ocrResult", "")
    }
}
