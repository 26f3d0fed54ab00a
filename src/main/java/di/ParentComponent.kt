package di

import android.content.Context
import app.di3.AppComponent
import app.di3.unwrapValue

/** The app component that the application ([Context.getApplicationContext]) holds, parent of the screens' components. */
fun Context.parentComponent(): AppComponent = unwrapValue()
