/*
 * Loads an image URL into an ImageView with a Glide cache signature taken from the server's
 * Last-Modified header, so a changed image gets a new cache key. The header is fetched on a new
 * background thread, then Glide is started on the UI thread once the activity is still valid. The
 * optional listener gets null on success and an exception on load or header-fetch failure.
 */
package com.telvinor.android.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.util.isValidForGlide
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

@JvmOverloads
fun ImageView.loadImageWithCustomCacheSignature(activity: Activity, imageURL: String,
                                                listener: ((GlideException?) -> Unit)? = null) {
    // For an invalid URL nothing is loaded and the listener is never called.
    if (imageURL.isValidUrl()) {
        object : Thread() {
            override fun run() {
                try {
                    // Reading headerFields makes the connection connect implicitly; the connection
                    // is disconnected in the finally block whatever the outcome.
                    val conn = FirebasePerfUrlConnection.instrument(URL(imageURL).openConnection()) as URLConnection?
                    val lastModified = try {
                        // Without the header the signature is an empty string, shared by every
                        // such image.
                        if ((conn != null && conn.headerFields != null && conn.headerFields["Last-Modified"] != null)) conn.headerFields["Last-Modified"]!![0] ?: "" else ""
                    } finally {
                        (conn as? HttpURLConnection)?.disconnect()
                    }

                    if (activity.isValidForGlide()) {
                        activity.runOnUiThread {
                            // Checked again because the activity can become invalid between
                            // posting and running this block.
                            if (activity.isValidForGlide()) {
                                GlideApp.with(activity)
                                        .load(imageURL)
                                        .signature(ObjectKey(lastModified))
                                        .listener(object: RequestListener<Drawable>{
                                            override fun onLoadFailed(e: GlideException?, model: Any?,
                                                                      target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                                listener?.invoke(e)
                                                // Returning false lets Glide go on with its normal
                                                // handling of the target.
                                                return false
                                            }

                                            override fun onResourceReady(resource: Drawable?, model: Any?,
                                                                         target: Target<Drawable>?,
                                                                         dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                                listener?.invoke(null)
                                                return false
                                            }
                                        })
                                        .into(this@loadImageWithCustomCacheSignature)
                            }
                        }
                    }
                } catch (ignored: IOException) {
                    // An IOException from opening the URL or reading headers is reported on the UI
                    // thread, wrapped as a GlideException.
                    activity.runOnUiThread {
                        listener?.invoke(GlideException("Failed to fetch image headers", ignored))
                    }
                }
            }
        }.start()
    }
}
