/*
 * Keeps cache entries as files managed by a Journal, stored under hashed keys. get and edit hash
 * the key and wrap the Journal's snapshot or editor, and a null from the Journal passes through as
 * null. A snapshot can open an editor for its entry, and an editor can expose a snapshot.
 */
package disk.cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

/**
 * Implementation of a cache that uses the file system as its storage for data
 * This stores cache entries on the file system [okio.FileSystem]
 */
internal class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
) : Cache2 {
    /**
     * valueCount 2 matches the two files each entry exposes: index 0 for metadata and index 1 for
     * data.
     */
    private val journal = Journal(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = cleanupDispatcher,
        maxSize = this.maxSize,
        appVersion = 1,
        valueCount = 2,
    )

    // Entries are stored under the SHA-256 hex digest of the key
    private fun hashKey(key: String): String = key.encodeUtf8().sha256().hex()

    /**
     * The caller's raw key never reaches the Journal; only its digest does.
     */
    override fun get(key: String): Snapshot? = journal.get(hashKey(key))?.let(::SnapshotImpl)

    override fun edit(key: String): Editor? = journal.edit(hashKey(key))?.let(::EditorImpl)

    /**
     * Maps the metadata and data paths to fixed file indexes on a Journal editor.
     */
    private class EditorImpl(private val editor: Journal.Editor) : Editor {
        override val metadata: Path
            get() = editor.file(0)

        override val data: Path
            get() = editor.file(1)

        // Re-reads the journal's snapshot on each access, so a new wrapper is made every time.
        override val snapshot: Snapshot?
            get() {
                return editor.snapshot()?.let { SnapshotImpl(it) }
            }

        override fun abort() {
            editor.abort()
        }
    }

    /**
     * Read-side view over a Journal snapshot, using the same 0 for metadata and 1 for data index
     * layout as the editor.
     */
    private class SnapshotImpl(private val snapshot: Journal.Snapshot) : Snapshot {
        override val metadata: Path
            get() = snapshot.file(0)

        override val data: Path
            get() = snapshot.file(1)

        /**
         * Opens an editor for this snapshot's entry; a null from the journal means no editor is
         * returned.
         */
        override fun edit(): Editor? {
            return snapshot.edit()?.let { EditorImpl(it) }
        }

        override fun close() {
            snapshot.close()
        }
    }

    companion object {}
}
