package com.prinovo.sdk.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.protocol.FeatureSessionError

/**
 * Drives one feature's screens inside [Au10Fragment]: the fragment forwards its lifecycle and the
 * session's steps here, and the presenter hands the session's outcome to the callbacks registered
 * for its feature.
 */
abstract class FeaturePresenter(val featureManager: FeatureManager, val fragment: Au10Fragment) {

    /** The activity's callbacks, where [Au10UIManager] registered the caller's for this feature. */
    val callbackStore: FeatureCallbackStore by lazy {
        ViewModelProvider(fragment.requireActivity()).get(FeatureCallbackStore::class.java)
    }

    /** The theme's primary, success and fail colours, set by the fragment. */
    var counter: Int = 0
    var step: Int = 0
    var progress: Int = 0

    abstract fun onAttach()
    abstract fun onDetach()
    abstract fun onStart()
    abstract fun onReady()
    abstract fun onCapture()
    abstract fun onPause()
    abstract fun onActivityResult(requestCode: Int, data: Intent?)
    abstract fun onStep(step: Int)
    abstract fun onProgress(progress: Int)

    /** The captured frame is shown for review (the fragment's preview image is up). */
    protected fun isActionVisible(): Boolean = fragment.previewImage.visibility == View.VISIBLE

    protected fun startProgress() = fragment.setProgressVisible(true)

    private var sessionTimedOut = false

    fun isSessionTimedOut(): Boolean = sessionTimedOut

    fun setSessionTimedOut(timedOut: Boolean) {
        sessionTimedOut = timedOut
    }

    /** Ends the feature's running capture session. */
    protected fun stopSession2() = Au10xCore.getInstance(fragment.context).stopSession()

    /** Set once the feature's session has its accepted result. */
    var sessionDone = false
        private set

    fun setFeatureSessionDone(done: Boolean) {
        sessionDone = done
    }

    /** Inflates [layoutId] into the fragment's custom layout and returns the inflated view. */
    protected open fun inflateLayout(layoutId: Int): View =
        fragment.layoutInflater.inflate(layoutId, fragment.customLayout, false).also { fragment.customLayout.addView(it) }

    /** A session error goes to the callbacks registered for this feature. */
    open fun onSessionError(error: FeatureSessionError) {
        callbackStore.dispatchError(featureManager, error)
    }

    protected fun stopProgress() = fragment.setProgressVisible(false)

    open fun start() {}
    open fun onShow() {}
    open fun onHide() {}
    /** Opens the file picker (the upload of an image instead of a camera capture); the image comes back to [onActivityResult]. */
    open fun onRestart() = fragment.pickImage()
    open fun onDestroy() {}
}
