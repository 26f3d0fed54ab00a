/*
 * Lets the user add, edit or remove a free-text note for one product and returns the outcome to
 * the calling screen as an activity result. Callers build the launch intent with starterIntent,
 * which fills the private extras that onCreate reads. Whether a current note is present switches
 * the wording between add and edit and shows or hides the delete button. Save returns the cleaned
 * note and the product id with RESULT_OK, delete returns only the product id with RESULT_OK, and
 * home or back finish without a result.
 */
package com.telvinor.android.activity.basket.note

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.activity.dismissKeyboard
import kotlinx.android.synthetic.main.activity_edit_note.*

class NoteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_note)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        setSupportActionBar(noteToolbar)

        // The current note extra is only present when starterIntent got a non-null note, so null
        // here means add mode; an empty string still counts as edit mode.
        val currentNote = intent.getStringExtra(EXTRA_CURRENT_NOTE)
        val productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
        val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME) ?: ""

        title = if (currentNote == null) {
            TextProvider.get("productnote", "productnote", "add_note")
        } else {
            TextProvider.get("productnote", "productnote", "edit_note")
        }

        noteInput.apply {
            text = currentNote ?: ""
            label = if (currentNote == null) {
                // Every % in the template is replaced by the product name, so a template such as
                // "Note for %" with productName "Pizza" reads "Note for Pizza"; a missing name
                // becomes an empty string.
                TextProvider.get("productnote", "productnote", "add_note_for").replace("%", productName)
            } else {
                TextProvider.get("productnote", "productnote", "edit_note_for").replace("%", productName)
            }
            setTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, st: Int, be: Int, c: Int) {
                    noteConfirmButton.isEnabled = !text.isNullOrBlank()
                }

                override fun afterTextChanged(editable: Editable?) {
                    // NO-OP
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // NO-OP
                }
            })
            focus()
        }

        noteConfirmButton.apply {
            text = TextProvider.get("productnote", "productnote", "save_note")
            // The text was set before the watcher was attached, so the watcher never saw it; this
            // sets the initial enabled state from the prefilled note.
            isEnabled = !noteInput.text.isBlank()
            setOnClickListener {
                dismissKeyboard()

                val intent = Intent().apply {
                    // Trim, replace 2 consecutive spaces with 1 and turn new lines into spaces
                    val note = noteInput.text.trim()
                            .replace("  ", " ")
                            .replace("\n", " ")
                    // Each replacement is a single pass in this order, so four spaces become two,
                    // and a space before a newline ends up as two spaces.
                    putExtra(RESULT_REMARK, if (note.isBlank()) null else note)
                    putExtra(RESULT_PRODUCT_ID, productId)
                }
                this@NoteActivity.setResult(Activity.RESULT_OK, intent)
                this@NoteActivity.finish()
            }
        }

        noteDeleteButton.apply {
            visibility = if (currentNote == null) View.GONE else View.VISIBLE
            text = TextProvider.get("productnote", "productnote", "remove_note")
            setOnClickListener {
                dismissKeyboard()

                // No RESULT_REMARK is added, so a caller reading it gets null, the same value a
                // blank note would give.
                val intent = Intent().apply {
                    putExtra(RESULT_PRODUCT_ID, productId)
                }
                this@NoteActivity.setResult(Activity.RESULT_OK, intent)
                this@NoteActivity.finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Finishing without setResult leaves the result as RESULT_CANCELED, as the back
                // button does.
                dismissKeyboard()
                finish()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        dismissKeyboard()
        super.onBackPressed()
    }

    companion object {
        /**
         * The input keys are private, so code outside this class relies on starterIntent to fill
         * them; the result keys are public for the caller to read.
         */
        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_PRODUCT_NAME = "product_name"
        private const val EXTRA_CURRENT_NOTE = "current_note"
        const val RESULT_REMARK = "result_remark"
        const val RESULT_PRODUCT_ID = "result_product_id"

        fun starterIntent(context: Context, productId: String, productName: String, currentNote: String?): Intent {
            return Intent(context, NoteActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_PRODUCT_NAME, productName)
                currentNote?.let {
                    putExtra(EXTRA_CURRENT_NOTE, it)
                }
            }
        }
    }
}
