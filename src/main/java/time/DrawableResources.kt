package time

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

internal val Context.lifecycle: Lifecycle?
    get() {
        // Walks the baseContext chain until it reaches a LifecycleOwner. It returns null at the
        // first context that is neither an owner nor a wrapper.
        var context = this
        while (true) {
            when (context) {
                // If we find a lifecycle owner return it's lifecycle.
                is LifecycleOwner -> return context.lifecycle
                // Move up the context hierarchy if this context is a wrapper.
                is ContextWrapper -> context = context.baseContext
                // No lifecycle found.
                else -> return null
            }
        }
    }

/**
 * Load a drawable from an XML resource, failing if the resource has no start tag.
 */
@Throws(IOException::class, XmlPullParserException::class)
internal fun Context.loadXmlDrawable(resources: Resources, @DrawableRes resId: Int): Drawable {
    // Seek to the first tag of the xml
    resources.getXml(resId).apply {
        var type: Int
        // Skips everything before the first element. If the document ends first, the loop stops at
        // END_DOCUMENT.
        do {
            type = next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)

        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found.")
        }
    }

    // Reached only after a start tag was found. The drawable is resolved with this context's
    // theme.
    return resources.requireThemedDrawable(resId, theme)
}

internal fun Resources.requireThemedDrawable(resId: Int, theme: Resources.Theme?): Drawable {
    // A null result becomes IllegalStateException, so callers always get a non-null drawable.
    return ResourcesCompat.getDrawable(this, resId, theme)
        ?: throw IllegalStateException("Invalid resource ID: $resId")
}

internal fun Context.hasPermission(permission: String?): Boolean {
    // True only when the result equals PERMISSION_GRANTED.
    return androidx.core.content.a_2.a(this, permission) == PackageManager.PERMISSION_GRANTED
}

internal fun Context.requireDrawable(@DrawableRes resId: Int): Drawable {
    // A null result throws IllegalStateException via error().
    return j.a_2.b(this, resId) ?: error("Invalid resource ID: $resId")
}
