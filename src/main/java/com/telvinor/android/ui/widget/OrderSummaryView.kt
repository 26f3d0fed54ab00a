/*
 * Renders an order summary card from the order_summary layout: a restaurant name with a skeleton
 * placeholder, a logo loaded through Glide, a list of order rows and an action button. Callers
 * push data in through setters, and each setter touches only its own views. setOrderContents
 * rebuilds the row list on every call. The name, logo and button setters switch between skeleton
 * and content states with fades built on ANIMATION_DURATION.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.ExtraOrderItem
import com.telvinor.android.ui.widget.model.ProductOrderItem
import kotlinx.android.synthetic.main.order_summary.view.*

class OrderSummaryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        // The view is inflated attached to this FrameLayout, so the child views that every setter
        // uses exist only after this block has run.
        LayoutInflater.from(context).inflate(R.layout.order_summary, this)
    }

    companion object {
        /**
         * Fade length in milliseconds for the name, skeleton and button fades; the logo fade uses
         * 60% of it, which is 240 ms.
         */
        private const val ANIMATION_DURATION = 400L
    }

    fun setRestaurantName(name: String?, animate: Boolean = true) {
        // A fade runs only when a name is given and animate is true.
        val skeletonVisible = name.isNullOrBlank()
        // setTextOrHide runs before the alphas are chosen, so the targets below read the view's
        // resulting text rather than the raw argument.
        setTextOrHide(restaurantName, name)

        // Fades in only when a name is given and animate is true; otherwise the alphas are set directly
        if (!skeletonVisible && animate) {
            // The name fades in on a decelerating curve while the skeleton fades out on an
            // accelerating one, so for a name like "Pizza" the text ends at alpha 1 and the
            // skeleton at alpha 0 after 400 ms.
            restaurantName.animate().alpha(if (restaurantName.text.isNullOrBlank()) 0F else 1F)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()

            restaurantNameSkeleton.animate().alpha(if (restaurantName.text.isNullOrBlank()) 1F else 0F)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()
        } else {
            // Without a fade the alphas are set straight away: a null or blank name shows the
            // skeleton at full opacity, a non-blank name shows the text instead.
            restaurantName.alpha = if (restaurantName.text.isNullOrBlank()) 0F else 1F
            restaurantNameSkeleton.alpha = if (restaurantName.text.isNullOrBlank()) 1F else 0F
        }
    }

    fun setRestaurantLogo(logoUrl: String?, animate: Boolean = true) {
        when {
            // A null URL clears the logo, but a non-null URL that fails isValidUrl matches no
            // branch, so the previous image stays.
            logoUrl == null -> restaurantLogo.setImageDrawable(null)
            isValidUrl(logoUrl) -> {
                if (!animate) {
                    // With animation off, the alpha is forced to 1 before loading; with it on, the
                    // alpha is left untouched and the fade starts from its current value.
                    restaurantLogo.alpha = 1F
                }
                Glide.with(context)
                    .load(logoUrl)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The drawable is set here by hand because returning true tells Glide
                            // the listener has handled the resource, so Glide does not deliver it
                            // to the target itself.
                            restaurantLogo.setImageDrawable(resource)
                            if (animate) {
                                restaurantLogo.animate().alpha(1F)
                                    .setInterpolator(DecelerateInterpolator())
                                    .setDuration((ANIMATION_DURATION * 0.6f).toLong())
                                    .start()
                            }
                            return true
                        }

                        // Returning true marks the failure as handled, so Glide skips the target's
                        // own failure handling and the logo keeps what it showed before.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ) = true

                    })
                    .into(restaurantLogo)
            }
        }
    }

    // Rows are built in a fixed order: products, an optional divider, extras, then a bold total.
    // Clearing first makes a repeated call replace the rows rather than append to them.
    fun setOrderContents(
        products: List<ProductOrderItem>,
        extras: List<ExtraOrderItem>? = null,
        total: ExtraOrderItem? = null
    ) {
        // Clean the container first
        orderContainer.removeAllViews()

        val inflater = LayoutInflater.from(context)

        // Add products
        products.forEach {
            // Inflating with attachToRoot false takes layout params from orderContainer and leaves
            // attaching to the addView call below; each row is tagged with its product name, so
            // two products with the same name share a tag.
            inflater.inflate(R.layout.order_summary_item, orderContainer, false).also { itemView ->
                // Tag the view with the product name
                itemView.tag = it.name

                itemView.findViewById<TakeawayTextView>(R.id.productQuantity)
                    .text = it.quantity.toString()
                itemView.findViewById<TakeawayTextView>(R.id.productName).let { productName ->
                    productName.text = it.name
                }
                // Side dishes, comment and price go through setTextOrHide, while quantity and name
                // are always assigned directly.
                itemView.findViewById<TakeawayTextView>(R.id.productAdditions).also { productAdditions ->
                    setTextOrHide(productAdditions, it.sidedishes)
                }
                itemView.findViewById<TakeawayTextView>(R.id.productComment).also { productComment ->
                    setTextOrHide(
                        productComment,
                        it.comment
                    )
                }
                itemView.findViewById<TakeawayTextView>(R.id.productPrice).also { productPrice ->
                    setTextOrHide(
                        productPrice,
                        it.price
                    )
                }

                // Add the view
                orderContainer.addView(itemView)
            }
        }

        // Prepare views for extras and total
        if (extras != null || total != null) {
            // The divider is added when either argument is non-null, even for an empty extras list
            // with no total; passing both as null gives product rows only.
            inflater.inflate(R.layout.order_summary_divider, orderContainer, false).also {
                // Add the divider view
                orderContainer.addView(it)
            }
        }

        // Add extras
        extras?.forEach {
            inflater.inflate(R.layout.order_summary_extra_item, orderContainer, false).also { itemView ->
                itemView.findViewById<TakeawayTextView>(R.id.extraName).let { extraName ->
                    extraName.text = it.name
                }
                itemView.findViewById<TakeawayTextView>(R.id.extraPrice).also { extraPrice ->
                    setTextOrHide(extraPrice, it.price)
                }

                // Add the extra view
                orderContainer.addView(itemView)
            }
        }

        // The total reuses the extra-item layout and is set apart only by the bold style on its
        // name and price.
        total?.also {
            inflater.inflate(R.layout.order_summary_extra_item, orderContainer, false).also { itemView ->
                itemView.findViewById<TakeawayTextView>(R.id.extraName).also { extraName ->
                    setTextStyle(extraName, Typeface.BOLD)
                    extraName.text = it.name
                }

                itemView.findViewById<TakeawayTextView>(R.id.extraPrice).also { extraPrice ->
                    setTextStyle(extraPrice, Typeface.BOLD)
                    setTextOrHide(extraPrice, it.price)
                }

                // Add the total view
                orderContainer.addView(itemView)
            }
        }
    }

    // Visibility applies at once. When disabled, the skeleton fades to alpha 0 over 400 ms without
    // changing its visibility, so it stays laid out but transparent.
    fun setButtonSkeleton(visible: Boolean, enabled: Boolean) {
        orderButtonSkeleton.isVisible = visible

        if (enabled) {
            orderButtonSkeleton.alpha = 1F
        } else {
            orderButtonSkeleton.animate().alpha(0F)
                .setInterpolator(DecelerateInterpolator())
                .setDuration(ANIMATION_DURATION)
                .start()
        }
    }

    fun setButtonText(buttonText: String?) {
        orderButton.also {
            setTextOrHide(it, buttonText)
        }
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        // The clicked View argument is dropped, and a later call replaces the earlier listener.
        orderButton.setOnClickListener { listener() }
    }

    fun setButtonLoading(loading: Boolean) {
        orderButton.setLoading(loading)
    }

}
