package kirk.logging

import com.esotericsoftware.kryo.KryoException
import io.paperdb.Book
import io.paperdb.Paper

class LogStore(
    private val logLocation: String? = null,
    private val maxNumberOfLogs: Int = Int.MAX_VALUE,
    private val mBook: Book = if (logLocation != null) Paper.bookOn(logLocation, "log") else Paper.book("log")
) {

    /**
     * Read back from the book, so slot numbering continues across restarts.
     */
    private var counter: Long = run {
        mBook.read("counter", 0L) ?: 0
    }

    fun remove(key: String) {
        mBook.delete(key)
    }

    /**
     * Removes the "pointer" entry, if present, and destroys the book when it holds more logs
     * than the max number of logs.
     */
    fun trim() {
        if (mBook.contains("pointer")) {
            // Remove the pointer
            mBook.delete("pointer")

            // If there are more logs than the max number of logs we destroy the book
            if (mBook.allKeys.size - 1 > maxNumberOfLogs) {
                mBook.destroy()
            }
        }
    }

    /**
     * One key is taken to be the counter, so more than one key means at least one log.
     */
    fun hasLogs(): Boolean = mBook.allKeys.size > 1

    /**
     * Every key except the counter is treated as a log entry.
     */
    fun getLogKeys(): List<String> = mBook.allKeys.filter { it != "counter" }

    fun read(key: String): String? {
        return mBook.read(key)
    }

    fun appendLog(message: String) {
        try {
            // Write the fact to the book
            val nextPlace = counter % maxNumberOfLogs
            mBook.write("log-$nextPlace", message)
            mBook.write("counter", nextPlace + 1)
            counter = nextPlace + 1
        } catch (e: KryoException) {
            e.message
        }
    }
}
