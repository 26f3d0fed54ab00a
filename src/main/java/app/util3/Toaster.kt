package app.util3

import android.content.Context
import android.widget.Toast
import javax.inject.Inject

class Toaster @Inject constructor() {

    fun showShortResToast(context: Context, resId: Int): Toast = 
        toast(context, resId, Toast.LENGTH_SHORT)

    fun showLongResToast(context: Context, resId: Int): Toast = 
        toast(context, resId, Toast.LENGTH_LONG)

    /** Shows a short toast of the string resource. */
    fun show(context: Context, resId: Int): Toast =
        toast(context, resId, Toast.LENGTH_SHORT)

    /** Shows a short toast of the text. */
    fun show(context: Context, charSequence: CharSequence): Toast =
        toast(context, charSequence, Toast.LENGTH_SHORT)

    /** Shows a short toast of the text; the caller keeps it to cancel it later. */
    fun makeToast(context: Context, charSequence: CharSequence): Toast =
        toast(context, charSequence, Toast.LENGTH_SHORT)

    /**
     * Shows the toast immediately and returns it so a caller can cancel it later.
     */
    fun toast(context: Context, resId: Int, duration: Int): Toast {
        val toast = Toast.makeText(context, resId, duration)
        toast.show()
        return toast
    }

    fun showLongTextToast(context: Context, charSequence: CharSequence): Toast = 
        toast(context, charSequence, Toast.LENGTH_LONG)
    
    fun toast(context: Context, charSequence: CharSequence, duration: Int): Toast {
        val toast = Toast.makeText(context, charSequence, duration)
        toast.show()
        return toast
    }
}
