package start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.AddressBookDestination
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.open
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** The signed-in user's address book (route global-addressbook): an address added on its form (route global-address) is saved to the stand-in and listed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AddressBookTest {

    @Test
    fun addedAddressIsListed() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        val book = open(AddressBookDestination(false, null).createIntent(application))
        settle()
        book.view<View>("buttonAddNewAddressEmpty").performClick()
        val formIntent = nextStartedActivity(5_000)!!
        val form = open(formIntent)
        settle()
        form.view<JetEditText>("line1Input").editText.setText("Mariahilfer Straße 70")
        form.view<JetEditText>("postCodeInput").editText.setText("1070")
        form.view<JetEditText>("cityInput").editText.setText("Wien")
        form.view<View>("buttonSaveAddress").performClick()
        settle()
        shadowOf(book).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        settle()
        val row = book.view<RecyclerView>("recyclerView").getChildAt(0)
        assertEquals("Mariahilfer Straße 70", row.findViewById<TextView>(book.resources.getIdentifier("address_book_address_line1", "id", book.packageName)).text)
    }
}
