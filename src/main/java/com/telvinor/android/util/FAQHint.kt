package com.telvinor.android.util

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.sharedprefs.Prefs

object FAQHint {

    data class CountryForFAQ(val packageName: String, val countryIso: String, val messageText: String)

    @JvmStatic
    fun showFaqHintForNewUser(context: Context, countryIso: String) {
        try {
            validCountries.forEach { country ->
                val packageRes = context.packageName == country.packageName
                // A hint shows only when the app's package name equals a list entry's package
                // name and the country matches too.
                val countryRes = countryIso == country.countryIso
                if (packageRes && countryRes) {
                    // Returning here ends the whole function, not just this country, once the hint
                    // has been marked as shown.
                    if (Prefs.App.faqHintShown.get()) return       // already shown, do not show again

                    // check if this is the first installation
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    // Equal install and update times mean the app was never updated, so the hint
                    // reaches fresh installs only.
                    if (packageInfo.firstInstallTime == packageInfo.lastUpdateTime) {
                        // The flag is saved before the toast, so a failure while showing it still
                        // prevents a repeat.
                        Prefs.App.faqHintShown.save(true)
                        Toast.makeText(context, country.messageText, Toast.LENGTH_LONG).show()        // show message
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            TakeawayLog.log(e)
        }
    }

    /**
     * The message texts are read once, when this object is first used, not on every call.
     */
    private val validCountries = listOf(
            CountryForFAQ("com.eat.ch", "CH", TextProvider.get("takeaway", "sidebar", "ch_faq_toast")),
            CountryForFAQ("com.renvalio.app.fr", "FR", TextProvider.get("takeaway", "sidebar", "fr_faq_toast")))
}
