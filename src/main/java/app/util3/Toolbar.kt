/*
 * Scans every toolbar child and returns the last ImageButton it finds, or null if there is none.
 */
package app.util3

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar

fun  Toolbar.findImageButton(): ImageButton? {
    var button: ImageButton? = null
    for (index in 0 until childCount) {
        val imageButton = getChildAt(index)
        if (imageButton is ImageButton) {
            // Later matches overwrite earlier ones, so the highest index wins.
            button = imageButton
        }
    }
    return button
}
