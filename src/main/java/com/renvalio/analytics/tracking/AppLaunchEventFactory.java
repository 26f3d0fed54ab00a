/*
 * Assembles the AppLaunch tracking event from device, permission, preference, brand and country
 * details. The constructor fills the base fields on a TrackingEvent.Builder held in mBuilder. Each
 * with method adds optional fields and returns this, so calls can be chained, and build() produces
 * the event. Calls go through create, then any with methods, then build, since the builder is
 * filled only as they run.
 */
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

public class AppLaunchEventFactory {
    /**
     * Numeric values written for platformData_isBeta: 1 for beta builds and 0 for production.
     */
    private static final int BETA = 1;
    private static final String LOCATION_PERMISSION_GRANTED_APPROXIMATE = "granted_approximate";
    private static final String LOCATION_PERMISSION_GRANTED_PRECISE = "granted_precise";
    private static final String LOCATION_PERMISSION_NOT_GRANTED = "not_granted";
    private static final String LOCATION_SETTINGS_DISABLED = "settings_disabled";
    private static final String LOCATION_SETTINGS_ENABLED = "settings_enabled";
    private static final int PRODUCTION = 0;
    private final TrackingEvent.Builder mBuilder;

    private AppLaunchEventFactory(NetworkInfoProvider networkInfoProvider, int orientation, Boolean isLocationEnabled, Boolean isApproximateLocationGranted, Boolean isPreciseLocationGranted, SharedPreferences sharedPreferences, String consent, boolean isBeta, CountryCode countryCode, AppConfiguration appConfiguration) {
        String locationPermission;
        // Precise permission wins over approximate. With precise false, approximate true and
        // settings off, concat becomes granted_approximate|settings_disabled. These Boolean
        // arguments are unboxed, so a null one throws NullPointerException.
        if (isPreciseLocationGranted.booleanValue()) {
            locationPermission = LOCATION_PERMISSION_GRANTED_PRECISE;
        } else if (isApproximateLocationGranted.booleanValue()) {
            locationPermission = LOCATION_PERMISSION_GRANTED_APPROXIMATE;
        } else {
            locationPermission = LOCATION_PERMISSION_NOT_GRANTED;
        }
        String concat = locationPermission.concat("|").concat(isLocationEnabled.booleanValue() ? LOCATION_SETTINGS_ENABLED : LOCATION_SETTINGS_DISABLED);
        // Branding comes from the configured brand's name. In the chain below, the country enum
        // name is lowercased with Locale.ROOT, so the value does not depend on the device locale.
        String branding = appConfiguration.getBrand().getName();
        // Portrait is true only when orientation equals 1. nativePayment starts as "" until
        // withNativePayment replaces it. A missing INSTALL_ID is recorded as "".
        this.mBuilder = TrackingEvent.builder("AppLaunch").addData("platformData_orientationIsPortrait", orientation == 1).addData("platformData_network", networkInfoProvider.getNetworkClass()).addData("platformData_nativePayment", "").addData("platformData_country", countryCode.name().toLowerCase(Locale.ROOT)).addData("platformData_branding", branding).addData("permissionData_location", concat).addData("userData_auser", sharedPreferences.getString("INSTALL_ID", "")).addData("platformData_isBeta", isBeta ? BETA : PRODUCTION);
        // userData_consent is added only when a consent string is given; a null consent leaves the
        // key out entirely.
        if (consent != null) {
            this.mBuilder.addData("userData_consent", consent);
        }
    }

    /**
     * Static entry point that only forwards to the private constructor with the same arguments.
     */
    public static AppLaunchEventFactory create(NetworkInfoProvider networkInfoProvider, int orientation, Boolean isLocationEnabled, Boolean isApproximateLocationGranted, Boolean isPreciseLocationGranted, SharedPreferences sharedPreferences, String consent, boolean isBeta, CountryCode countryCode, AppConfiguration appConfiguration) {
        return new AppLaunchEventFactory(networkInfoProvider, orientation, isLocationEnabled, isApproximateLocationGranted, isPreciseLocationGranted, sharedPreferences, consent, isBeta, countryCode, appConfiguration);
    }

