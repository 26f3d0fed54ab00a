package com.telvinor.android.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Does nothing while an Activity context is finishing or destroyed, because Glide rejects such
 * contexts.
 */
fun ImageView.loadImage(imageURL: String) {
    if (this.context.isValidForGlide()) {
        Glide.with(this)
            .load(imageURL)
            .into(this)
    }
}

/**
 *
 * Loads image with Glide using signature from Last-Modified header field from HTTP header
 *
 * @param activity Activity intance uses to be able to load image with Glide and reload it when it's updated.
 * @param imageUrl Url of the image
 *
 * @param listener Add the listener to be notified when an image is loaded
 *
 * @param error Add the listener to be notified when an image fails to load
 *
 * @param imageView Load the image in given ImageView
 **/
suspend fun loadImageWithCacheSignature(
    activity: Activity,
    imageUrl: String,

    listener: ((Drawable?) -> Unit)? = null,
    error: ((GlideException?) -> Unit)? = null,

    imageView: ImageView? = null
) {

    //get the date of the image with Last-Modified header field from HTTP header
    val connection = URL(imageUrl).openConnection()
    // A missing header gives an empty signature, so every such image shares one cache key and is
    // not refreshed on change. The connection runs on the caller's dispatcher, so call this off
    // the main thread.
    val signature = connection?.headerFields?.get("Last-Modified")?.firstOrNull() ?: ""
    (connection as? HttpURLConnection)?.disconnect()

    // as Glide uses Main thread to load the image we must access it from Main Dispatcher
    withContext(Dispatchers.Main) {
        // The activity may have died during the network call, so it is checked again on Main
        // before Glide is used.
        if (activity.isValidForGlide()) {
            val glide = Glide.with(activity)
                .load(imageUrl)
                .apply(RequestOptions.signatureOf(ObjectKey(signature)))

            val requestListener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    error?.invoke(e)
                    // Returning true marks the failure as handled, so Glide leaves the target
                    // alone, and the error drawable is not applied to imageView.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null resource is reported through error with a null exception rather than
                    // through listener.
                    if (resource == null) {
                        error?.invoke(null)
                    } else {
                        listener?.invoke(resource)
                    }
                    // False leaves the result to Glide, so the drawable is also set on the
                    // target, and an imageView given shows the image.
                    return false
                }
            }
            val request = glide.addListener(requestListener)
            // Without an ImageView the request is submitted so the image loads into Glide's cache
            // and listeners alone.
            imageView?.let { request.into(it) } ?: request.submit()
        }
    }
}

/**
 * Non-Activity contexts always count as valid.
 */
fun Context.isValidForGlide(): Boolean =
    when (this) {
        is Activity -> !this.isFinishing && !this.isDestroyed
        else -> true
    }
