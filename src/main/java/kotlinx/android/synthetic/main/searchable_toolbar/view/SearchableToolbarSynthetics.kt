// Stands in for the Kotlin Android Extensions synthetic view properties of layout searchable_toolbar (the plugin is gone from Kotlin).

package kotlinx.android.synthetic.main.searchable_toolbar.view

import com.telvinor.android.ui.R

val android.view.View.progressBar: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progressBar)!!
val android.view.View.searchClearButton: androidx.appcompat.widget.AppCompatImageView get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(R.id.searchClearButton)!!
val android.view.View.searchInput: androidx.appcompat.widget.AppCompatEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.searchInput)!!
val android.view.View.toolbarContents: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.toolbarContents)!!
