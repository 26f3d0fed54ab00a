/*
 * Describes each location error dialog by a numeric id plus title and description string
 * resources, read through ErrorDialogParams.
 */
package location2

import errors.ErrorDialogParams
import resources.StringRes

/**
 * Each id is given explicitly, so reordering the constants leaves the ids unchanged, unlike
 * ordinal.
 */
enum class LocationErrorType(override val id: Int, private val titleRes: Int, private val descriptionRes: Int) : ErrorDialogParams {
    LOCATION_FAILED(8001, StringRes.location_error_generic_title, StringRes.location_error_generic_description),
    LOCATION_RATIONALE(8003, StringRes.error_location_guidance_title, StringRes.error_location_guidance_description),
    /**
     * Precise-permission errors come in a search and a map variant, 8005 and 8006, each with its
     * own texts.
     */
    LOCATION_PRECISE_PERMISSION_REQUIRED_SEARCH(8005, StringRes.error_precise_location_required_search_title, StringRes.error_precise_location_required_search_description),
    LOCATION_PRECISE_PERMISSION_REQUIRED_MAP(8006, StringRes.error_precise_location_required_map_title, StringRes.error_precise_location_required_map_description);

    override fun getTitle(): Int = titleRes

    override fun getDescription(): Int = descriptionRes
}
