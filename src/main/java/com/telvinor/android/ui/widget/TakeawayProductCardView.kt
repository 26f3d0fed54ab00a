/*
 * Product list card built from product_item. Most text setters also hide their view when given
 * null or blank text. setCardState swaps the add button between plus and close icons and records
 * the shown icon in addButtonImageType, so repeated requests for the same state do nothing.
 * setProductEnabled switches every text colour and the image's colour filter between an active
 * look and a greyed, greyscale look.
 */
package com.telvinor.android.ui.widget

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.product_item.view.*

/**
 * Customized UI component which displays items specific to specific product
 */
class TakeawayProductCardView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attributeSet, defStyleAttr) {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.product_item, this)
    }

    // Starts as NOT_SET so the first setCardState call always draws an icon; it is public, so
    // writing it from outside changes which later calls are skipped.
    var addButtonImageType =
        AddButtonImageType.NOT_SET

    enum class AddButtonImageType {
        CLOSE,
        PLUS,
        NOT_SET
    }

    val addButton: AppCompatImageView
        get() = addProductButton

    internal val sideDishContainer: TakeawayProductSideDishContainerView
        get() = sideDishContainerView

    fun setCardState(isExpanded: Boolean, withAnimation: Boolean = true) {
        // Both guards skip a call asking for the state already shown, so an animation is not
        // replayed; two setCardState(true) calls play plus_to_close once.
        if (isExpanded && addButtonImageType == AddButtonImageType.CLOSE) return
        if (!isExpanded && addButtonImageType == AddButtonImageType.PLUS) return
        // The type is recorded before drawing, so with or without animation the next call compares
        // against the new state.
        addButtonImageType =
            if (isExpanded) AddButtonImageType.CLOSE else AddButtonImageType.PLUS
        if (withAnimation) {
            // Expanding plays the plus-to-close morph and collapsing the reverse; the drawable is
            // set on the button before start() so the animation runs on the visible image.
            val animatedVectorRes = if (isExpanded) {
                R.drawable.plus_to_close
            } else {
                R.drawable.close_to_plus
            }
            val animatedVectorDrawable = AnimatedVectorDrawableCompat.create(
                context,
                animatedVectorRes
            )
            addProductButton.setImageDrawable(animatedVectorDrawable)
            animatedVectorDrawable!!.start()
        } else {
            val imageRes = if (isExpanded) {
                R.drawable.ic_close
            } else {
                R.drawable.ic_plus
            }
            addProductButton.setImageResource(imageRes)
        }
    }

    fun setBackground(res: Int) {
        // Above API 23 the drawable goes in the constraint layout's foreground, drawn over its
        // children; on API 23 and below it replaces the background instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            constraintLayout.foreground =
                ContextCompat.getDrawable(context, res)
        } else {
            constraintLayout.background =
                ContextCompat.getDrawable(context, res)
        }
    }

    private fun setStateListAnimatorEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            constraintLayout.stateListAnimator = null
        } else {
            constraintLayout.stateListAnimator = AnimatorInflater
                .loadStateListAnimator(context, R.animator.card_list_item_animator)
        }
    }

    fun setProductName(productName: String?) {
        // Name and price are set without touching visibility, unlike the description and message
        // setters, which hide their view for null or blank text.
        this.productName.text = productName
    }

    fun setProductDescription(productDescription: String?) {
        productDesc.text = productDescription
        productDesc.visibility =
            when {
                productDescription.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
    }

    fun setProductSidedishes(sidedishes: String?) {
        sidedishesPreview.text = sidedishes
        sidedishesPreview.visibility =
            when {
                sidedishes.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
    }

    fun setProductPrice(productPrice: String?) {
        this.productPrice.text = productPrice
    }

    fun setProductImage(imageUrl: String?) {
        // A valid URL is loaded with Glide into the image and shown; anything else clears the
        // drawable and hides the view, so a reused card shows no image from an earlier product.
        if (imageUrl != null && imageUrl.isValidUrl()) {
            Glide.with(context).load(imageUrl).into(productImage)
            productImage.visibility = View.VISIBLE
        } else {
            productImage.setImageDrawable(null)
            productImage.visibility = View.GONE
        }
    }

    fun setInfoButtonEnabled(isEnabled: Boolean) {
        productInfoButton.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun setInfoContentDescription(contentDescription: String) {
        productInfoButton.contentDescription = contentDescription
    }

    fun setInfoButtonClickListener(listener: (() -> Unit)?) {
        // A null listener returns without change, so a listener set by an earlier call stays
        // attached.
        listener?.let {
            productInfoButton.setOnClickListener { listener() }
        }
    }

    fun setProductAvailability(availabilityInfo: String?) {
        availabilityText.text = availabilityInfo
        // The whole availability container is hidden, not just its text.
        availabilityContainer.visibility =
            when {
                availabilityInfo.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
    }

    fun setProductWarning(productWarning: String?) {
        this.productWarning.text = productWarning
        this.productWarning.visibility =
            when {
                productWarning.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
    }

    fun setXfmMessage(xfmMessage: String?) {
        this.xfmMessage.text = xfmMessage
        this.xfmMessage.visibility =
            when {
                xfmMessage.isNullOrBlank() -> View.GONE
                else -> View.VISIBLE
            }
    }

    fun setProductEnabled(isEnabled: Boolean) {
        // Sets the FrameLayout's own enabled flag as well as the visual state below.
        this.isEnabled = isEnabled
        if (isEnabled) {
            addProductButton.visibility = View.VISIBLE
            productName.setTextColor(ContextCompat.getColor(context, R.color.spruce))
            productDesc.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.brownish_grey
                )
            )
            sidedishesPreview.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.brownish_grey
                )
            )
            productPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.jet_digital_orange
                )
            )
            productWarning.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.brownish_grey
                )
            )
            xfmMessage.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
            // Clearing the filter undoes the greyscale set in the disabled branch.
            productImage.colorFilter = null
        } else {
            // When disabled, the add button is hidden and all six text views share one grey.
            addProductButton.visibility = View.GONE
            val brownishGrey = ContextCompat.getColor(
                context,
                R.color.brown_grey
            )
            productName.setTextColor(brownishGrey)
            productDesc.setTextColor(brownishGrey)
            sidedishesPreview.setTextColor(brownishGrey)
            productPrice.setTextColor(brownishGrey)
            productWarning.setTextColor(brownishGrey)
            xfmMessage.setTextColor(brownishGrey)
            val matrix = ColorMatrix()
            // Saturation 0 maps each pixel to grey, so the product image stays greyscale until the
            // enabled branch clears the filter.
            matrix.setSaturation(0f)
            productImage.colorFilter = ColorMatrixColorFilter(matrix)
        }
    }
}
