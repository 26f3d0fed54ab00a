/*
 * Row holder giving SwipeableHolder its product view, container, delete icon and activated delete
 * background from the basket row layout.
 */
package com.telvinor.android.activity.basket

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.telvinor.android.R
import com.telvinor.android.ui.adapter.SwipeableHolder
import com.telvinor.android.ui.widget.TakeawayBasketProductView

class BasketViewHolder(itemView: View) : SwipeableHolder(itemView) {

    /**
     * Each getter looks the view up again on every access; the cast throws if it is missing or of
     * another type.
     */
    override val swipeableViewChild: View get() = itemView.findViewById(R.id.basketProductView) as TakeawayBasketProductView

    override val swipeableView: View get() = itemView.findViewById(R.id.basketProductContainer) as FrameLayout

    override val deleteIcon: View get() = itemView.findViewById(R.id.basketDeleteIcon) as ImageView

    override val backgroundViewActivated: View get() = itemView.findViewById(R.id.basketDeleteBackgroundActivated) as FrameLayout
}
