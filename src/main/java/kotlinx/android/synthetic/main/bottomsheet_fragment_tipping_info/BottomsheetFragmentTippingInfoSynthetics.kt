// Stands in for the Kotlin Android Extensions synthetic view properties of layout bottomsheet_fragment_tipping_info (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.bottomsheet_fragment_tipping_info

import com.telvinor.android.R

val android.app.Activity.tippingInfoBody: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tippingInfoBody)!!
val androidx.fragment.app.Fragment.tippingInfoBody: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tippingInfoBody)!!
val android.app.Dialog.tippingInfoBody: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tippingInfoBody)!!
val android.app.Activity.tippingInfoFooter: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tippingInfoFooter)!!
val androidx.fragment.app.Fragment.tippingInfoFooter: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.tippingInfoFooter)!!
val android.app.Dialog.tippingInfoFooter: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tippingInfoFooter)!!
val android.app.Activity.tippingInfoToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.tippingInfoToolbar)!!
val androidx.fragment.app.Fragment.tippingInfoToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.tippingInfoToolbar)!!
val android.app.Dialog.tippingInfoToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.tippingInfoToolbar)!!
