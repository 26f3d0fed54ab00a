/*
 * Maps a file-scheme or schemeless Uri to a File. It returns null for content Uris, for paths
 * without a slash, and for Uris where getFileName gives null.
 */
package app.mapping

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import app.util.getFileName
import app.util.isContentUri
import java.io.File

/**
 * Handles [Uri] data source refers a local file.
 */
class UriToFileMapper : Mapper<Uri, File> {
    private fun canHandle(data: Uri): Boolean {
        return !data.isContentUri &&
                (data.scheme == null || data.scheme == ContentResolver.SCHEME_FILE) &&
                data.path.orEmpty().contains('/') &&
                data.getFileName() != null
    }

    override fun map(data: Uri, options: Options): File? {
        if (!canHandle(data)) return null
        // A file Uri keeps only its path, while a schemeless Uri such as /data/a.png uses its full
        // string as the path.
        return if (data.scheme == ContentResolver.SCHEME_FILE) {
            data.path?.let(::File)
        } else {
            File(data.toString())
        }
    }
}
