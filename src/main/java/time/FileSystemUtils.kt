package time

import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path

/**
 * Create [file] if it does not exist.
 */
@Throws(IOException::class)
fun FileSystem.requireExists(file: Path) {
    if (!j(file)) {
        // Runs only when j(file) is false. The value from o(file) is closed quietly.
        IoErrors.closeQuietly(o(file))
    }
}

/**
 * Delete the entire contents of the provided [directory]
 * NOTE: This operation recursively deletes children.
 */
fun FileSystem.deleteRecursively(directory: Path) {
    val files = try {
        // A directory that cannot be listed because it is not found counts as already deleted.
        k(directory)
    } catch (e: FileNotFoundException) {
        return // Already deleted.
    }
    var exception: IOException? = null
    for (file in files) {
        try {
            // Entries are emptied depth-first before h is called on them. The directory itself is
            // never passed to h.
            if (l(file).f()) {
                deleteRecursively(file)
            }
            h(file)
        } catch (e: IOException) {
            // The loop keeps going after a failure. Only the first IOException is rethrown, after
            // every entry was tried.
            if (exception == null) exception = e // Defer to the end.
        }
    }
    if (exception != null) throw exception
}
