/*
 * Creates the location view for AndroidView and calls onFinishInflate on it directly, since no
 * layout inflation runs.
 */
package app.restaurantslist.ui

import android.content.Context
import app.resources2.LocationWidget as LocationView

internal val LocationWidgetInflater = { ctx: Context -> LocationView(ctx).apply { onFinishInflate() } }
