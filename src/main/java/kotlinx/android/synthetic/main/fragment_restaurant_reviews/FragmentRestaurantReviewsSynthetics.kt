// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_restaurant_reviews (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_restaurant_reviews

import com.telvinor.android.R

val android.app.Activity.fragmentRestaurantReviewsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragmentRestaurantReviewsRecyclerView)!!
val androidx.fragment.app.Fragment.fragmentRestaurantReviewsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragmentRestaurantReviewsRecyclerView)!!
val android.app.Dialog.fragmentRestaurantReviewsRecyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fragmentRestaurantReviewsRecyclerView)!!
