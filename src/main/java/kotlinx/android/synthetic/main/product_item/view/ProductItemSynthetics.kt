// Stands in for the Kotlin Android Extensions synthetic view properties of layout product_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.product_item.view

import com.telvinor.android.R

val android.view.View.addProductButton: androidx.appcompat.widget.AppCompatImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.addProductButton)!!
val android.view.View.availabilityContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.availabilityContainer)!!
val android.view.View.constraintLayout: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.constraintLayout)!!
val android.view.View.availabilityText: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.availabilityText)!!
val android.view.View.productDesc: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.productDesc)!!
val android.view.View.productImage: androidx.appcompat.widget.AppCompatImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.productImage)!!
val android.view.View.productInfoButton: androidx.appcompat.widget.AppCompatImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.productInfoButton)!!
val android.view.View.productName: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.productName)!!
val android.view.View.productNameContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.productNameContainer)!!
val android.view.View.productPrice: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.productPrice)!!
val android.view.View.productWarning: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.productWarning)!!
internal val android.view.View.sideDishContainerView: com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView get() = findViewById<com.telvinor.android.ui.widget.TakeawayProductSideDishContainerView>(R.id.sideDishContainerView)!!
val android.view.View.sidedishesPreview: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.sidedishesPreview)!!
val android.view.View.xfmMessage: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.xfmMessage)!!
