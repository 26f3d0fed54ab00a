// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_forgot_password (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_forgot_password

import com.telvinor.android.R

val android.app.Activity.forgotPasswordConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.forgotPasswordConfirmButton)!!
val androidx.fragment.app.Fragment.forgotPasswordConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.forgotPasswordConfirmButton)!!
val android.app.Dialog.forgotPasswordConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.forgotPasswordConfirmButton)!!
val android.app.Activity.forgotPasswordEmailAddress: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.forgotPasswordEmailAddress)!!
val androidx.fragment.app.Fragment.forgotPasswordEmailAddress: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.forgotPasswordEmailAddress)!!
val android.app.Dialog.forgotPasswordEmailAddress: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.forgotPasswordEmailAddress)!!
val android.app.Activity.forgotPasswordToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.forgotPasswordToolbar)!!
val androidx.fragment.app.Fragment.forgotPasswordToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.forgotPasswordToolbar)!!
val android.app.Dialog.forgotPasswordToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.forgotPasswordToolbar)!!
