package app.braze

import android.util.Base64
import com.braze.models.cards.Card

/**
 * The value of the `cc=` parameter inside the Base64-decoded card id,
 * or an empty string when the id is not valid Base64.
 */
internal val Card.contentCardId: String
    get() {
        return try {
            val decodedBytes = Base64.decode(id, Base64.NO_WRAP)
            val decodedUrl = String(decodedBytes)
            // Without "cc=", substringAfter returns the whole decoded text rather than an empty
            // string.
            decodedUrl.substringAfter("cc=").substringBefore("&")
        } catch (e: IllegalArgumentException) { "" }
    }
