package com.telvinor.android.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.database.ContentObserver
import android.os.Handler
import com.telvinor.android.R

/** Reloads the favourites list of every placed widget when the favourites behind RestaurantDataProvider change. */
class RestaurantDataProviderObserver(
    private val appWidgetManager: AppWidgetManager,
    private val componentName: ComponentName,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(componentName), R.id.favouritesList)
    }
}
