package injection

import android.content.Context
import app.di3.ValueHolder

/**
 * The application's component, which the Application holds as a [ValueHolder].
 */
object ComponentProvider {
    fun from(context: Context): Any? = (context.applicationContext as ValueHolder<*>).getValue()
}
