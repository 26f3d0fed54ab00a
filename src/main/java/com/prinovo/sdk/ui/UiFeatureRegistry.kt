package com.prinovo.sdk.ui

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.reflection.ReflectionUtils

/** What the SDK's screens take from the UI module: night mode, logo, status view and the features' classes. */
class UiFeatureRegistry private constructor() {

    fun isNightMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Shows the customer's logo for the current theme, where one was configured. */
    fun applyLogo(logo: ImageView) {
        Au10Theme.logo?.let { logo.setImageBitmap(it) }
    }

    /** The capture status button, added to the feature screen's button row. */
    fun attachProgressView(root: View, context: Context): StatusIconView {
        val statusView = StatusIconView(context, null)
        root.findViewById<ViewGroup>(R.id.btnsLayout).addView(statusView)
        return statusView
    }

    fun getDocumentPresenterClassName(arguments: Bundle?): String = "com.prinovo.smartDocument.ui.SmartDocumentPresenter"

    /** The feature's manager (given the activity where it takes one, else the context and the fragment's lifecycle) with the fragment's arguments, and its presenter. */
    fun createFeatureAndPresenter(
        context: Context,
        arguments: Bundle?,
        fragment: Au10Fragment,
        featureClassName: String,
        presenterClassName: String,
        activity: Activity?,
    ): Pair<FeatureManager, FeaturePresenter> {
        val manager = (if (activity != null) {
            ReflectionUtils.newInstanceWithArgs(featureClassName, arrayOf(Activity::class.java), arrayOf(activity))
        } else {
            ReflectionUtils.newInstanceWithArgs(featureClassName, arrayOf(Context::class.java, LifecycleOwner::class.java), arrayOf(context, fragment))
        }) as FeatureManager
        manager.restoreState(arguments)
        val presenter = ReflectionUtils.newInstanceWithArgs(
            presenterClassName,
            arrayOf(FeatureManager::class.java, Au10Fragment::class.java),
            arrayOf(manager, fragment),
        ) as FeaturePresenter
        return Pair(manager, presenter)
    }

    companion object {
        @JvmStatic
        val instance = UiFeatureRegistry()
    }
}
