/*
 * Stores app-wide counters, flags, ids, tokens and check times in one private SharedPreferences
 * file, shared through a single lazily created instance. Each getter reads one key with a fixed
 * default, so a missing key gives 0, false, null or "" depending on the getter rather than
 * failing. Single-key setters open and finish their own edit. The nested Editor instead gathers
 * several writes that take effect together only when commit2() or apply2() is called on it.
 * Creating the instance also records, in a static flag, whether no app launch had been counted
 * yet.
 */
package app.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Lazy singleton over the private "RenvaLioPreferences" file. Setters that call commit() block the
 * calling thread until the disk write ends; those using apply() return at once and write in the
 * background.
 */
public class AppPreferences {

    /**
     * Every stored value lives under this file name, so changing it would make reads go to a new,
     * empty file and lose all earlier data.
     */
    private static final String PREFS_FILE = "RenvaLioPreferences";

    /**
     * The key strings, not the constant names, are what is persisted, so editing a string orphans
     * the value already saved under the old one.
     */
    private static final String KEY_APP_LAUNCH_COUNTER = "APP_LAUNCH_COUNTER";
    private static final String KEY_APP_ORDER_COUNT = "APP_ORDER_COUNT";
    private static final String KEY_APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE = "APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE";

    private static final String KEY_APP_SHOULD_SHOW_ALLERGY_REMINDER = "APP_SHOULD_SHOW_ALLERGY_REMINDER";
    private static final String KEY_APP_SHOULD_SHOW_NAV_DRAWER_BADGE = "APP_SHOULD_SHOW_NAV_DRAWER_BADGE";
    private static final String KEY_APP_SHOULD_SHOW_NAV_DRAWER_ON_APP_START = "APP_SHOULD_SHOW_NAV_DRAWER_ON_APP_START";

    private static final String KEY_AUTH_TYPE = "AUTH_TYPE";
    private static final String KEY_CONSUMER_STATUS = "CONSUMER_STATUS";
    private static final String KEY_COUNTRY_CODE = "COUNTRY_CODE";
    private static final String KEY_INSTALLATION_ID = "INSTALLATION_ID";

    private static final String KEY_CHECKOUT_PAYMENT_FLOW_EXTERNAL_BROWSER_USED = "CHECKOUT_PAYMENT_FLOW_EXTERNAL_BROWSER_USED";
    private static final String KEY_KONG_CLIENT_TOKEN = "KONG_CLIENT_TOKEN";
    private static final String KEY_KONG_CLIENT_TOKEN_REFRESH_TIME = "KONG_CLIENT_TOKEN_REFRESH_TIME";
    private static final String KEY_LAST_BUILD_DATE_VERSION_CHECK_TIME = "LAST_BUILD_DATE_VERSION_CHECK_TIME";
    private static final String KEY_LAST_CRASH_TIMESTAMP = "LAST_CRASH_TIMESTAMP";
    private static final String KEY_LAST_RECOMMENDED_VERSION_CHECK_TIME = "LAST_RECOMMENDED_VERSION_CHECK_TIME";
    private static final String KEY_LAST_USED_CHECKOUT_URL = "LAST_USED_CHECKOUT_URL";
    private static final String KEY_LAST_USED_EMAIL_FOR_PASSWORD_RESET = "LAST_USED_EMAIL_FOR_PASSWORD_RESET";
    private static final String KEY_LOCATION_PERMISSION_DENIED = "LOCATION_PERMISSION_DENIED";
    private static final String KEY_NOTIFICATION_CONSENT_GIVEN = "NOTIFICATION_CONSENT_GIVEN";
    private static final String KEY_NOTIFICATION_CONSENT_LAST_ORDER_ID = "NOTIFICATION_CONSENT_LAST_ORDER_ID";
    private static final String KEY_NOTIFICATION_CONSENT_NAG_COUNT = "NOTIFICATION_CONSENT_NAG_COUNT";
    private static final String KEY_PAYMENT_LAST_USED = "PAYMENT_LAST_USED";
    private static final String KEY_RECENT_CRASH_COUNT = "RECENT_CRASH_COUNT";
    private static final String KEY_RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM = "RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM";
    private static final String KEY_SHOULD_DETECT_COUNTRY = "SHOULD_DETECT_COUNTRY";
    private static final String KEY_SHOULD_SHOW_BRIRENIX_MIGRATION_FLOW = "SHOULD_SHOW_BRIRENIX_MIGRATION_FLOW";
    private static final String KEY_UNIT_NUMBER = "UNIT_NUMBER";
    private static final String KEY_USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS = "USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS";

