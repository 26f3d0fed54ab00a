package featureflags

import android.content.res.Resources
import com.google.gson.Gson

/**
 * Reads the flag values the app ships with from a raw JSON resource, in the form [FlagValues] holds.
 */
object FeatureFlagsFactory {
    fun createFlagValues(resources: Resources, resourceId: Int): FlagValues =
        resources.openRawResource(resourceId).reader().use { Gson().fromJson(it, FlagValues::class.java) }
}
