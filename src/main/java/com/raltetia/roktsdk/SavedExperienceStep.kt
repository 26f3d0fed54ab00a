package com.raltetia.roktsdk

import domain.ExperienceModel

// Replays an already parsed experience through the view model.
internal suspend fun RoktViewModel.restoreSavedExperience(experience: ExperienceModel) {
    // Delegates directly, so a saved experience takes the same handling path as that method
    // defines.
    handleSavedExperience(experience)
}
