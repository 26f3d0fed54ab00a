/*
 * Card for one menu category, inflated from a layout in init with zero elevation and a corner
 * radius taken from resources. Setters fill in the image, name, time and expandable description.
 * Each hides its views when given a null or blank value, so a category with missing fields
 * collapses instead of leaving empty space.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class TakeawayCategoryCardView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.category_item, this)
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.default_card_radius)

        // The read more and show less labels are fetched from TextProvider once, at construction.
        findViewById<TakeawayExpandableTextView>(R.id.categoryDescriptionContainer).apply {
            setExpandCollapseTexts(
                TextProvider.get("menu", "menu", "category_description_read_more"),
                TextProvider.get("menu", "menu", "category_description_show_less")
            )
        }
    }

    fun setCategoryImage(imageUrl: String?) {
        if (imageUrl.isNullOrBlank()) {
            findViewById<AppCompatImageView>(R.id.categoryImage).setImageDrawable(null)
            findViewById<AppCompatImageView>(R.id.categoryImage).visibility = GONE
        } else if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            Glide.with(context).load(imageUrl).into(findViewById<AppCompatImageView>(R.id.categoryImage))
            findViewById<AppCompatImageView>(R.id.categoryImage).visibility = VISIBLE
        }
    }

    fun setCategoryName(value: String?) {
        findViewById<TakeawayTextView>(R.id.categoryName).text = value
        findViewById<TakeawayTextView>(R.id.categoryName).visibility = if (value.isNullOrBlank()) GONE else VISIBLE
    }

    fun setCategoryTime(value: String?) {
        findViewById<TakeawayTextView>(R.id.categoryTime).text = value
        findViewById<TakeawayTextView>(R.id.categoryTime).visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        // The clock icon follows the time text, so both disappear together when the time is null
        // or blank.
        findViewById<AppCompatImageView>(R.id.categoryTimeImage).visibility = if (value.isNullOrBlank()) GONE else VISIBLE
    }

    fun setCategoryDescription(value: String?) {
        findViewById<TakeawayExpandableTextView>(R.id.categoryDescriptionContainer).setText(value)
    }
}
