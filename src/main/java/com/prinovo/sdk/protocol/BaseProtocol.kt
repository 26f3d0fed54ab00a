package com.prinovo.sdk.protocol

import android.content.Context
import android.graphics.Rect
import com.prinovo.sdk.flags.buffer.ResultBuffer
import org.json.JSONException
import org.json.JSONObject

/**
 * Base for protocols; the constructor processor becomes both the active and the standard processor
 * until either is replaced.
 */
abstract class BaseProtocol(processor: ProcessorCallback?) {
    private var processor: ProcessorCallback? = processor
    private var standardProcessor: ProcessorCallback? = processor
    private var ready: Boolean = false
    private var enabled: Boolean = false
    /**
     * Starts as a one-slot buffer; subclasses may swap it.
     */
    protected var cache = ResultBuffer(1)
    private var initialized = false

    /**
     * Replaces the processor currently in use. The standard processor is left unchanged.
     *
     * @param newProcessor - The new processor
     */
    protected fun setTestProcessor(newProcessor: ProcessorCallback?) {
        // Only the active processor changes, so getStandardProcessor still returns the
        // constructor's processor unless setStandardProcessor was called.
        this.processor = newProcessor
    }

    fun clearCache() {
        cache.clear()
    }

    fun setChecked(ready: Boolean) {
        this.ready = ready
    }

    protected fun getProcessor(): ProcessorCallback? = processor

    /**
     * @return True - once start() has been called, or if set through setChecked()
     */
    fun isChecked(): Boolean  = ready
    protected fun isInitialized(): Boolean = initialized

    fun setRunning(running: Boolean) {
        this.enabled = running
    }

    val isRunning: Boolean get() = enabled

    /**
     * Sets the standard processor, which starts out as the processor given to the constructor
     */
    fun setStandardProcessor(standardProcessor: ProcessorCallback?) {
        this.standardProcessor = standardProcessor
    }

    fun getStandardProcessor(): ProcessorCallback? = standardProcessor

    /** The standard processor, as the protocols and their session name it. */
    var defaultConfig: ProcessorCallback?
        get() = standardProcessor
        set(value) {
            standardProcessor = value
        }

    /**
     * Sets initialized state, for use by inheriting classes.
     *
     * @param initialized
     */
    protected fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    // Public way to change the initialized state from outside the class hierarchy
    fun updateInitialized(initialized: Boolean) {
        // Same effect as setInitialized, but reachable from code outside the subclasses.
        this.initialized = initialized
    }

    fun start(context: Context?): Boolean? {
        // Marked ready before begin runs, so isChecked is true even if begin fails or returns
        // false or null.
        ready = true
        return begin(context)
    }

    abstract fun begin(context: Context?): Boolean?

    abstract fun onCropArea(bounds: Rect?)

    abstract fun onUpdate(update: Au10Update)

    abstract fun onMessage(message: String?)

    @Throws(JSONException::class)
    abstract fun applyConfig(json: JSONObject?)

    abstract fun canStart(context: Context): Boolean

    /** Stops the analysis; it may be begun again. */
    abstract fun onPause()

    /** Stops the analysis for good and frees what it holds. */
    abstract fun onResume()
}
