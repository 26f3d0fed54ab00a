/*
 * A clickable text span that treats its URL string as a routing key rather than as an address. An
 * exact match on the DISCLAIMER or PRIVACY enum name opens the legal info screen for that type. A
 * string that contains the LOYALTY_SHOP_TERMS_AND_CONDITIONS name instead opens the address after
 * its "|" in a custom tab.
 */
package com.telvinor.android.externals;

import android.app.Activity;
import android.text.style.URLSpan;
import android.view.View;

import com.telvinor.android.activity.LegalInfoActivity;
import com.telvinor.android.analytics.AnalyticsScreenName;
import com.telvinor.android.repositories.enums.LegalInfoType;
import com.telvinor.android.ui.browser.ChromeCustomTabsTools;

public class LinkSpan extends URLSpan {

    private Activity activity;
    private AnalyticsScreenName analyticsScreenName;

    public LinkSpan(String url, Activity activity, AnalyticsScreenName analyticsScreenName){
        super(url);
        this.activity = activity;
        this.analyticsScreenName = analyticsScreenName;
    }

    @Override
    public void onClick(View widget) {
        // This stays null unless the URL equals one of the two enum names exactly, and null means
        // no screen is started below.
        LegalInfoType type = null;
        if(getURL().equals(LegalInfoType.DISCLAIMER.name())){
            type = LegalInfoType.DISCLAIMER;

        } else if (getURL().equals(LegalInfoType.PRIVACY.name())){
            type = LegalInfoType.PRIVACY;
        } else if (getURL().contains(LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS.name())){
            // Format: "<type>|<url>", the url part is opened in a custom tab
            String [] split = getURL().split("\\|");
            // Without a "|" the split yields a single element, so nothing opens; with several
            // bars, only the second part is used.
            if (split.length > 1){
                String url = split[1];
                ChromeCustomTabsTools.openCustomTab(widget.getContext(), url, null);
            }
        }

        // The activity is nullable because the constructor never checks it, and the loyalty branch
        // never sets a type, so the two paths never both fire.
        if(type != null && activity != null) {
            activity.startActivity(LegalInfoActivity.starterIntent(activity, type.getType(), analyticsScreenName, null));
        }
    }
}
