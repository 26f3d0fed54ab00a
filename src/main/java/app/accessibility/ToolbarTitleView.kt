package app.accessibility

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

/**
 * The toolbar's title view (the child text view that shows its title), or null while it has none.
 */
fun Toolbar.titleViewOf(): View? =
    (0 until childCount).map { getChildAt(it) }.firstOrNull { it is TextView && it.text == title }
