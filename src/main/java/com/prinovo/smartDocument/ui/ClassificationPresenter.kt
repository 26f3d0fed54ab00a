/*
 * Optionally runs automatic document classification on the last captured image before capture
 * continues, and sends failures to the acceptable-ID screen. The selected classification is shared
 * through ConfigManager's config under "selectedClassification", which is read at construction,
 * written after a successful classification and removed on detach in auto mode. Blocked,
 * incomplete or failed results go through send, which shows AcceptableIdFragment on the first
 * failure and finishes capture on any later one. With "strictMode" enabled, send is bypassed and
 * the unrecognized screen is shown every time. resetCaptureState shows the country flag and
 * document type from the stored classification.
 */
package com.prinovo.smartDocument.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.commons.ImageRepresentation
import com.prinovo.sdk.commons.SessionParams
import com.prinovo.sdk.core.ConfigManager
import com.prinovo.sdk.countries.CountryRegistry
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.smartDocument.FECCallback
import com.prinovo.smartDocument.FECResult
import com.prinovo.smartDocument.SmartDocumentFeatureManager
import com.prinovo.smartDocument_ui.R
import org.json.JSONObject
import java.util.Locale

/**
 * Both arguments are force-unwrapped, so passing null throws at construction.
 */
internal class ClassificationPresenter(featureManager: FeatureManager?, fragment: Au10Fragment?) : SmartDocumentPresenter(featureManager!!, fragment!!) {
    private var countryFlag: String? = null
    private var firstAttempt = true
    private var selectedClassification: SessionParams? = null

    init {
        // A stored value of any other type makes this cast throw.
        selectedClassification = ConfigManager.getConfig().opt("selectedClassification") as SessionParams?
        if (selectedClassification != null) {
            val findFlagCountryName = countryFlagEmoji(selectedClassification!!.first!!)
            countryFlag = findFlagCountryName
        }
    }

    // Turns a two-letter country code into its regional indicator flag emoji
    private fun countryFlagEmoji(countryName: String): String {
        // Input that is not exactly two characters, such as a three-letter code, is returned
        // unchanged.
        if (countryName.length != 2) {
            return countryName
        }

        val upperCaseCode = countryName.uppercase(Locale.ROOT)
        // Offsets A–Z onto the regional indicator letters; for "de", 'D' (0x44) gives 0x44 - 0x41
        // + 0x1F1E6 = 0x1F1E9 and 'E' gives 0x1F1EA, and that pair renders as a flag.
        val firstChar = Character.codePointAt(upperCaseCode, 0) - 0x41 + 0x1F1E6
        val secondChar = Character.codePointAt(upperCaseCode, 1) - 0x41 + 0x1F1E6
        return if (Character.isLetter(upperCaseCode[0]) && Character.isLetter(upperCaseCode[1])) {
            String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
        } else {
            countryName
        }
    }

