/*
 * Logs purchases to the Facebook app events logger, tagging each one with a content type read from
 * one of two string resources chosen by the tablet flag. context is resolved once at class load
 * from TakeawayApplication, and each purchase creates a new logger for the app id in the fb_app_id
 * string resource.
 */
package com.telvinor.android.newarch.tracking;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.telvinor.android.R;
import com.telvinor.android.newarch.general.TakeawayApplication;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookHelper {
    private static Context context = TakeawayApplication.getInstance().getBaseContext();

    private static Bundle createFbParameters(int tabletId, int phoneId, boolean isItablet) {
        // True reads tabletId and false reads phoneId, and only the chosen id is resolved.
        String param = (isItablet) ? context.getString(tabletId) : context.getString(phoneId);
        Bundle parameters = new Bundle();
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, param);
        return parameters;
    }

    protected static void sendFacebookTrackingEvent(int tabletId, int phoneId, boolean isItablet) {
    }

    protected static void sendFacebookTrackingPurchase (int tabletId, int phoneId, BigDecimal price, Currency currency, boolean isTablet) {
        // On devices below ICE_CREAM_SANDWICH_MR1 no purchase is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Bundle parameters = createFbParameters(tabletId, phoneId, isTablet);
            AppEventsLogger.newLogger(context, context.getString(R.string.fb_app_id)).logPurchase(price, currency, parameters);
        }
    }

}
