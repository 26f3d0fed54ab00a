/*
 * Builds a PostcodeConverter from the outcode and district regex patterns stored as string
 * resources; being unscoped, it rereads them for every injection.
 */
package app.menu.di

import dagger.Module
import dagger.Provides
import android.content.res.Resources
import app.resources13.StringResourceIds
import app.util3.PostcodeConverter

@Module
object PostcodeRegexProvider {

    @Provides
    fun getPostcodeRegexes(resources: Resources): PostcodeConverter {
        return PostcodeConverter(
            outcodeRegex = resources.getString(StringResourceIds.regex_postcode_outcode),
            districtRegex = resources.getString(StringResourceIds.regex_postcode_district)
        )
    }
}
