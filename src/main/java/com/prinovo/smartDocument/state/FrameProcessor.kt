/*
 * Drives document frame uploads for a protocol session. applyConfig passes server config to a
 * FrameUploadTask, begin applies any stored crop and starts the task on a single-thread executor,
 * and onUpdate queues each frame. A capture update replaces the running task with a fresh one that
 * copies the old task's settings and callback; the old task is stopped and the new one submitted
 * before the capture frame is queued.
 */
package com.prinovo.smartDocument.state

import android.content.Context
import android.graphics.Rect
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.BaseProtocol
import com.prinovo.sdk.protocol.ProcessorCallback
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * owner of protocol implementation for Frame Processing
 */
class FrameProcessor constructor(callback: ProcessorCallback?) : BaseProtocol(callback) {
    private val executor = Executors.newSingleThreadExecutor()
    private var pendingTask : Future<*>? = null
    private var cropRect: Rect? = null
    private var uploadTask: com.prinovo.smartDocument.state.FrameUploadTask = com.prinovo.smartDocument.state.FrameUploadTask(callback)
    override fun applyConfig(json: JSONObject?) {
        if(json != null) {
            uploadTask.processJson(json)
        }
    }
    override fun canStart(context: Context): Boolean {
        return true
    }
    override fun onResume() {
        cache.clear()
        if(pendingTask != null) {
            pendingTask!!.cancel(true)
        }
        executor.shutdownNow()
    }
    override fun onPause() {
    }
    override fun onUpdate(update: Au10Update) {
        if(update.isCapture) {
            if(pendingTask != null) {
                pendingTask!!.cancel(true)
            }
            val preserve = uploadTask
            // This worker is built with the default config rather than the constructor's callback; copyFrom
            // then replaces the callback with the old worker's one.
            uploadTask = FrameUploadTask(defaultConfig)
            // copyFrom must run before stop, because stop clears the old task's callback.
            uploadTask.copyFrom(preserve)
            preserve.stop()
            pendingTask = executor.submit(uploadTask)
        }
        uploadTask.processFrame(update)
    }
    override fun begin(context: Context?): Boolean {
        if(cropRect != null) {
            uploadTask.setCropRect(cropRect!!)
        }
        pendingTask = executor.submit(uploadTask)
        return true
    }
    /**
     * A null rect is ignored. The stored rect reaches a task only in begin; replacement tasks copy
     * the rect from the previous task.
     */
    override fun onCropArea(value : Rect?) {
        if(value != null) {
            cropRect = value
        }
    }
    override fun onMessage(value : String?) {
        if(value != null) {
            uploadTask.setUploadMode(value)
        }
    }
}
