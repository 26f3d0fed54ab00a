package com.renvalio.analytics.tracking;

import android.content.SharedPreferences;
import android.text.TextUtils;

import config.AppConfiguration;
import config.CountryCode;

import com.renvalio.analytics.events.TrackingEvent;

import java.util.ArrayList;
import java.util.Locale;

import app.util3.HashUtils;
import util.NetworkInfoProvider;

/**
 * Fluent builder for the AppLaunch event; every with method adds data and returns this same
 * object.
 */
public class AppLaunchEventFactory {
    private static final int BETA = 1;
    private static final String LOCATION_PERMISSION_GRANTED_APPROXIMATE = "granted_approximate";
    private static final String LOCATION_PERMISSION_GRANTED_PRECISE = "granted_precise";
    private static final String LOCATION_PERMISSION_NOT_GRANTED = "not_granted";
    private static final String LOCATION_SETTINGS_DISABLED = "settings_disabled";
    private static final String LOCATION_SETTINGS_ENABLED = "settings_enabled";
    private static final int PRODUCTION = 0;
    private final TrackingEvent.Builder mBuilder;

    /**
     * Fields that are not passed as boxed Booleans are fixed here. The three Boolean arguments are
     * unboxed, so passing null throws.
     */
    private AppLaunchEventFactory(NetworkInfoProvider networkInfoProvider, int i12, Boolean bool, Boolean bool2, Boolean bool3, SharedPreferences sharedPreferences, String str, boolean z12, CountryCode countryCode, AppConfiguration appConfiguration) {
        String str2;
        // Precise permission takes priority over approximate. Example: precise true with settings
        // off gives "granted_precise|settings_disabled".
        if (bool3.booleanValue()) {
            str2 = LOCATION_PERMISSION_GRANTED_PRECISE;
        } else if (bool2.booleanValue()) {
            str2 = LOCATION_PERMISSION_GRANTED_APPROXIMATE;
        } else {
            str2 = LOCATION_PERMISSION_NOT_GRANTED;
        }
        String concat = str2.concat("|").concat(bool.booleanValue() ? LOCATION_SETTINGS_ENABLED : LOCATION_SETTINGS_DISABLED);
        String branding = appConfiguration.getBrand().getName();
        // Portrait is true only when i12 equals 1. nativePayment starts as "" until
        // withNativePayment replaces it. A missing INSTALL_ID is recorded as "".
        this.mBuilder = TrackingEvent.builder("AppLaunch").addData("platformData_orientationIsPortrait", i12 == 1).addData("platformData_network", networkInfoProvider.getNetworkClass()).addData("platformData_nativePayment", "").addData("platformData_country", countryCode.name().toLowerCase(Locale.ROOT)).addData("platformData_branding", branding).addData("permissionData_location", concat).addData("userData_auser", sharedPreferences.getString("INSTALL_ID", "")).addData("platformData_isBeta", z12 ? 1 : 0);
        // The consent key is added only when a value is present; null leaves it out entirely.
        if (str != null) {
            this.mBuilder.addData("userData_consent", str);
        }
    }

    public static AppLaunchEventFactory create(NetworkInfoProvider networkInfoProvider, int i12, Boolean bool, Boolean bool2, Boolean bool3, SharedPreferences sharedPreferences, String str, boolean z12, CountryCode countryCode, AppConfiguration appConfiguration) {
        return new AppLaunchEventFactory(networkInfoProvider, i12, bool, bool2, bool3, sharedPreferences, str, z12, countryCode, appConfiguration);
    }

    private String getHash(String str) {
        // Null or empty input produces "" instead of a hash. Other input is trimmed and lowercased
        // first, so " A@b " and "a@b" hash the same.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return HashUtils.sha256(str.trim().toLowerCase(Locale.ROOT));
    }

    public TrackingEvent build() {
        return this.mBuilder.build();
    }

    public AppLaunchEventFactory withAccessibility(Boolean bool, Boolean bool2, Boolean bool3, Boolean bool4) {
        ArrayList arrayList = new ArrayList();
        if (bool.booleanValue()) {
            arrayList.add("closedCaptions");
        }
        if (bool2.booleanValue()) {
            arrayList.add("talkback");
        }
        if (bool3.booleanValue()) {
            arrayList.add("switchAccess");
        }
        if (bool4.booleanValue()) {
            arrayList.add("fontScale");
        }
        // Flags that are set are joined with commas, for example "talkback,fontScale"; if none are
        // set the value is "".
        this.mBuilder.addData("platformData_accessibility", String.join(",", arrayList));
        return this;
    }

    public AppLaunchEventFactory withAdIdHash(String str) {
        if (str != null) {
            this.mBuilder.addData("userData_hashedAdId", str);
        }
        return this;
    }

    public AppLaunchEventFactory withAdTrackingEnabled(boolean z12) {
        // A true argument is recorded as "not_granted_system" and false as "granted".
        if (z12) {
            this.mBuilder.addData("permission_adTracking", "not_granted_system");
        } else {
            this.mBuilder.addData("permission_adTracking", "granted");
        }
        return this;
    }

    public AppLaunchEventFactory withAppTheme(String str) {
        this.mBuilder.addData("platform_appTheme", str);
        return this;
    }

    public AppLaunchEventFactory withIsLoggedIn(boolean z12) {
        this.mBuilder.addData("userData_isUserLoggedIn", z12 ? "logged_in" : "logged_out");
        return this;
    }

    public AppLaunchEventFactory withLaunchCount(int i12) {
        this.mBuilder.addData("platformData_appLaunchCount", Integer.toString(i12));
        return this;
    }

    public AppLaunchEventFactory withNativePayment(String str) {
        this.mBuilder.addData("platformData_nativePayment", str);
        return this;
    }

    public AppLaunchEventFactory withSystemTheme(boolean z12) {
        if (z12) {
            this.mBuilder.addData("platform_deviceTheme", "dark");
        } else {
            this.mBuilder.addData("platform_deviceTheme", "light");
        }
        return this;
    }

    public AppLaunchEventFactory withUserDetails(String str, String str2, String str3, String str4) {
        // Marks the user as logged in no matter what withIsLoggedIn set earlier, and the email is
        // hashed through getHash.
        this.mBuilder.addData("userData_globalUserId", str2).addData("userData_userId", str).addData("userData_emailHash", getHash(str3)).addData("userData_consumerStatus", str4).addData("userData_isUserLoggedIn", "logged_in");
        return this;
    }
}
