/*
 * On click, maps the span's URL to a legal info type and starts the legal info screen, passing the
 * analytics screen name and delivery type along.
 */
package com.telvinor.android.externals

import android.app.Activity
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.enums.LegalInfoType

/* Link drawn without underline that opens the legal info screen matching its URL. */
class LinkNoUnderlineSpan(
    url: String?,
    private val activity: Activity,
    private val screenName: AnalyticsScreenName,
    private val deliveryType: String? = null
) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Clears only the underline; the superclass has already set the link colour.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // The URL is compared with enum constant names; any other value, including null, falls
        // back to COLOFON.
        val type = when (url) {
            LegalInfoType.DISCLAIMER.name -> LegalInfoType.DISCLAIMER.type
            LegalInfoType.PRIVACY.name -> LegalInfoType.PRIVACY.type
            else -> LegalInfoType.COLOFON.type
        }
        activity.startActivity(LegalInfoActivity.starterIntent(activity, type, screenName, deliveryType))
    }
}
