/*
 * Serves the user's favorite restaurants to widgets through a content provider. onCreate builds
 * the Room favorite database and loads favorites for the default country into memory. query
 * returns rows of id plus the favorite as a Base64 string of Java serialization, which
 * deserializeFavorite turns back into an object. insert re-reads one favorite by id, delete drops
 * entries by id, and update can switch country and reload the list. These four calls are
 * synchronized on the provider.
 */
package com.telvinor.android.widget

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64

import androidx.room.Room

import com.telvinor.android.R
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.model.NewFavorite

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

import kotlinx.coroutines.runBlocking

class RestaurantDataProvider : ContentProvider() {
    lateinit var favoriteDatabase: FavoriteDatabase
    /**
     * In-memory list that query serves. readFavorites and delete replace it rather than edit it,
     * and onCreate must fill it before any query.
     */
    lateinit var favorites: MutableList<NewFavorite>

    object Columns {
        const val ID = "id"
        const val FAVORITE = "fav"
    }

    companion object {
        @JvmStatic
        fun getUri(context: Context): Uri = Uri
            .parse("content://${context.packageName}.widget.provider")

        @JvmStatic
        fun serializeFavorite(newFavorite: NewFavorite): String? {
            try {
                val output = ByteArrayOutputStream()
                ObjectOutputStream(BufferedOutputStream(output)).apply {
                    writeObject(newFavorite)
                    flush()
                }
                // Base64.DEFAULT is also the flag deserializeFavorite decodes with, so both sides
                // must change together.
                return String(
                    Base64.encode(output.toByteArray(), Base64.DEFAULT),
                    Charsets.UTF_8
                )
            } catch (e: IOException) {
                TakeawayLog.log(e)
                return null
            }
        }

        @JvmStatic
        fun deserializeFavorite(serializedFavorite: String?): NewFavorite? {
            serializedFavorite?.let {
                try {
                    val input = ByteArrayInputStream(Base64.decode(it, Base64.DEFAULT))
                    val deserialized = ObjectInputStream(BufferedInputStream(input)).readObject()
                    // A decoded object of another class raises ClassCastException, which is logged
                    // like the other failures, so the method returns null.
                    return deserialized as NewFavorite //any response other than given class means no action to take
                } catch (e: StreamCorruptedException) {
                    TakeawayLog.log(e)
                } catch (e: IOException) {
                    TakeawayLog.log(e)
                } catch (e: ClassNotFoundException) {
                    TakeawayLog.log(e)
                } catch (e: ClassCastException) {
                    TakeawayLog.log(e)
                }
            }
            return null
        }
    }

    private lateinit var currentCountryCode: String

    override fun onCreate(): Boolean {
        currentCountryCode = context?.getString(R.string.defaultCountryCode)
            ?: throw IllegalStateException("Exception getting country code. Context is null!")

        loadFavoriteDatabase()
        // readFavorites reads currentCountryCode and favoriteDatabase, so it must run after both
        // are set.
        readFavorites()

        return true
    }

    private fun loadFavoriteDatabase() {
        context?.let { context ->
            favoriteDatabase = Room
                .databaseBuilder(context, FavoriteDatabase::class.java, FavoriteDatabase.name)
                .build()
        }
    }

    //TODO handle sorting & selection
    @Synchronized
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val cursor = MatrixCursor(arrayOf(Columns.ID, Columns.FAVORITE))

        // Favorites added by insert are not checked for country, so this filter keeps favorites of
        // other countries out of the cursor.
        favorites.filter { fromCurrentCountry(it) }.forEach {
            cursor.addRow(arrayOf(it.id, serializeFavorite(it)))
        }

        return cursor
    }

    private fun fromCurrentCountry(it: NewFavorite) = it.country == currentCountryCode

    override fun getType(uri: Uri): String = "Restaurant"

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        values?.let {
            runBlocking {
                // Throws if the ID value is missing or is not a String.
                val id = it.get(Columns.ID) as String
                val favorite = favoriteDatabase.favoriteDao().getById(id)
                // If the id is still in the database, its row is appended. Otherwise every
                // in-memory entry with that id is removed. This way insert both adds and
                // un-favorites.
                if (favorite != null) {
                    favorites.add(favorite)
                } else {
                    favorites.removeAll { it.id == id }
                }

                context?.contentResolver?.notifyChange(uri, null)
            }

        }
        return null
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        // Only the first selection argument is used. With no arguments the id is null, nothing
        // matches, and 0 is returned.
        val id = selectionArgs?.get(0)
        val size = favorites.size
        favorites = favorites.filterNot { it.id == id }.toMutableList()
        // For example, a list of 5 with one match leaves 4, so 1 row is reported.
        val rows = size - favorites.size

        context?.contentResolver?.notifyChange(uri, null)

        return rows
    }

    @Synchronized
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // The selection string carries a country code, not a SQL clause. An empty or null
        // selection keeps the current country but still reloads the list.
        if (!selection.isNullOrEmpty()) {
            currentCountryCode = selection
        }

        readFavorites()
        context?.contentResolver?.notifyChange(uri, null)

        // Returns 1 whether or not the country or list changed.
        return 1
    }

    private fun readFavorites() = runBlocking {
        favorites = favoriteDatabase.favoriteDao().getAll(currentCountryCode).toMutableList()
    }
}
