package gson.dates

import com.google.gson.GsonBuilder

/**
 * Extension form of registerAll that returns this same builder for chaining.
 */
fun GsonBuilder.registerDateAdapters(): GsonBuilder {
    return gson.dates.GsonDateAdapters.registerAll(this)
}
