// Stands in for the Kotlin Android Extensions synthetic view properties of layout menu_discount_information (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.menu_discount_information

import com.telvinor.android.R

val android.app.Activity.discountsList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.discountsList)!!
val androidx.fragment.app.Fragment.discountsList: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.discountsList)!!
val android.app.Dialog.discountsList: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.discountsList)!!
