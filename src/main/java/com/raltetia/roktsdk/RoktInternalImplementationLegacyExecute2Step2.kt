/*
 * Runs a legacy two-step execute: it wraps the partner callback as a legacy callback, stores the
 * wrapper in legacyCallbacks, and passes everything to RoktLegacy.execute2Step.
 */
package com.raltetia.roktsdk

import data.DataHolder
import model.ExperienceModel
import java.lang.ref.WeakReference

internal suspend fun RoktInternalImplementation.legacyExecute2Step2(
    viewName: String,
    attributes: Map<String, String>,
    callback: Rokt.RoktCallback?,
    placeholders: Map<String, WeakReference<WidgetLegacy>>,
    experienceModel: DataHolder<ExperienceModel>,
    roktEventCallback: Rokt.RoktEventCallback
) {
    val roktCallback =
        callback?.let {
            // With a null callback, no wrapper is made or stored, and RoktLegacy gets null.
            convertToLegacyCallback(callback, viewName).also { legacyCallbacks.add(it) }
        }
    RoktLegacy.execute2Step(
        viewName,
        attributes,
        roktCallback,
        placeholders,
        LegacyExecute2StepEventCallback(roktEventCallback),
        experienceModel
    )
}
