package com.telvinor.android.activity.content.aboutrestaurant

import androidx.fragment.app.Fragment

/**
 * A tab of the restaurant bottom sheet (info, reviews, discounts).
 */
abstract class BaseAboutRestaurantFragment : Fragment() {

    /** Called by the bottom sheet each time the sheet is shown with this tab in it. */
    abstract fun onShown()
}