    override fun notifyClassified(b: ClassificationListener) {
        // Without auto classification the listener is called at once, and the stored selection
        // stays as it is.
        frameView?.state = StatusIndicatorView.IndicatorState.PENDING
        if (ConfigManager.getConfig().optBoolean("autoClassification", false)) {
            fragment.hideErrorView()
            showRetryMessage(fragment.getString(R.string.au10_classification_processing))
            val imageRepresentation: ImageRepresentation = lastResult.imageRepresentation
            SmartDocumentFeatureManager.getClassification(imageRepresentation, object : FECCallback {
                override fun onResult(r: FECResult) {
                    // A null context means the fragment is no longer attached, so the result is
                    // dropped without touching any UI.
                    if (fragment.context == null) {
                        return
                    }
                    fragment.setProgressVisible(false)
                    val session = r.classificationResult
                    if (session != null) {
                        val json = JSONObject(session)
                        val countryIso3 = json.optString("countryIso3")
                        val documentType = json.optString("documentType")
                        // A result counts as recognized only when the country, the document type
                        // and both flags are present; anything less takes the unrecognized path.
                        if (countryIso3 != null && !countryIso3.isBlank() && documentType != null && !documentType.isBlank() &&
                            r.isIdBlocked != null &&
                            r.is2ndSideMandatory != null
                        ) {
                            // A blocked ID stops here, and the listener is not called.
                            if (r.isIdBlocked!!) {
                                send({ runFailed() })
                                return
                            }

                            val details = CountryRegistry.buildCountryDetails(countryIso3)
                            // The fourth field is overwritten with the document type that
                            // resetCaptureState shows.
                            details.fourth = documentType
                            selectedClassification = details
                            countryFlag = countryFlagEmoji(selectedClassification!!.first!!)
                            // Stored so that presenters created later start from this
                            // classification.
                            ConfigManager.getConfig().put(
                                "selectedClassification",
                                selectedClassification
                            )
                            fragment.setStatusVisible(true)
                            b.onClassified()
                        } else {
                            // Strict mode skips send, so every failure shows the screen and none
                            // finishes the capture.
                            if (ConfigManager.getConfig().optBoolean("strictMode", false)) {
                                runUnrecognized()
                            } else {
                                send({ runUnrecognized() })
                            }
                        }
                    } else {
                        // A missing classification payload lets capture continue without a stored
                        // selection.
                        b.onClassified()
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    ErrorLogger.log("error $errorMessage")
                    if (fragment.context == null) {
                        return
                    }
                    fragment.setProgressVisible(false)
                    if (ConfigManager.getConfig().optBoolean("strictMode", false)) {
                        runUnrecognized()
                    } else {
                        send({ runUnrecognized() })
                    }
                }
            })
        } else {
            b.onClassified()
        }
    }

    override fun resetCaptureState() {
        super.resetCaptureState()
        fragment.titleView.text = fragment.getString(R.string.au10_sdc_make_sure_id_readable)
        if (countryFlag != null) {
            // The message appears only when both the flag and the document type exist.
            if (selectedClassification?.fourth != null) {
                fragment.showMessage("$countryFlag | ${selectedClassification?.fourth}", 0L)
            }
        }
    }

    override fun onDetach() {
        val session = ConfigManager.getConfig().optBoolean("autoClassification", false)
        if (session) {
            // In auto mode the classification is dropped, so the next session classifies again.
            ConfigManager.getConfig().remove("selectedClassification")
        }
        super.onDetach()
    }

    private fun runFailed() {
        showMessage(fragment.requireContext().getString(R.string.au10_classification_failed))
    }

    private fun runUnrecognized() {
        showMessage(
            fragment.requireContext().getString(R.string.au10_classification_unrecognized),
        )
    }

    // Only the first failure shows the acceptable ID screen; later ones finish the capture
    private fun send(s: Runnable) {
        // Counts per presenter instance, so only the first failure shows the acceptable-ID screen.
        if (firstAttempt) {
            firstAttempt = false
            // Posted to the main looper so the screen is built on the UI thread.
            Handler(Looper.getMainLooper()).post(
                s
            )
        } else {
            finishCapture()
        }
    }


    private fun showMessage(p: String?) {
        // Clears the custom layout before the new overlay is added into it.
        fragment.customLayout.removeAllViews()

        val frag = AcceptableIdFragment()

        // Retry hides and clears the preview and removes the overlay, then calls onDetach, which
        // in auto mode also drops the stored classification.
        frag.setRetryListener { view: View? ->
            fragment.previewImage.visibility = View.GONE
            fragment.previewImage.setImageBitmap(null)
            fragment.customLayout.removeAllViews()
            onDetach()
        }
        frag.setTitleListener(object : AcceptableIdFragment.TitleListener {
            override fun onTitleChanged(title: String) {
                fragment.titleView.text = title
            }
        })

        val bundle = Bundle()
        // The message becomes the acceptable-ID screen's title, which that fragment passes back
        // through onTitleChanged.
        bundle.putString("title", p)
        frag.arguments = bundle

        fragment.parentFragmentManager
            .beginTransaction().add(
                R.id.customLayoutIncluder,
                frag
            )
            .commit()
        fragment.customLayout.visibility = View.VISIBLE
    }
}
