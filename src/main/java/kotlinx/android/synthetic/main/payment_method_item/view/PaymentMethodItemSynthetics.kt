// Stands in for the Kotlin Android Extensions synthetic view properties of layout payment_method_item (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.payment_method_item.view

import com.telvinor.android.R

val android.view.View.paymentMethodCaret: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.paymentMethodCaret)!!
val android.view.View.paymentMethodIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.paymentMethodIcon)!!
val android.view.View.paymentMethodSelectedIcon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.paymentMethodSelectedIcon)!!
val android.view.View.paymentMethodSubtitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.paymentMethodSubtitle)!!
val android.view.View.paymentMethodTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.paymentMethodTitle)!!
