package app.restaurantslist.ui

import android.content.Context
import location.LocationView

/**
 * The view is built in code, so onFinishInflate is called by hand after construction.
 */
internal val LocationWidgetInflater = { ctx: Context -> LocationView(ctx).apply { onFinishInflate() } }
