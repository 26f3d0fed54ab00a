package app.json

import com.google.gson.GsonBuilder
import gson.dates.GsonDateAdapters

/** Puts the app's shared Gson setup (the java.time converters) on a builder and returns it. */
object GsonFactory {

    fun configure(builder: GsonBuilder): GsonBuilder = GsonDateAdapters.registerAll(builder)
}
