/*
 * Looks up the configured brand's name through BrandNameResourcePicker and reads it from the
 * injected Resources, either on its own or as the only argument when formatting another string
 * resource.
 */
package app.variant

import javax.inject.Inject
import android.content.res.Resources
import androidx.annotation.StringRes

class BrandStringFormatter @Inject constructor(
    private val resources: Resources,
    private val variantStringResourcePicker: BrandNameResourcePicker
) {

    fun getBrandName(): String {
        return resources.getString(variantStringResourcePicker.getBrandNameResource())
    }

    // The brand name is passed as the only format argument.
    fun formatBrandString(@StringRes stringToFormat: Int): String {
        return resources.getString(
            stringToFormat,
            resources.getString(variantStringResourcePicker.getBrandNameResource())
        )
    }
}
