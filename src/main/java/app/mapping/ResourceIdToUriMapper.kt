/*
 * Turns an integer resource id into an android.resource Uri built from the context's package name
 * and the id, or returns null when no resource has that id.
 */
package app.mapping

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

class ResourceIdToUriMapper : Mapper<Int, Uri> {
    /**
     * An unknown id, such as 0, makes the name lookup throw, and the catch turns that into false.
     */
    private fun Int.isValidResourceId(context: Context) = try {
        context.resources.getResourceEntryName(this) != null
    } catch (e: Resources.NotFoundException) {
        false
    }

    override fun map(data: Int, options: Options): Uri? {
        return if (data.isValidResourceId(options.context)) {
            "$SCHEME_ANDROID_RESOURCE://${options.context.packageName}/$data".toUri()
        } else {
            null
        }
    }
}
