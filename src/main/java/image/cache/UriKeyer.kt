/*
 * Keys a URI by its string form. android.resource URIs also carry the night-mode bits of the
 * current configuration, so light and dark variants are cached apart.
 */
package image.cache

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import android.content.res.Configuration

internal class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String? {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
