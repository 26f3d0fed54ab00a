/*
 * Provides a named lock that excludes other threads through a shared ReentrantLock and,
 * optionally, other processes through an OS lock on a .lck file. lock must be paired with unlock
 * on the same instance, even when the file lock could not be taken.
 */
package filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileLock(
    name: String,
    lockDir: File?,
    private val processLock: Boolean
) {

    private val lockFile = lockDir?.let { File(it, "$name.lck") }
    private val threadLock = getOrCreateLock(name)
    private var channel: FileChannel? = null

    /**
     * If the file lock cannot be taken, the failure is swallowed. The caller then holds only the
     * thread lock and continues.
     */
    fun lock(processLock: Boolean = this.processLock) {
        threadLock.lock()
        if (processLock) {
            try {
                val lockFile = lockFile ?: throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val channel = FileOutputStream(lockFile).channel
                try {
                    // Blocks until no other process holds the file lock. The thread lock taken
                    // first keeps this JVM from requesting an overlapping lock, which would throw
                    // OverlappingFileLockException.
                    channel.lock()
                } catch (e: IOException) {
                    channel.close()
                    throw e
                }
                this.channel = channel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (_: IOException) { }
        // The channel is closed first, which releases the file lock, and only then is the thread
        // lock released.
        threadLock.unlock()
    }

    companion object {

        // In-process locks shared by every FileLock with the same name
        private val threadLocks = HashMap<String, Lock>()

        /**
         * Synchronizes on the map so that concurrent callers with the same name receive the same
         * ReentrantLock.
         */
        private fun getOrCreateLock(key: String) = synchronized(threadLocks) {
            threadLocks.getOrPut(key) { ReentrantLock() }
        }
    }
}
