/*
 * Defines the crash-reporting contract: user and country identity, keyed diagnostic values,
 * breadcrumb lines and handled exceptions, with CrashKey fixing the set of keys that callers may
 * attach.
 */
package app.crashlog

interface CrashLogger {
    fun setUserId(id: String)
    fun setCountryCode(simpleCountryCode: String)
    fun setCustomKey(key: CrashKey, value: Any?)
    /**
     * tag defaults to null; CrashLoggerImpl turns a null tag into an empty string and writes a
     * null content as the text null.
     */
    fun logBreadcrumb(tag: String? = null, content: String?)
    fun recordException(exception: Throwable)

    /**
     * Each constant carries a snake_case descriptiveName; CrashLoggerImpl prints that name in its
     * debug line but hands the constant itself to the SDK.
     */
    enum class CrashKey(val descriptiveName: String) {
        BOOTSTRAP_READY("is_bootstrap_complete"),
        FEATURE_MANAGEMENT_READY("is_feature_management_ready"),
        CRASH("did_crash_on_previous_execution"),
        PACKAGE_UPDATE_LAUNCH("is_this_package_replacement_launch"),
        EXPERIMENT_LOADING_SCREEN_SHOWN("experiment_loading_screen_shown"),
        IS_USER_LOGGED_IN("is_user_logged_in"),
        COUNTRY_CODE("country_code"),
        USER_LOCALE("user_locale"),
        LAST_SCREEN("last_screen"),
        ROUTE_AFTER_SPLASH("route_after_splash"),
        APP_LOCALE("app_locale"),
        PROCESS_DEATH("process_death"),
        RES_CONFIG("resource_config"),
        INSTALLER_PACKAGE("installer_package"),
        CLOSED_CAPTIONS_ENABLED("accessibility_closed_captions_enabled"),
        TALKBACK_ENABLED("accessibility_talkback_enabled"),
        SWITCH_ACCESS_ENABLED("accessibility_switch_access_enabled"),
        FONT_SCALE("accessibility_font_scale"),
        DISPLAY_SCALE("accessibility_display_scale"),
    }
}
