/*
 * Assembles the AppLaunch tracking event. The private constructor, reached only through create,
 * writes platform, permission and identity fields from device state. Chained setters then add
 * optional accessibility, ad tracking, theme, login, launch count and user data, and build returns
 * the event. All fields go into one wrapped TrackingEvent builder, and every setter returns the
 * same object.
 */
package analytics4;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.text.TextUtils;

import app.tracking.TrackingEvent;

import app.util3.HashUtils;
import app.util3.NetworkStatus;

import config.AppConfiguration;
import config.CountryCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppLaunchEventBuilder {

    private final TrackingEvent.Builder builder;

    private AppLaunchEventBuilder(NetworkStatus networkStatus,
                                  int orientation,
                                  Boolean notificationsEnabled,
                                  Boolean approximate,
                                  Boolean fine,
                                  SharedPreferences sharedPreferences,
                                  String touchStoneId,
                                  boolean isBeta,
                                  CountryCode countryCode,
                                  AppConfiguration appConfiguration) {
        // Precise permission wins over approximate, and the notification flag adds a second part
        // after a pipe. For example, fine false, approximate true and notifications false give
        // granted_approximate|settings_disabled. The three Boolean arguments are unboxed here, so
        // a null throws NullPointerException.
        String permissionSettings = (fine ? "granted_precise" : (approximate ? "granted_approximate" : "not_granted"))
                + "|" + (notificationsEnabled ? "settings_enabled" : "settings_disabled");
        String branding = appConfiguration.getBrand().getName();
        // Only Configuration.ORIENTATION_PORTRAIT counts as portrait, so landscape gives false.
        // The country is the CountryCode name lower-cased with Locale.ROOT, which keeps it
        // independent of the device locale. A missing INSTALL_ID preference falls back to an empty
        // string, and isBeta becomes 1 or 0.
        builder = TrackingEvent.newBuilder("AppLaunch")
                .putBoolean("platformData_orientationIsPortrait", orientation == Configuration.ORIENTATION_PORTRAIT)
                .putString("platformData_network", networkStatus.getConnectionType())
                .putString("platformData_nativePayment", "")
                .putString("platformData_country", countryCode.name().toLowerCase(Locale.ROOT))
                .putString("platformData_branding", branding)
                .putString("permissionData_location", permissionSettings)
                .putString("userData_auser", sharedPreferences.getString("INSTALL_ID", ""))
                .putInt("platformData_isBeta", isBeta ? 1 : 0);
        // When no consent id is given, the field is left out entirely rather than written as null.
        if (touchStoneId != null) {
            builder.putString("userData_consent", touchStoneId);
        }
    }

    public static AppLaunchEventBuilder create(NetworkStatus networkStatus,
                                               int orientation,
                                               Boolean notificationsEnabled,
                                               Boolean approximate,
                                               Boolean fine,
                                               SharedPreferences sharedPreferences,
                                               String touchStoneId,
                                               boolean isBeta,
                                               CountryCode countryCode,
                                               AppConfiguration appConfiguration) {
        return new AppLaunchEventBuilder(networkStatus, orientation, notificationsEnabled, approximate, fine, sharedPreferences, touchStoneId, isBeta, countryCode, appConfiguration);
    }

    private String hashEmail(String email) {
        return TextUtils.isEmpty(email) ? "" : HashUtils.sha256(email.trim().toLowerCase(Locale.ROOT));
    }

    public TrackingEvent build() {
        return builder.build();
    }

    /**
     * Names are added in a fixed order, so with only talkback and font scale set the value is
     * talkback,fontScale, and with none set it is an empty string. The lint suppression covers
     * String.join on older API levels. Each Boolean is unboxed, so a null throws
     * NullPointerException.
     */
    @SuppressLint("NewApi")
    public AppLaunchEventBuilder setAccessibility(Boolean isCaptionEnabled, Boolean isTalkbackEnabled, Boolean isSwitchAccessEnabled, Boolean isFontScaleSet) {
        List<String> accessibility = new ArrayList<>();

        if (isCaptionEnabled) accessibility.add("closedCaptions");
        if (isTalkbackEnabled) accessibility.add("talkback");
        if (isSwitchAccessEnabled) accessibility.add("switchAccess");
        if (isFontScaleSet) accessibility.add("fontScale");

        builder.putString("platformData_accessibility", String.join(",", accessibility));
        return this;
    }

    public AppLaunchEventBuilder setAdTracking(boolean isLimitAdTracking) {
        if (isLimitAdTracking) {
            builder.putString("permission_adTracking", "not_granted_system");
        } else {
            builder.putString("permission_adTracking", "granted");
        }
        return this;
    }

    public AppLaunchEventBuilder setAppTheme(String appTheme) {
        builder.putString("platform_appTheme", appTheme);
        return this;
    }

    public AppLaunchEventBuilder setLoggedIn(boolean isSignedIn) {
        builder.putString("userData_isUserLoggedIn", isSignedIn ? "logged_in" : "logged_out");
        return this;
    }

    /**
     * The count is written as a decimal string rather than an int, so 3 becomes "3".
     */
    public AppLaunchEventBuilder setLaunchCount(int launchCount) {
        builder.putString("platformData_appLaunchCount", Integer.toString(launchCount));
        return this;
    }

    public AppLaunchEventBuilder setDeviceTheme(boolean isDarkMode) {
        if (isDarkMode) {
            builder.putString("platform_deviceTheme", "dark");
        } else {
            builder.putString("platform_deviceTheme", "light");
        }
        return this;
    }

    /**
     * This also writes logged_in to the key that setLoggedIn uses, so calling both leaves that key
     * to however the wrapped builder handles a repeated key. Note that auser goes to
     * userData_userId and gUserId goes to userData_globalUserId.
     */
    public AppLaunchEventBuilder setUser(String auser, String gUserId, String email, String deliveryMode) {
        builder.putString("userData_globalUserId", gUserId)
                .putString("userData_userId", auser)
                .putString("userData_emailHash", hashEmail(email))
                .putString("userData_consumerStatus", deliveryMode)
                .putString("userData_isUserLoggedIn", "logged_in");
        return this;
    }

}
