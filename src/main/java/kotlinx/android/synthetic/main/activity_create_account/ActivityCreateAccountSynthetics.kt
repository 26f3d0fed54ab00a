// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_create_account (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_create_account

import com.telvinor.android.R

val android.app.Activity.signupConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.signupConfirmButton)!!
val androidx.fragment.app.Fragment.signupConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.signupConfirmButton)!!
val android.app.Dialog.signupConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.signupConfirmButton)!!
val android.app.Activity.signupContainer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.signupContainer)!!
val androidx.fragment.app.Fragment.signupContainer: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.signupContainer)!!
val android.app.Dialog.signupContainer: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.signupContainer)!!
val android.app.Activity.signupEmail: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupEmail)!!
val androidx.fragment.app.Fragment.signupEmail: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupEmail)!!
val android.app.Dialog.signupEmail: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupEmail)!!
val android.app.Activity.signupLegalText: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.signupLegalText)!!
val androidx.fragment.app.Fragment.signupLegalText: com.telvinor.android.ui.widget.TakeawayTextView get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.signupLegalText)!!
val android.app.Dialog.signupLegalText: com.telvinor.android.ui.widget.TakeawayTextView get() = findViewById<com.telvinor.android.ui.widget.TakeawayTextView>(R.id.signupLegalText)!!
val android.app.Activity.signupLoginButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.signupLoginButton)!!
val androidx.fragment.app.Fragment.signupLoginButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.signupLoginButton)!!
val android.app.Dialog.signupLoginButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.signupLoginButton)!!
val android.app.Activity.signupName: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupName)!!
val androidx.fragment.app.Fragment.signupName: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupName)!!
val android.app.Dialog.signupName: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupName)!!
val android.app.Activity.signupPassword: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupPassword)!!
val androidx.fragment.app.Fragment.signupPassword: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupPassword)!!
val android.app.Dialog.signupPassword: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupPassword)!!
val android.app.Activity.signupPasswordConfirmation: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupPasswordConfirmation)!!
val androidx.fragment.app.Fragment.signupPasswordConfirmation: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupPasswordConfirmation)!!
val android.app.Dialog.signupPasswordConfirmation: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.signupPasswordConfirmation)!!
val android.app.Activity.signupSubscribeCheckbox: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.signupSubscribeCheckbox)!!
val androidx.fragment.app.Fragment.signupSubscribeCheckbox: android.widget.CheckBox get() = requireView().findViewById<android.widget.CheckBox>(R.id.signupSubscribeCheckbox)!!
val android.app.Dialog.signupSubscribeCheckbox: android.widget.CheckBox get() = findViewById<android.widget.CheckBox>(R.id.signupSubscribeCheckbox)!!
val android.app.Activity.signupToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.signupToolbar)!!
val androidx.fragment.app.Fragment.signupToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.signupToolbar)!!
val android.app.Dialog.signupToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.signupToolbar)!!
