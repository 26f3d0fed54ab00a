package start

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.AddressBookDestination
import com.renvalio.utilities.text.BetterLinkMovementMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.open
import start.StartProgram.Companion.saveAddressForm
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/**
 * The signed-in user's address book (route global-addressbook): an address added on its form (route global-address) is saved to
 * the stand-in and listed; a saved address opened from the book, changed and saved, is listed changed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AddressBookTest {

    @Test
    fun addedAddressIsListed() {
        StartProgram.signIn()
        val book = open(AddressBookDestination(false, null).createIntent(RuntimeEnvironment.getApplication()))
        settle()
        book.view<View>("buttonAddNewAddressEmpty").performClick()
        saveAddressForm(book, "Mariahilfer Straße 70", "1070")
        assertEquals("Mariahilfer Straße 70", line1(book))
    }

    @Test
    fun editedAddressIsListedChanged() {
        StartProgram.signIn()
        val book = open(AddressBookDestination(false, null).createIntent(RuntimeEnvironment.getApplication()))
        settle()
        book.view<View>("buttonAddNewAddressEmpty").performClick()
        saveAddressForm(book, "Mariahilfer Straße 70", "1070")
        book.view<View>("address_book_edit_button").performClick()
        // The form opens on the saved address; its changed fields go to the stand-in (PUT), and the book lists them.
        saveAddressForm(book, "Neubaugasse 52", null)
        assertEquals("Neubaugasse 52", line1(book))
    }

    /** With postcode help on (a debug build's override of its flag), the form's help text reports its link's clicks. */
    @Test
    fun postcodeHelpLinkClicksAreTracked() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        application.applicationInfo.flags = application.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val flagsFile = application.getString(application.resources.getIdentifier("debug_feature_flags_file_name", "string", application.packageName))
        application.getSharedPreferences(flagsFile, Context.MODE_PRIVATE).edit().putString("address_book_postcode_help", "TRUE").commit()
        val book = open(AddressBookDestination(false, null).createIntent(application))
        settle()
        book.view<View>("buttonAddNewAddressEmpty").performClick()
        val form = open(StartProgram.nextStartedActivity(5_000)!!)
        settle()
        assertTrue(form.view<TextView>("postcodeHelp").movementMethod is BetterLinkMovementMethod)
    }

    private fun line1(book: Activity): CharSequence = book.view<RecyclerView>("recyclerView").getChildAt(0)
        .findViewById<TextView>(book.resources.getIdentifier("address_book_address_line1", "id", book.packageName)).text
}
