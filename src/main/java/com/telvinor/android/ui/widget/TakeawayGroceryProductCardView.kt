/*
 * Shows one grocery product as a card inflated from a layout: a name, an optional description, a
 * price and an image. An add button on the card can be swapped for a quantity stepper. Callers
 * fill the card through the setters and wire up behaviour through the getters, which hand out the
 * add button, the stepper container and the stepper parts. The enabled and disabled looks come
 * from text colours, add button visibility and a grayscale filter on the image. The enable setters
 * also change the add button, so their order relative to setStepperVisibility decides which
 * control is shown.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R

class TakeawayGroceryProductCardView : FrameLayout {
    /**
     * Each getter looks its child up by id on every call and relies on the constructor's
     * inflation.
     */
    fun getAddButton(): AppCompatImageView {
        return findViewById(R.id.addProductButton)
    }

    fun getProductQuantitySelectorContainer(): LinearLayout {
        return findViewById(R.id.groceryProductQuantitySelector)
    }

    fun getStepperAddButton(): AppCompatImageView {
        return findViewById(R.id.groceryProductCountIncrease)
    }

    fun getStepperDecreaseButton(): AppCompatImageView {
        return findViewById(R.id.groceryProductCountDecrease)
    }

    fun getStepperProductCount(): TakeawayTextView {
        return findViewById(R.id.groceryProductCount)
    }

    /**
     * Restores the add button's icon to the plus drawable.
     */
    fun setCardState() {
        findViewById<AppCompatImageView>(R.id.addProductButton)
            .setImageResource(
                R.drawable.ic_plus
            )
    }

    fun setBackground(background: Int) {
        // Above API 23 the drawable goes on the foreground, drawn over the content; on API 23 and
        // below it replaces the background instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            findViewById<ConstraintLayout>(R.id.constraintLayout)
                .setForeground(ContextCompat.getDrawable(context, background))
        } else {
            findViewById<ConstraintLayout>(R.id.constraintLayout)
                .setBackground(ContextCompat.getDrawable(context, background))
        }
    }

    fun setProductName(name: String?) {
        findViewById<TakeawayTextView>(R.id.productName).text = name
    }

    fun setProductDescription(desc: String?) {
        findViewById<TakeawayTextView>(R.id.productDesc).text = desc
        // A null or blank description hides the row rather than leaving empty space.
        if (desc.isNullOrBlank()) findViewById<TakeawayTextView>(R.id.productDesc).visibility = View.GONE
        else findViewById<TakeawayTextView>(R.id.productDesc).visibility = View.VISIBLE
    }

    fun setProductPrice(price: String?) {
        findViewById<TakeawayTextView>(R.id.productPrice).text = price
    }

    fun setProductImage(imageUrl: String?) {
        // The image is made visible whichever branch runs below.
        findViewById<AppCompatImageView>(R.id.productImage).visibility = View.VISIBLE

        // Only a non-null string that passes isValidUrl is loaded; the grocery logo covers
        // loading, failure and null.
        when (imageUrl != null && imageUrl.isValidUrl()) {
            true ->
                Glide.with(this.context).load(imageUrl)
                    .placeholder(R.drawable.ic_ta_logo_grocery)
                    .error(R.drawable.ic_ta_logo_grocery)
                    .fallback(R.drawable.ic_ta_logo_grocery)
                    .into(findViewById<AppCompatImageView>(R.id.productImage))
            else -> {
                // Clearing cancels any earlier load into this view, so an older request cannot
                // later replace the logo, e.g. when the card is reused for another product.
                Glide.with(this.context).clear(findViewById<AppCompatImageView>(R.id.productImage))
                findViewById<AppCompatImageView>(R.id.productImage)
                    .setImageResource(R.drawable.ic_ta_logo_grocery)
            }
        }
    }

    fun setStepperVisibility(visible: Boolean) {
        // The stepper and the add button are never visible at the same time after this call.
        when (visible) {
            true -> {
                findViewById<LinearLayout>(R.id.groceryProductQuantitySelector).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.GONE
            }
            else -> {
                findViewById<LinearLayout>(R.id.groceryProductQuantitySelector).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.VISIBLE
            }
        }
    }

    fun setProductEnabled(enable: Boolean) {
        // The enabled flag follows the argument here, unlike in setGroceryProductEnabled.
        isEnabled = enable

        if (enable) {
            // Making the add button visible here overrides an earlier setStepperVisibility(true),
            // so both controls show unless the stepper call comes after this one.
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.VISIBLE
            val spruce = ContextCompat.getColor(context, R.color.spruce)
            val brownishGrey = ContextCompat.getColor(context, R.color.brownish_grey)
            val digitalOrange = ContextCompat.getColor(context, R.color.jet_digital_orange)
            findViewById<TakeawayTextView>(R.id.productName).setTextColor(spruce)
            findViewById<TakeawayTextView>(R.id.productDesc).setTextColor(brownishGrey)
            findViewById<TakeawayTextView>(R.id.productPrice).setTextColor(digitalOrange)
            findViewById<AppCompatImageView>(R.id.productImage).colorFilter = null // Reset saturation
        } else {
            // A disabled card hides the add button and greys all three texts with one colour.
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.GONE
            val brownGrey = ContextCompat.getColor(context, R.color.brown_grey)
            findViewById<TakeawayTextView>(R.id.productName).setTextColor(brownGrey)
            findViewById<TakeawayTextView>(R.id.productDesc).setTextColor(brownGrey)
            findViewById<TakeawayTextView>(R.id.productPrice).setTextColor(brownGrey)

            val matrix = ColorMatrix().apply {
                setSaturation(0f)  // Set saturation to 0 for grayscale
            }
            findViewById<AppCompatImageView>(R.id.productImage).colorFilter =
                ColorMatrixColorFilter(matrix)  // Apply saturation filter to product image
        }
    }

    fun setGroceryProductEnabled(enable: Boolean) {
        // The frame stays enabled whatever the argument; only the look and the add button follow
        // enable, otherwise matching setProductEnabled.
        isEnabled = true

        if (enable) {
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.VISIBLE
            val spruce = ContextCompat.getColor(context, R.color.spruce)
            val brownishGrey = ContextCompat.getColor(context, R.color.brownish_grey)
            val digitalOrange = ContextCompat.getColor(context, R.color.jet_digital_orange)
            findViewById<TakeawayTextView>(R.id.productName).setTextColor(spruce)
            findViewById<TakeawayTextView>(R.id.productDesc).setTextColor(brownishGrey)
            findViewById<TakeawayTextView>(R.id.productPrice).setTextColor(digitalOrange)
            findViewById<AppCompatImageView>(R.id.productImage).colorFilter = null // Reset saturation
        } else {
            findViewById<AppCompatImageView>(R.id.addProductButton).visibility = View.GONE
            val brownGrey = ContextCompat.getColor(context, R.color.brown_grey)
            findViewById<TakeawayTextView>(R.id.productName).setTextColor(brownGrey)
            findViewById<TakeawayTextView>(R.id.productDesc).setTextColor(brownGrey)
            findViewById<TakeawayTextView>(R.id.productPrice).setTextColor(brownGrey)

            val matrix = ColorMatrix().apply {
                setSaturation(0f)  // Set saturation to 0 for grayscale
            }
            findViewById<AppCompatImageView>(R.id.productImage).colorFilter =
                ColorMatrixColorFilter(matrix)  // Apply saturation filter to product image
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        // Inflating with this as root attaches the layout's views, which every getter and setter
        // finds by id.
        LayoutInflater.from(context).inflate(R.layout.grocery_product_item, this)
    }

    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Cards created in code have no attributes and default style 0.
     */
    constructor (context: Context) : this(context, null, 0)
}
