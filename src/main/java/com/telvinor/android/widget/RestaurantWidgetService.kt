package com.telvinor.android.widget

import android.content.Intent
import android.widget.RemoteViewsService

/** Serves the favourites rows of a widget's list (its remote adapter) from StackRemoteViewsFactory. */
class RestaurantWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = StackRemoteViewsFactory(applicationContext, intent)
}
