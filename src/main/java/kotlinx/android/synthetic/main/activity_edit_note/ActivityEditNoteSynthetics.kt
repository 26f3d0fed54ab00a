// Stands in for the Kotlin Android Extensions synthetic view properties of layout activity_edit_note (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.activity_edit_note

import com.telvinor.android.R

val android.app.Activity.noteConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.noteConfirmButton)!!
val androidx.fragment.app.Fragment.noteConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.noteConfirmButton)!!
val android.app.Dialog.noteConfirmButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.noteConfirmButton)!!
val android.app.Activity.noteDeleteButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.noteDeleteButton)!!
val androidx.fragment.app.Fragment.noteDeleteButton: com.telvinor.android.ui.widget.TakeawayButton get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.noteDeleteButton)!!
val android.app.Dialog.noteDeleteButton: com.telvinor.android.ui.widget.TakeawayButton get() = findViewById<com.telvinor.android.ui.widget.TakeawayButton>(R.id.noteDeleteButton)!!
val android.app.Activity.noteInput: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.noteInput)!!
val androidx.fragment.app.Fragment.noteInput: com.telvinor.android.ui.widget.TakeawayEditText get() = requireView().findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.noteInput)!!
val android.app.Dialog.noteInput: com.telvinor.android.ui.widget.TakeawayEditText get() = findViewById<com.telvinor.android.ui.widget.TakeawayEditText>(R.id.noteInput)!!
val android.app.Activity.noteToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.noteToolbar)!!
val androidx.fragment.app.Fragment.noteToolbar: androidx.appcompat.widget.Toolbar get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.noteToolbar)!!
val android.app.Dialog.noteToolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.noteToolbar)!!
