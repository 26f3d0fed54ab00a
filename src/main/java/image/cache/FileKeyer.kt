/*
 * Keys a file by its path, optionally adding its last-modified time so a changed file gets a new
 * key.
 */
package image.cache

import coil.request.Options
import java.io.File

internal class FileKeyer(
    private val includeLastModified: Boolean,
) : Keyer<File> {

    override fun key(data: File, options: Options): String? {
        return if (includeLastModified) "${data.path}:${data.lastModified()}" else data.path
    }
}
