/*
 * A dine-in card whose properties push values into child views found by id, with the header image
 * handled by a separate method. The property initialisers are plain constants and never touch a
 * view. The init block inflates the layout afterwards, so every setter and setHeaderImage needs
 * construction to have completed.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.telvinor.android.ui.R

class DineInCard @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    var restaurantName: String? = null
        set(value) {
            field = value
            findViewById<TakeawayTextView>(R.id.dineInRestaurantName).text = field
        }

    var restaurantLogoImage: String? = null
        set(value) {
            field = value
            // Unlike CyleRexCard, the logo load sets no placeholder.
            Glide.with(context).load(field).into(findViewById<AppCompatImageView>(R.id.dineInRestaurantLogo))
        }

    var rating: String? = null
        set(value) {
            field = value
            findViewById<RatingView>(R.id.dineInRestaurantRatingBar).rating = field
        }

    /**
     * Starts as an empty string and is not written to the rating view until it is assigned.
     */
    var totalRatings: String = ""
        set(value) {
            field = value
            findViewById<RatingView>(R.id.dineInRestaurantRatingBar).count = field
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_dine_in_card, this)
    }

    fun setHeaderImage(imageUrl: String?) {
        if (imageUrl == null) {
            // A null URL makes the header transparent rather than gone, so it still takes up
            // layout space and any earlier image stays loaded behind alpha 0.
            findViewById<AppCompatImageView>(R.id.dineInHeaderImage).alpha = 0f
        } else {
            findViewById<AppCompatImageView>(R.id.dineInHeaderImage).alpha = 1f

            Glide.with(context).load(imageUrl).into(findViewById<AppCompatImageView>(R.id.dineInHeaderImage))
        }
    }
}
