// Stands in for the Kotlin Android Extensions synthetic view properties of layout fragment_delivery_address (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.fragment_delivery_address.view

import com.telvinor.android.R

val android.view.View.deliveryAddressAccessCode: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressAccessCode)!!
val android.view.View.deliveryAddressApartmentName: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressApartmentName)!!
val android.view.View.deliveryAddressCity: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressCity)!!
val android.view.View.deliveryAddressCompany: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressCompany)!!
val android.view.View.deliveryAddressDivider: android.view.View get() = findViewById<android.view.View>(R.id.deliveryAddressDivider)!!
val android.view.View.deliveryAddressDoor: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressDoor)!!
val android.view.View.deliveryAddressEntrance: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressEntrance)!!
val android.view.View.deliveryAddressFlatNumber: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressFlatNumber)!!
val android.view.View.deliveryAddressFloor: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressFloor)!!
val android.view.View.deliveryAddressHeader: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.deliveryAddressHeader)!!
val android.view.View.deliveryAddressIntercom: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressIntercom)!!
val android.view.View.deliveryAddressNote: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressNote)!!
val android.view.View.deliveryAddressNoteSaveContainer: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.deliveryAddressNoteSaveContainer)!!
val android.view.View.deliveryAddressNoteSaveSwitch: androidx.appcompat.widget.SwitchCompat get() = findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.deliveryAddressNoteSaveSwitch)!!
val android.view.View.deliveryAddressNoteSaveText: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.deliveryAddressNoteSaveText)!!
val android.view.View.deliveryAddressPostcode: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressPostcode)!!
val android.view.View.deliveryAddressStock: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressStock)!!
val android.view.View.deliveryAddressStreetAndHouseNumber: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.deliveryAddressStreetAndHouseNumber)!!
val android.view.View.deliveryAddressUserAddressLabel: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.deliveryAddressUserAddressLabel)!!
val android.view.View.deliveryAddressUserAddressPicker: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.deliveryAddressUserAddressPicker)!!
val android.view.View.deliveryAddressUserAddressSkeleton: com.facebook.shimmer.ShimmerFrameLayout get() = findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.deliveryAddressUserAddressSkeleton)!!
