package app.experiment

import android.content.SharedPreferences
import config.AppInfo
import config.CountryCode
import javax.inject.Inject

/** Builds the [ExperimentsRequest] for the current installation, country and app version. */
class ExperimentsRequestFactory @Inject constructor(
    private val preferences: SharedPreferences,
    private val countryCode: CountryCode,
    private val appInfo: AppInfo,
) {

    fun create(): ExperimentsRequest = ExperimentsRequest(
        anonUserId = preferences.getString("INSTALL_ID", null).orEmpty(),
        tenant = countryCode.name,
        appVersion = appInfo.versionName,
    )
}
