package app.mapping

import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

/**
 * Converts an android.resource Uri that names a resource by type and name to one that uses its numeric identifier.
 */
class ResourceUriMapper : Mapper<Uri, Uri> {
    /**
     * Needs exactly two path segments, type then name, as in /drawable/icon.
     */
    private fun Uri.isValidResourceUri(): Boolean {
        return scheme == SCHEME_ANDROID_RESOURCE &&
                authority?.isNotBlank() == true &&
                pathSegments.size == 2
    }

    override fun map(data: Uri, options: Options): Uri? {
        if (!data.isValidResourceUri()) return null

        val authority = data.authority.orEmpty()
        // The authority is taken as the package whose resources hold the name.
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val resId = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], authority)
        // getIdentifier returns 0 when nothing matches, which throws here instead of returning
        // null.
        check(resId != 0) { "Invalid $SCHEME_ANDROID_RESOURCE URI: $data" }
        return "$SCHEME_ANDROID_RESOURCE://$authority/$resId".toUri()
    }
}
