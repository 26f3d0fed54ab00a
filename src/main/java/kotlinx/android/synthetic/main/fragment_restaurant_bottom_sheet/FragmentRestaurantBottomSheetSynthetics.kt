// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_restaurant_bottom_sheet (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_restaurant_bottom_sheet

import com.telvinor.android.R

val android.app.Activity.restaurantBottomSheetTabLayout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.restaurantBottomSheetTabLayout)!!
val androidx.fragment.app.Fragment.restaurantBottomSheetTabLayout: com.google.android.material.tabs.TabLayout get() = requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.restaurantBottomSheetTabLayout)!!
val android.app.Dialog.restaurantBottomSheetTabLayout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.restaurantBottomSheetTabLayout)!!
val android.app.Activity.restaurantBottomSheetTabsPager: com.telvinor.android.ui.behavior.BottomSheetViewPager get() = findViewById<com.telvinor.android.ui.behavior.BottomSheetViewPager>(R.id.restaurantBottomSheetTabsPager)!!
val androidx.fragment.app.Fragment.restaurantBottomSheetTabsPager: com.telvinor.android.ui.behavior.BottomSheetViewPager get() = requireView().findViewById<com.telvinor.android.ui.behavior.BottomSheetViewPager>(R.id.restaurantBottomSheetTabsPager)!!
val android.app.Dialog.restaurantBottomSheetTabsPager: com.telvinor.android.ui.behavior.BottomSheetViewPager get() = findViewById<com.telvinor.android.ui.behavior.BottomSheetViewPager>(R.id.restaurantBottomSheetTabsPager)!!
val android.app.Activity.restaurantBottomSheetToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.restaurantBottomSheetToolbar)!!
val androidx.fragment.app.Fragment.restaurantBottomSheetToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.restaurantBottomSheetToolbar)!!
val android.app.Dialog.restaurantBottomSheetToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.restaurantBottomSheetToolbar)!!
