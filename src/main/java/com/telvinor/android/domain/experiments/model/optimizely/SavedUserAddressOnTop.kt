package com.telvinor.android.domain.experiments.model.optimizely

/**
 * Showing the user's saved addresses at the top of the address search.
 */
class SavedUserAddressOnTop : Experiment<String>("saved_user_address_on_top")