    private String getHash(String input) {
        // TextUtils.isEmpty treats null and zero-length input alike, so a missing email yields an
        // empty string instead of a hash.
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // Trimming and lowercasing first make "  Abc " and "abc" produce the same SHA-256 value.
        return HashUtils.sha256(input.trim().toLowerCase(Locale.ROOT));
    }

    public TrackingEvent build() {
        return this.mBuilder.build();
    }

    public AppLaunchEventFactory withAccessibility(Boolean isClosedCaptionsOn, Boolean isTalkbackOn, Boolean isSwitchAccessOn, Boolean isFontScaled) {
        // Flags are added in a fixed order and joined with commas. With captions and font scale on
        // the result is closedCaptions,fontScale, and with all flags off it is an empty string. A
        // null Boolean argument throws on unboxing.
        ArrayList arrayList = new ArrayList();
        if (isClosedCaptionsOn.booleanValue()) {
            arrayList.add("closedCaptions");
        }
        if (isTalkbackOn.booleanValue()) {
            arrayList.add("talkback");
        }
        if (isSwitchAccessOn.booleanValue()) {
            arrayList.add("switchAccess");
        }
        if (isFontScaled.booleanValue()) {
            arrayList.add("fontScale");
        }
        this.mBuilder.addData("platformData_accessibility", String.join(",", arrayList));
        return this;
    }

    public AppLaunchEventFactory withAdIdHash(String adIdHash) {
        if (adIdHash != null) {
            this.mBuilder.addData("userData_hashedAdId", adIdHash);
        }
        return this;
    }

    public AppLaunchEventFactory withAdTrackingEnabled(boolean isLimitAdTrackingEnabled) {
        if (isLimitAdTrackingEnabled) {
            this.mBuilder.addData("permission_adTracking", "not_granted_system");
        } else {
            this.mBuilder.addData("permission_adTracking", "granted");
        }
        return this;
    }

    public AppLaunchEventFactory withAppTheme(String appTheme) {
        this.mBuilder.addData("platform_appTheme", appTheme);
        return this;
    }

    public AppLaunchEventFactory withIsLoggedIn(boolean isLoggedIn) {
        this.mBuilder.addData("userData_isUserLoggedIn", isLoggedIn ? "logged_in" : "logged_out");
        return this;
    }

    public AppLaunchEventFactory withLaunchCount(int launchCount) {
        // The count is stored as a decimal string, so 5 becomes "5" and not a number.
        this.mBuilder.addData("platformData_appLaunchCount", Integer.toString(launchCount));
        return this;
    }

    public AppLaunchEventFactory withNativePayment(String nativePayment) {
        // Writes the same key the constructor seeded with an empty string.
        this.mBuilder.addData("platformData_nativePayment", nativePayment);
        return this;
    }

    public AppLaunchEventFactory withSystemTheme(boolean isDarkTheme) {
        if (isDarkTheme) {
            this.mBuilder.addData("platform_deviceTheme", "dark");
        } else {
            this.mBuilder.addData("platform_deviceTheme", "light");
        }
        return this;
    }

    public AppLaunchEventFactory withUserDetails(String userId, String globalUserId, String email, String consumerStatus) {
        // The email goes in only as getHash output. userData_isUserLoggedIn is also set to
        // logged_in here, the same key withIsLoggedIn writes, so call order decides which value is
        // added last.
        this.mBuilder.addData("userData_globalUserId", globalUserId).addData("userData_userId", userId).addData("userData_emailHash", getHash(email)).addData("userData_consumerStatus", consumerStatus).addData("userData_isUserLoggedIn", "logged_in");
        return this;
    }
}
