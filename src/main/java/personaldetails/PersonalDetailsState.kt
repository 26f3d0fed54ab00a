/*
 * Personal details screen state: either still loading, or loaded and carrying its
 * PersonalDetailsData.
 */
package personaldetails

import user.profile.PersonalDetailsData

sealed interface PersonalDetailsState {
    data object Loading : PersonalDetailsState

    data class Success(val personalDetailsData: PersonalDetailsData) : PersonalDetailsState
}
