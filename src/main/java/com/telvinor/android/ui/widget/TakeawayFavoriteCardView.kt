/*
 * Displays a favorite restaurant card, inflated from a layout whose name, cuisines, address and
 * logo children are filled by the setters. The accessibility text is built from localized strings
 * from TextProvider and reads the address back from its text view. For that reason, setAddress
 * should run before setCustomContentDescription.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.loadImage

class TakeawayFavoriteCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.favorite_item, this)
    }

    fun setCuisines(cuisines: String) {
        findViewById<TakeawayTextView>(R.id.restCuisines).text = cuisines
    }

    /**
     * A null address is shown as empty text.
     */
    fun setAddress(address: String?) {
        findViewById<TakeawayTextView>(R.id.addressText)?.text =
            address.orEmpty()
    }

    fun setName(name: String) {
        findViewById<TakeawayTextView>(R.id.restName)?.text =
            name
    }

    /**
     * A null URL is passed on as an empty string.
     */
    fun setLogo(logoURL: String?) {
        findViewById<AppCompatImageView>(R.id.restImage)?.loadImage(
            logoURL.orEmpty()
        )
    }

    fun setCustomContentDescription(name: String, postcode: String?) {
        // Builds "name, saved-postcode text, address. cell hint", replacing the literal $postcode
        // placeholder with the postcode, or with nothing when the postcode is null.
        val contentDescription = "$name, ${TextProvider.get(context, R.string.takeaway_page, R.string.favorite_dialog_section,
            R.string.favorite_dialog_favorite_saved_postcode)}".replace("\$postcode", postcode.orEmpty()) +
                ", ${findViewById<TakeawayTextView>(R.id.addressText).text}" +
                ". ${TextProvider.get(context, R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_cell_hint)}"
        // Combines the delete button label and the delete hint, separated by a comma.
        val buttonContentDescription = TextProvider.get(context, R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_button) +
                ", ${TextProvider.get(context, R.string.accessibility_page, R.string.accessibility_favorite_section, R.string.accessibility_favorite_delete_hint)}"
        this.contentDescription = buttonContentDescription
        // This card description is assigned last, so it is the value the view keeps.
        this.contentDescription = contentDescription
    }
}
