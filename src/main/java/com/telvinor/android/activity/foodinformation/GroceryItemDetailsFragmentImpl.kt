/*
 * Injects the grocery item details fragment from the order-flow component before the parent's
 * onCreate runs. A null component skips injection.
 */
package com.telvinor.android.activity.foodinformation

import android.os.Bundle
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.menu.GroceryItemDetailsFragment

class GroceryItemDetailsFragmentImpl : GroceryItemDetailsFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }
}
