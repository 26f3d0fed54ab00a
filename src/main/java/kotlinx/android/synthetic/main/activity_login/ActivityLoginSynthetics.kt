// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_login (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_login

import com.telvinor.android.R

val android.app.Activity.loginConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.loginConfirmButton)!!
val androidx.fragment.app.Fragment.loginConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.loginConfirmButton)!!
val android.app.Dialog.loginConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.loginConfirmButton)!!
val android.app.Activity.loginEmailEditText: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginEmailEditText)!!
val androidx.fragment.app.Fragment.loginEmailEditText: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginEmailEditText)!!
val android.app.Dialog.loginEmailEditText: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginEmailEditText)!!
val android.app.Activity.loginPasswordEditText: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginPasswordEditText)!!
val androidx.fragment.app.Fragment.loginPasswordEditText: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginPasswordEditText)!!
val android.app.Dialog.loginPasswordEditText: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.loginPasswordEditText)!!
val android.app.Activity.loginSignupButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.loginSignupButton)!!
val androidx.fragment.app.Fragment.loginSignupButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.loginSignupButton)!!
val android.app.Dialog.loginSignupButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.loginSignupButton)!!
val android.app.Activity.loginToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.loginToolbar)!!
val androidx.fragment.app.Fragment.loginToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.loginToolbar)!!
val android.app.Dialog.loginToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.loginToolbar)!!
