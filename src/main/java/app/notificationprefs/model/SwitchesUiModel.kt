package app.notificationprefs.model

import com.renvalio.user.preferences.api.model.domain.MarketingPreferencesSubscriptionStatus

/** The switches' values, whether they are locked during an update, and whether the last update failed. */
data class SwitchesUiModel(
    val subscriptionStatus: MarketingPreferencesSubscriptionStatus,
    val disabled: Boolean,
    val error: Boolean,
)