    private final SharedPreferences preferences;
    /**
     * Set once, on the first getInstance call, and returned unchanged after that.
     */
    private static AppPreferences instance;

    /**
     * Static, so it is shared by every caller and is overwritten by any later setInitialized call.
     */
    private static boolean initialized;

    /**
     * Private, so getInstance is the only way to build one.
     */
    private AppPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call uses its context; later calls ignore the argument and return the stored
     * instance.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's context, so the long-lived
            // instance does not hold on to a short-lived Activity.
            AppPreferences preferences = new AppPreferences(context.getApplicationContext());
            instance = preferences;
            // set when no launch has been counted yet
            preferences.setInitialized(preferences.getAppLaunchCounter() == 0);
        }

        return instance;
    }

    public boolean isShowBrirenixMigrationFlow() {
        return preferences.getBoolean(KEY_SHOULD_SHOW_BRIRENIX_MIGRATION_FLOW, false);
    }

    public String getUnitNumber() {
        return preferences.getString(KEY_UNIT_NUMBER, null);
    }

    /**
     * Reads the current count, adds one and commits synchronously, so the new count is on disk
     * before it is returned. For example, a stored 4 becomes 5 and 5 is returned; with no key yet
     * it returns 1.
     */
    @SuppressLint("ApplySharedPref")
    public int incrementAppLaunchCounter() {
        int currentValue = getAppLaunchCounter();
        currentValue++;
        preferences.edit().putInt(KEY_APP_LAUNCH_COUNTER, currentValue).commit();
        return currentValue;
    }

    @SuppressLint("ApplySharedPref")
    public void setAppLaunchCounter(int appLaunchCounter) {
        preferences.edit().putInt(KEY_APP_LAUNCH_COUNTER, appLaunchCounter).commit();
    }

    /**
     * The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
     */
    public void setCheckoutPaymentFlowExternalBrowserUsed(Boolean checkoutPaymentFlowExternalBrowserUsed) {
        preferences.edit().putBoolean(KEY_CHECKOUT_PAYMENT_FLOW_EXTERNAL_BROWSER_USED, checkoutPaymentFlowExternalBrowserUsed).apply();
    }

    /**
     * Writes the static flag, so the change is seen by every holder of any instance.
     */
    public void setInitialized(boolean initialized) {
        AppPreferences.initialized = initialized;
    }

    @SuppressLint("ApplySharedPref")
    public void setLastCrashTimestamp(Long timestamp) {
        // The Long is unboxed for putLong, so null throws NullPointerException; commit() makes the
        // write finish before returning.
        preferences.edit().putLong(KEY_LAST_CRASH_TIMESTAMP, timestamp).commit();
    }

    public void setPaymentLastUsed(String paymentLastUsed) {
        preferences.edit().putString(KEY_PAYMENT_LAST_USED, paymentLastUsed).apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setRecentCrashCount(int crashCount) {
        preferences.edit().putInt(KEY_RECENT_CRASH_COUNT, crashCount).commit();
    }

    /**
     * Uses commit(), so this call blocks until the write reaches disk, unlike most setters here.
     */
    public void setShouldDetectCountry(boolean shouldDetectCountry) {
        preferences.edit().putBoolean(KEY_SHOULD_DETECT_COUNTRY, shouldDetectCountry).commit();
    }

    public void setAppOrderCount(final int appOrderCount) {
        preferences.edit().putInt(KEY_APP_ORDER_COUNT, appOrderCount).apply();
    }

    public void setAppOrderCountSinceNewsLetterPrefsFeature(final int appOrderCountSinceNewsLetterPrefsFeature) {
        preferences.edit().putInt(KEY_APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE, appOrderCountSinceNewsLetterPrefsFeature).apply();
    }

    public void setConsumerStatus(final String consumerStatus) {
        preferences.edit().putString(KEY_CONSUMER_STATUS, consumerStatus).apply();
    }

    public void setInstallationId(String installationId) {
        preferences.edit().putString(KEY_INSTALLATION_ID, installationId).apply();
    }

    /**
     * Token and refresh time go into one edit, so a single apply() stores them together. A null
     * refresh time throws NullPointerException on unboxing.
     */
    public void setKongClientToken(String kongClientToken, Long kongClientTokenRefreshTime) {
        preferences.edit().putString(KEY_KONG_CLIENT_TOKEN, kongClientToken).putLong(KEY_KONG_CLIENT_TOKEN_REFRESH_TIME, kongClientTokenRefreshTime).apply();
    }

    public void setLastBuildDateVersionCheckTime(final long time) {
        preferences.edit().putLong(KEY_LAST_BUILD_DATE_VERSION_CHECK_TIME, time).apply();
    }

    public void setLastRecommendedVersionCheckTime(long time) {
        preferences.edit().putLong(KEY_LAST_RECOMMENDED_VERSION_CHECK_TIME, time).apply();
    }

    public void setLastUsedCheckoutUrl(String lastUsedCheckoutUrl) {
        preferences.edit().putString(KEY_LAST_USED_CHECKOUT_URL, lastUsedCheckoutUrl).apply();
    }

    public void setLastUsedEmailForPasswordReset(String lastUsedEmailForPasswordReset) {
        preferences.edit().putString(KEY_LAST_USED_EMAIL_FOR_PASSWORD_RESET, lastUsedEmailForPasswordReset).apply();
    }

    public void setLocationPermissionDenied(boolean locationPermissionDenied) {
        preferences.edit().putBoolean(KEY_LOCATION_PERMISSION_DENIED, locationPermissionDenied).apply();
    }

    public void setNotificationConsentGiven(boolean notificationConsentGiven) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_CONSENT_GIVEN, notificationConsentGiven).apply();
    }

    public void setNotificationConsentLastOrderId(final String orderId) {
        preferences.edit().putString(KEY_NOTIFICATION_CONSENT_LAST_ORDER_ID, orderId).apply();
    }

    public void setNotificationConsentNagCount(final int nagCount) {
        preferences.edit().putInt(KEY_NOTIFICATION_CONSENT_NAG_COUNT, nagCount).apply();
    }

    public void setRecentOrderIdDeliveryTimeFeedbackForm(String orderId) {
        preferences.edit().putString(KEY_RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM, orderId).apply();
    }

    public void setAppShouldShowAllergyReminder(boolean s) {
        preferences.edit().putBoolean(KEY_APP_SHOULD_SHOW_ALLERGY_REMINDER, s).apply();
    }

    /**
     * Writes the same values the getters use as defaults ("" and 0), so afterwards reads look
     * exactly as they do before any token was set.
     */
    public void clearKongClientToken() {
        preferences.edit().putString(KEY_KONG_CLIENT_TOKEN, "").putLong(KEY_KONG_CLIENT_TOKEN_REFRESH_TIME, 0L).apply();
    }

    public void setShouldShowBrirenixMigrationFlow(boolean s) {
        // Committed synchronously, so a following read in another process or after a crash sees
        // the new value.
        preferences.edit().putBoolean(KEY_SHOULD_SHOW_BRIRENIX_MIGRATION_FLOW, s).commit();
    }

    /**
     * Each call wraps a fresh editor; its writes are kept only when commit2() or apply2() is
     * called on that same wrapper.
     */
    public Editor edit() {
        return new Editor(preferences.edit());
    }

    public void setAppShouldShowNavDrawerBadge(boolean shouldShow) {
        preferences.edit().putBoolean(KEY_APP_SHOULD_SHOW_NAV_DRAWER_BADGE, shouldShow).apply();
    }

    /**
     * Returns 0 until the first increment; getInstance relies on this 0 to set the initialized
     * flag.
     */
    public int getAppLaunchCounter() {
        return preferences.getInt(KEY_APP_LAUNCH_COUNTER, 0);
    }

    public void setAppShouldShowNavDrawerOnAppStart(boolean s) {
        preferences.edit().putBoolean(KEY_APP_SHOULD_SHOW_NAV_DRAWER_ON_APP_START, s).apply();
    }

    public void setUserCheckedPrivacyPolicyDoNotReceiveMarketingCommunications(boolean userChecked) {
        preferences.edit().putBoolean(KEY_USER_CHECKED_PRIVACY_POLICY_DO_NOT_RECEIVE_MARKETING_COMMUNICATIONS, userChecked).apply();
    }

    public int getAppOrderCount() {
        return preferences.getInt(KEY_APP_ORDER_COUNT, 0);
    }

    public int getAppOrderCountSinceNewsLetterPrefsFeature() {
        return preferences.getInt(KEY_APP_ORDER_COUNT_SINCE_NEWS_LETTER_PREFS_FEATURE, 0);
    }

    public String getAuthType() {
        return preferences.getString(KEY_AUTH_TYPE, null);
    }

    public String getConsumerStatus() {
        return preferences.getString(KEY_CONSUMER_STATUS, null);
    }

    public String getCountryCode() {
        return preferences.getString(KEY_COUNTRY_CODE, null);
    }

    public String getInstallationId() {
        return preferences.getString(KEY_INSTALLATION_ID, null);
    }

    /**
     * The primitive read is boxed into a Boolean and is never null.
     */
    public Boolean isCheckoutPaymentFlowExternalBrowserUsed() {
        return preferences.getBoolean(KEY_CHECKOUT_PAYMENT_FLOW_EXTERNAL_BROWSER_USED, false);
    }

    public String getKongClientToken() {
        return preferences.getString(KEY_KONG_CLIENT_TOKEN, "");
    }

    public Long getKongClientTokenRefreshTime() {
        return preferences.getLong(KEY_KONG_CLIENT_TOKEN_REFRESH_TIME, 0L);
    }

    public long getLastBuildDateVersionCheckTime() {
        return preferences.getLong(KEY_LAST_BUILD_DATE_VERSION_CHECK_TIME, 0L);
    }

    public Long getLastCrashTimestamp() {
        return preferences.getLong(KEY_LAST_CRASH_TIMESTAMP, 0L);
    }

    public long getLastRecommendedVersionCheckTime() {
        return preferences.getLong(KEY_LAST_RECOMMENDED_VERSION_CHECK_TIME, 0L);
    }

    public String getLastUsedCheckoutUrl() {
        return preferences.getString(KEY_LAST_USED_CHECKOUT_URL, null);
    }

    public String getLastUsedEmailForPasswordReset() {
        return preferences.getString(KEY_LAST_USED_EMAIL_FOR_PASSWORD_RESET, null);
    }

    public boolean isLocationPermissionDenied() {
        return preferences.getBoolean(KEY_LOCATION_PERMISSION_DENIED, false);
    }

    public boolean isNotificationConsentGiven() {
        return preferences.getBoolean(KEY_NOTIFICATION_CONSENT_GIVEN, false);
    }

    public String getNotificationConsentLastOrderId() {
        return preferences.getString(KEY_NOTIFICATION_CONSENT_LAST_ORDER_ID, null);
    }

    public int getNotificationConsentNagCount() {
        return preferences.getInt(KEY_NOTIFICATION_CONSENT_NAG_COUNT, 0);
    }

    /**
     * Defaults to "" rather than null, unlike most string getters here, so callers test for
     * emptiness.
     */
    public String getPaymentLastUsed() {
        return preferences.getString(KEY_PAYMENT_LAST_USED, "");
    }

    /**
     * Writes made directly through this object reach the same file and keys as the setters above.
     */
    public SharedPreferences getPreferences() {
        return preferences;
    }

    public int getRecentCrashCount() {
        return preferences.getInt(KEY_RECENT_CRASH_COUNT, 0);
    }

    /**
     * Defaults to "" when no order id has been stored.
     */
    public String getRecentOrderIdDeliveryTimeFeedbackForm() {
        return preferences.getString(KEY_RECENT_ORDER_ID_DELIVERY_TIME_FEEDBACK_FORM, "");
    }

    /**
     * Defaults to true, so country detection stays on until false is stored.
     */
    public boolean shouldDetectCountry() {
        return preferences.getBoolean(KEY_SHOULD_DETECT_COUNTRY, true);
    }

    /**
     * Batches writes to the same keys as the outer class; nothing is stored until commit2() or
     * apply2().
     */
    public static class Editor {

        private final SharedPreferences.Editor editor;

        public Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * Under the SharedPreferences.Editor contract, clear runs before the puts of this edit
         * when it is saved, whatever the call order, so chained setters still keep their values.
         */
        public Editor clear() {
            this.editor.clear();
            return this;
        }

        /**
         * Blocks until the write ends and returns whether it succeeded.
         */
        public boolean commit2() {
            return editor.commit();
        }

        /**
         * Same reset as the outer clearKongClientToken, but stored only with the rest of this
         * batch.
         */
        public Editor clearKongClientToken() {
            editor.putString(KEY_KONG_CLIENT_TOKEN, "");
            editor.putLong(KEY_KONG_CLIENT_TOKEN_REFRESH_TIME, 0L);
            return this;
        }

        public Editor setCountryCode(String countryCode) {
            editor.putString(KEY_COUNTRY_CODE, countryCode);
            return this;
        }

        public Editor setInstallationId(String installationId) {
            editor.putString(KEY_INSTALLATION_ID, installationId);
            return this;
        }

        /**
         * Returns at once and writes in the background, so no success result is available.
         */
        public void apply2() {
            this.editor.apply();
        }

        public Editor setUnitNumber(String unitNumber) {
            editor.putString(KEY_UNIT_NUMBER, unitNumber);
            return this;
        }

        /**
         * After this edit is saved, getInstallationId returns its null default.
         */
        public Editor removeInstallationId() {
            editor.remove(KEY_INSTALLATION_ID);
            return this;
        }
    }
}
