package app.menu.di

import android.content.res.Resources
import app.resources13.StringResourceIds
import app.util3.PostcodeConverter

object PostcodeRegexProvider {

    /**
     * Both patterns come from string resources, so they follow the resources' locale and
     * configuration.
     */
    fun getPostcodeRegexes(resources: Resources): PostcodeConverter {
        return PostcodeConverter(
            outcode = resources.getString(StringResourceIds.regex_postcode_outcode),
            district = resources.getString(StringResourceIds.regex_postcode_district)
        )
    }
}
