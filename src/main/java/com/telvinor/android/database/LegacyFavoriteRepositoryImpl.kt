/*
 * Loads favorites from a Java-serialized `HashMap` in the app's files directory, and removes that
 * file. `getFavorites` never throws the I/O and deserialization errors it catches: it logs them
 * and returns an empty map.
 */
package com.telvinor.android.database

import android.content.Context

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.data.Favorite

import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectInputStream

internal class LegacyFavoriteRepositoryImpl(val context: Context) : LegacyFavoriteRepository {

    override fun getFavorites(): HashMap<String, Favorite> {
        var favoritesHashMap = HashMap<String, Favorite>()
        try {
            val file = File(context.filesDir, LegacyFavoriteRepository.FAVORITES_SAVE_FILE)

            if (file.exists()) {
                val fileInputStream = FileInputStream(file)
                // If the `ObjectInputStream` constructor fails, for example on a bad stream
                // header, no wrapper exists yet to close the file. The raw stream is closed here
                // before rethrowing, and the outer catch logs the error.
                val stream = try {
                    ObjectInputStream(BufferedInputStream(fileInputStream))
                } catch (e: IOException) {
                    fileInputStream.close()
                    throw e
                }

                try {
                    @Suppress("UNCHECKED_CAST")
                    favoritesHashMap = stream.readObject() as HashMap<String, Favorite>
                } catch (e: ClassNotFoundException) {
                    TakeawayLog.log(e)
                } catch (e: ClassCastException) {
                    TakeawayLog.log(e)
                } catch (e: EOFException) {
                    TakeawayLog.log(e)
                } finally {
                    // Closing the object stream also closes the buffered and file streams beneath
                    // it.
                    stream.close()
                }
            }
        } catch (e: IOException) {
            TakeawayLog.log(e)
        }
        return favoritesHashMap
    }

    override fun delete() {
        // Deletes the same file name under `filesDir` that `getFavorites` reads.
        context.deleteFile(LegacyFavoriteRepository.FAVORITES_SAVE_FILE)
    }
}
