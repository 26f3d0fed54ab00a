/*
 * Holds per-app settings used for request headers and fonts; fontTypefaces is mutable and holds
 * weak references, so cached typefaces can be collected.
 */
package com.raltetia.roktsdk.internal.dagger.singleton

import android.app.Application
import android.graphics.Typeface
import androidx.annotation.Keep
import com.raltetia.roktsdk.RoktLegacy
import java.lang.ref.WeakReference

@Keep
class RoktAppConfig(
    val application: Application,
    val appVersion: String,
    val roktTagId: String,
    val frameworkType: RoktLegacy.SdkFrameworkType,
    val fontNameToFontPostScriptNameMap: Map<String, String>?,
    val fontFilePathMap: Map<String, String>?,
    var fontTypefaces: Map<String, WeakReference<Typeface?>>? = null,
) {
    /**
     * Read once from the application when the config is constructed.
     */
    val clientPackageName: String = application.packageName
}
