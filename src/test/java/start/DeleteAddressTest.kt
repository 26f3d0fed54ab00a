package start

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.addressbook.AddressBookDestination
import com.privomex.ui.view.JetEditText
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.open
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** Under the IE tenant, whose address form shows Delete: a saved address opened from the address book, deleted and confirmed, is no longer listed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class DeleteAddressTest {

    companion object {
        @JvmField @ClassRule val country = StartProgram.Country("IE")
    }

    @Test
    fun deletedAddressIsNoLongerListed() {
        StartProgram.signIn()
        val book = open(AddressBookDestination(false, null).createIntent(RuntimeEnvironment.getApplication()))
        settle()
        book.view<View>("buttonAddNewAddressEmpty").performClick()
        var formIntent = nextStartedActivity(5_000)!!
        var form = open(formIntent)
        settle()
        form.view<JetEditText>("line1Input").editText.setText("12 Grafton Street")
        form.view<JetEditText>("postCodeInput").editText.setText("D02 X285")
        form.view<JetEditText>("cityInput").editText.setText("Dublin")
        form.view<View>("radioButtonAddressNameHome").performClick()
        form.view<View>("buttonSaveAddress").performClick()
        settle()
        shadowOf(book).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        settle()
        book.view<View>("address_book_edit_button").performClick()
        formIntent = nextStartedActivity(5_000)!!
        form = open(formIntent)
        settle()
        form.view<View>("buttonDeleteAddress").performClick()
        settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        shadowOf(book).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        settle()
        // The book loads the list again from the stand-in: empty, its empty page is back.
        assertTrue(book.view<View>("buttonAddNewAddressEmpty").isShown)
    }
}
